/*
 * Builds a dialog with an optional title, one text input and two buttons, which scales in. The
 * setters set up the views before the dialog is shown. Either button dismisses the dialog; then
 * confirm passes the typed text to the listener, and cancel calls onCancel, which is empty by
 * default.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

/**
 * 输入对话框
 */
public final class InputDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final EditText mInputView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.input_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);

            mTitleView = findViewById(R.id.tv_input_title);
            mInputView = findViewById(R.id.et_input_message);
            mCancelView = findViewById(R.id.tv_input_cancel);
            mConfirmView = findViewById(R.id.tv_input_confirm);
            setOnClickListener(mCancelView, mConfirmView);
        }

        /**
         * The title stays hidden until one is set.
         */
        public Builder setTitle(String text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setHint(String text) {
            mInputView.setHint(text);
            return this;
        }

        /**
         * The text the input starts with; null leaves it empty.
         */
        public Builder setContent(String text) {
            mInputView.setText(text);
            if (text != null) {
                // The cursor is put at the end of the given text so typing continues after it.
                mInputView.setSelection(text.length());
            }
            return this;
        }

        public Builder setInputType(int type) {
            // This replaces the whole input type, for example InputType.TYPE_CLASS_NUMBER for
            // digits only.
            mInputView.setInputType(type);
            return this;
        }

        public Builder setConfirm(String text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(String text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // The dialog is dismissed before any callback; with no listener both buttons just
            // close it.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                // The text is passed as typed (never null), checking is the caller's.
                mListener.onConfirm(getDialog(), mInputView.getText().toString());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
