// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.core.ScanBoxView: the scan frame with a tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

public class ScanBoxView extends View {

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mTipText = "";

    public ScanBoxView(Context context) {
        super(context);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(dp(2));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    public String getTipText() {
        return mTipText;
    }

    /**
     * This stub draws only a white square outline with the tip lines beneath; BGAQRCode's
     * ScanBoxView also draws a dimmed mask, corner marks and an animated scan line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 3;
        canvas.drawRect(left, top, left + size, top + size, mFramePaint);
        if (mTipText == null) {
            return;
        }
        float y = top + size + dp(28);
        for (String line : mTipText.split("\n")) {
            canvas.drawText(line, getWidth() / 2f, y, mTextPaint);
            y += mTextPaint.getTextSize() * 1.4f;
        }
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
