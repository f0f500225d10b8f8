/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the caller's
 * password as key and AES_IV as initialization vector. Ciphertext travels as Base64 without line
 * breaks; any failure is logged and becomes a null result instead of an exception.
 */
package com.daldebex.operategochoose.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final String TAG = "AESUtils";

    public static final String AES_PASSWORD = "YOUR_AES_KEY_16C";
    public static final String AES_IV = "YOUR_AES_IV_16CH";

    private static final String KEY_ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    /**
     * AES加密字符串
     * @param password 加密的密钥
     * @param content 需要加密的内容
     */
    public static String encrypt(String password, String content) {
        try {
            // The password's UTF-8 bytes are the key directly, so they must be 16, 24 or 32 bytes
            // long, and the IV's bytes exactly 16; otherwise init throws and null is returned, as
            // it is for a null password or content.
            SecretKeySpec key = new SecretKeySpec(password.getBytes(CHARSET_UTF8), KEY_ALGORITHM);

            IvParameterSpec iv = new IvParameterSpec(AES_IV.getBytes(CHARSET_UTF8));     //使用CBC模式，需要一个向量iv，可增加加密算法的强度
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);

            byte[] bytes = cipher.doFinal(content.getBytes(CHARSET_UTF8));
            return base64Encode(bytes);
        }catch (Exception e){
            handleException("encrypt", e);
            return null;
        }
    }

    /**
     * AES解密字符串
     * @param password 加密的密钥
     * @param content 需要解密的内容
     */
    public static String decrypt(String password, String content) {
        try {
            // Decoding comes first, so invalid Base64 is caught and yields null just like a wrong
            // key or bad padding. Decryption only succeeds with the same password and IV used to
            // encrypt.
            byte[] encryptBytes = base64Decode(content);

            SecretKeySpec key = new SecretKeySpec(password.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            IvParameterSpec iv = new IvParameterSpec(AES_IV.getBytes(CHARSET_UTF8));
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);

            byte[] bytes = cipher.doFinal(encryptBytes);

            return new String(bytes, CHARSET_UTF8);
        }catch (Exception e){
            handleException("decrypt", e);
            return null;
        }
    }

    /**
     * BASE64编码
     */
    public static String base64Encode(final byte[] input) {
        // NO_WRAP keeps the output on one line, with no newline inserted every 76 characters.
        return Base64.encodeToString(input,Base64.NO_WRAP);
    }

    /**
     * BASE64解码
     * @param input
     */
    public static byte[] base64Decode(final String input) {
        return Base64.decode(input,Base64.NO_WRAP);
    }


    /**
     * Prints the stack trace and logs the method name with the exception, so callers learn of the
     * failure only through the null result.
     */
    private static void handleException(final String methodName, final Exception e) {
        e.printStackTrace();
        Log.e(TAG, methodName + "---->" + e);
    }

}
