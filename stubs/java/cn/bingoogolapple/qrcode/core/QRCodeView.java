// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.core.QRCodeView: a camera preview that decodes codes.
// There is no camera here: the preview is a dark area with the scan box, and a decoded text comes from the host
// through ZXingView.scan(String). startCamera() fails (onScanQRCodeOpenCameraError) without the CAMERA permission.
package cn.bingoogolapple.qrcode.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public abstract class QRCodeView extends RelativeLayout {

    /** The view that is spotting now, if any. */
    private static WeakReference<QRCodeView> sSpotting = new WeakReference<>(null);

    private final ScanBoxView mScanBoxView;
    private Delegate mDelegate;
    private boolean mCameraOn;
    private boolean mSpotting;
    private boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        if (mCameraOn) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        mCameraOn = true;
    }

    public void stopCamera() {
        stopSpot();
        mScanBoxView.setVisibility(View.GONE);
        mFlashlightOn = false;
        mCameraOn = false;
    }

    /** Starts the camera if needed and decodes the next code it sees. */
    public void startSpot() {
        startCamera();
        if (mCameraOn) {
            mSpotting = true;
            sSpotting = new WeakReference<>(this);
        }
    }

    public void stopSpot() {
        mSpotting = false;
        if (sSpotting.get() == this) {
            sSpotting.clear();
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void openFlashlight() {
        mFlashlightOn = mCameraOn;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Hands a decoded text to the view spotting now; spotting stops, as after a real decode. */
    protected static boolean deliver(String text) {
        QRCodeView view = sSpotting.get();
        if (view == null || !view.mSpotting || text == null || text.isEmpty()) {
            return false;
        }
        view.stopSpot();
        if (view.mDelegate != null) {
            view.mDelegate.onScanQRCodeSuccess(text);
        }
        return true;
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
