// Stand-in for hjq ToastUtils over android.widget.Toast: styled by the ToastBlackStyle given to init,
// shown on the main thread, passed to the interceptor first.
package com.hjq.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.ToastBlackStyle;

public final class ToastUtils {

    private static Application sApplication;
    private static ToastBlackStyle sStyle;
    private static IToastInterceptor sInterceptor;

    private ToastUtils() {}

    public static void init(Application application, ToastBlackStyle style) {
        sApplication = application;
        sStyle = style;
    }

    public static void setToastInterceptor(IToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static void show(int id) {
        show(sApplication.getResources().getText(id));
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(sApplication, text, duration);
        if (sInterceptor != null && sInterceptor.intercept(toast, text)) return;
        toast.setView(createView(text));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @SuppressWarnings("deprecation")
    private static TextView createView(CharSequence text) {
        TextView view = new TextView(sApplication);
        GradientDrawable background = new GradientDrawable();
        background.setColor(sStyle.getBackgroundColor());
        background.setCornerRadius(sStyle.getCornerRadius());
        view.setBackground(background);
        view.setTextColor(sStyle.getTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sStyle.getTextSize());
        view.setPadding(sStyle.getPadding(), sStyle.getPadding() / 2, sStyle.getPadding(), sStyle.getPadding() / 2);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }
}
