/*
 * Shows a fixed note on reading virtual pile signal strength, with a button that closes it. The
 * Builder inflates the bound root and adds a title, the explanation and a close button, each made
 * by newText. It then makes the dialog 300 dp wide with a scaling animation. It has no setters or
 * listener, so it takes no input and reports nothing back; the button only dismisses it.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.databinding.SignalBinding;

/**
 * 虚拟桩信号参考说明
 */
public final class VirtualPileSignalDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            SignalBinding binding = SignalBinding.inflate(LayoutInflater.from(context));
            // virtual_pile_signal binds no views of its own: the texts and the button are added here.
            ViewGroup root = (ViewGroup) binding.getRoot();
            root.addView(newText(context, context.getString(R.string.virtual_pile_reference), 17, R.color.cb3, Gravity.CENTER));
            root.addView(newText(context, "信号值（RSSI）为负数，越接近 0 信号越强：\n"
                    + "-60 以上：信号强，车辆紧靠虚拟桩\n"
                    + "-60 ~ -75：信号一般\n"
                    + "-75 以下：信号弱", 14, R.color.cb6, Gravity.START));
            TextView close = newText(context, "知道了", 15, R.color.white, Gravity.CENTER);
            close.setBackgroundResource(R.drawable.shape_blue_4);
            close.setOnClickListener(v -> dismiss());
            root.addView(close);
            setContentView(root);
            // Converts 300 dp to pixels; e.g. at density 3.0 the dialog is 900 px wide.
            setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, context.getResources().getDisplayMetrics()));
            setAnimStyle(BaseDialog.ANIM_SCALE);
        }

        /**
         * Each text fills the root's width, wraps its height and has 10 dp of padding on every
         * side. sp sets the text size, and color is a colour resource resolved here.
         */
        private static TextView newText(Context context, String text, int sp, int color, int gravity) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(gravity);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(ContextCompat.getColor(context, color));
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }
    }
}
