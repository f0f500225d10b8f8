// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.zxing.ZXingView (see QRCodeView: no camera).
// Host hook: ZXingView.scan(text) hands the text to the ZXingView that is spotting now, as if its camera had decoded
// it; returns false when none is spotting (camera stopped, or spotting stopped after the last decode).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Call on the main thread. */
    public static boolean scan(String text) {
        return deliver(text);
    }
}
