package com.daldebex.operategochoose.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Builds QR code bitmaps, with the printed code under the symbol.
 */
public class QRCodeEncoder2 {

    /**
     * A size x size bitmap: the QR symbol of content on a white square and, when label is given,
     * the label centred below it (the symbol then shrinks to leave a strip for the text). Returns
     * null when the content cannot be encoded. Runs synchronously, so call it off busy paths.
     */
    public static Bitmap syncEncodeQRCode(String content, int size, String label) {
        boolean hasLabel = !TextUtils.isEmpty(label);
        int textHeight = hasLabel ? size / 8 : 0;
        int qrSize = size - textHeight;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, qrSize, qrSize, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[qrSize * qrSize];
        for (int y = 0; y < qrSize; y++) {
            for (int x = 0; x < qrSize; x++) {
                pixels[y * qrSize + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixels(pixels, 0, qrSize, (size - qrSize) / 2, 0, qrSize, qrSize);
        if (hasLabel) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textHeight * 0.7f);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = qrSize + (textHeight - metrics.bottom - metrics.top) / 2f;
            new Canvas(bitmap).drawText(label, size / 2f, baseline, paint);
        }
        return bitmap;
    }
}
