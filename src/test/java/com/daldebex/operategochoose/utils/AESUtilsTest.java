/*
 * Checks that AESUtils.encrypt with a 16-character key gives text other than the phone number.
 * Decrypting with the same key returns the number, and decrypting with another key gives null.
 */
package com.daldebex.operategochoose.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign that the login screen sends with the SMS code request. */
@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    @Test
    public void signOfThePhoneDecryptsBackWithTheSameKeyOnly() {
        String sign = AESUtils.encrypt("AES_KEY_16_BYTES", "13800000001");
        assertNotEquals("13800000001", sign);
        assertEquals("13800000001", AESUtils.decrypt("AES_KEY_16_BYTES", sign));
        assertNull(AESUtils.decrypt("ANOTHER_KEY_16BY", sign));
    }
}
