/*
 * Builds a confirmation dialog with a content text and two buttons, which scales in and does not
 * close on a tap outside it. Either button first dismisses the dialog. Only the right (confirm)
 * button reaches the listener; the left one just closes. setAccordingMiddle removes the left
 * button so that only the confirm action is offered.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

/**
 * 换电工单创建/认领确认框
 */
public final class CreatedElectricityDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mContentView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.created_electricity_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            // A tap outside does not close it, so a button tap is the way to answer.
            setCanceledOnTouchOutside(false);

            mContentView = findViewById(R.id.tv_electricity_content);
            mCancelView = findViewById(R.id.tv_electricity_cancel);
            mConfirmView = findViewById(R.id.tv_electricity_confirm);
            setOnClickListener(mCancelView, mConfirmView);
        }

        public Builder setContent(String text) {
            mContentView.setText(text);
            return this;
        }

        /**
         * This sets the text of the left (cancel) button.
         */
        public Builder setLiftText(String text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setRightText(String text) {
            mConfirmView.setText(text);
            return this;
        }

        /**
         * 只留右边按钮（居中）
         */
        public Builder setAccordingMiddle() {
            mCancelView.setVisibility(View.GONE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // The dialog is dismissed before the callback, so the callback runs with it already
            // closed; a missing listener just closes it.
            dismiss();
            if (view == mConfirmView && mListener != null) {
                mListener.onConfirm(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击右边按钮时回调
         */
        void onConfirm(BaseDialog dialog);
    }
}
