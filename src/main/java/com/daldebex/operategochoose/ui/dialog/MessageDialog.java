/*
 * Builds a dialog with an optional title, a message and two buttons, scaling in. The setters
 * change the text of views found in the constructor and return the Builder for chaining;
 * setListener stores one callback. onClick dismisses on either button, then calls onConfirm or
 * onCancel depending on which view was tapped. onCancel is a no-op by default, so a listener may
 * implement only onConfirm.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

/**
 * 消息对话框：可选标题、消息、确定和取消
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.message_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);

            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            // Both buttons share this Builder as listener; onClick tells them apart by identity.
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

        /**
         * Unlike setTitle, this leaves the message view's visibility as the layout sets it.
         */
        public Builder setMessage(String text) {
            mMessageView.setText(text);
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
            // Either button closes the dialog first, then calls back.
            dismiss();
            if (mListener == null) {
                return;
            }
            // A tap that is on neither button still dismisses, but calls nothing.
            if (view == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
