// Stand-in for hjq TitleBar's LightBarInitializer: builds the views of a light title bar
// (white background, dark text). Subclasses override what they want to change.
package com.hjq.bar.initializer;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class LightBarInitializer {

    public Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(0xFFFFFFFF);
    }

    /** Icon of the left view; none by default. */
    public Drawable getBackIcon(Context context) {
        // No icon in this stub, unlike TitleBar's LightBarInitializer, which returns a dark
        // back-arrow drawable for the left view.
        return null;
    }

    protected TextView createTextView(Context context) {
        return new TextView(context);
    }

    public TextView getLeftView(Context context) {
        TextView view = sideView(context);
        view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        return view;
    }

    public TextView getTitleView(Context context) {
        TextView view = createTextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF222222);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    public TextView getRightView(Context context) {
        TextView view = sideView(context);
        view.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        return view;
    }

    public View getLineView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(0xFFECECEC);
        return view;
    }

    private TextView sideView(Context context) {
        TextView view = createTextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(0xFF666666);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setCompoundDrawablePadding(padding / 2);
        return view;
    }
}
