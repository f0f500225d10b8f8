/*
 * Builds a confirm/cancel dialog from a fixed layout. The Builder's chained setters fill in the
 * title, the body text and the two button labels. Both buttons go through one click handler. That
 * handler dismisses the dialog first and then tells the optional listener which button was
 * pressed.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

public final class DeleteRecordDialog{

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView tvTitle;
        private final TextView tvContent;
        private final Button btConfirm;
        private final Button btCancel;
        private final View vUiLine;

        /**
         * Stays null until setListener is called; onClick checks for null, so the dialog still
         * closes when no listener is set.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            // The layout must be set before the findViewById calls below, because they look the
            // views up inside this layout.
            setContentView(R.layout.dialog_delete_record);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            setCanceledOnTouchOutside(false);

            tvTitle = (TextView) findViewById(R.id.tv_title);
            tvContent = (TextView) findViewById(R.id.tv_content);
            btConfirm = (Button) findViewById(R.id.bt_confirm);
            btCancel = (Button) findViewById(R.id.bt_cancel);
            vUiLine =  findViewById(R.id.v_ui_line);

            // 设置点击事件
            setOnClickListener(btCancel,btConfirm);
        }

        /**
         * The resource-id overloads resolve the string with getString and hand it to the
         * CharSequence overload, so each view's text is set in only one place.
         */
        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            tvTitle.setText(text);
            return this;
        }

        public Builder setContent(@StringRes int id) {
            return setContent(getString(id));
        }

        public Builder setContent(CharSequence text) {
            tvContent.setText(text);
            return this;
        }

        /**
         * Sets the label of the cancel button.
         */
        public Builder setLiftText(@StringRes int id) {
            return setLiftText(getString(id));
        }

        public Builder setLiftText(CharSequence text) {
            btCancel.setText(text);
            return this;
        }

        public Builder setRightText(@StringRes int id) {
            return setRightText(getString(id));
        }

        /**
         * Sets the label of the confirm button.
         */
        public Builder setRightText(CharSequence text) {
            btConfirm.setText(text);
            return this;
        }

        /**
         * Hides the cancel button and its divider line, leaving only the confirm button on screen.
         */
        public Builder setAccordingMiddle() {
            vUiLine.setVisibility(View.GONE);
            btCancel.setVisibility(View.GONE);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Each branch calls dismiss() before notifying the listener, so the callback receives
            // a dialog that is already closing.
            int id = v.getId();
            if (id == R.id.bt_cancel) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (id == R.id.bt_confirm) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            }
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


    }

    /**
     * onConfirm is the only abstract method, so a lambda can implement this interface; onCancel
     * defaults to doing nothing.
     */
    public  interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
