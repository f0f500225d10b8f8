/*
 * Builds a two-button prompt dialog from the dialog_tips layout, with a title, a body and both
 * button labels that can be set by string or resource id through chained setters. The constructor
 * binds the four views once and routes clicks on both buttons to the Builder's own onClick. That
 * method closes the dialog and then reports the choice to an optional OnListener.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

/**
 * 提示对话框，自带确定和取消;可以灵活定制
 */
public class UnlockDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView tvTitle;
        private final TextView tvContent;
        private final Button btCancel;
        private final Button btConfirm;


        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_tips);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            // Touching outside is set not to close the dialog, which leaves the two buttons as the
            // visible way to answer.
            setCanceledOnTouchOutside(false);

            // The views are looked up only after setContentView has set the layout that contains
            // them.
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            btCancel = findViewById(R.id.bt_cancel);
            btConfirm = findViewById(R.id.bt_confirm);

            // 设置点击事件

            setOnClickListener(btCancel,  btConfirm);
        }

        /**
         * Each int overload looks up the string resource and delegates to its CharSequence
         * overload, so both forms share one code path.
         */
        public Builder setTitle(int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            tvTitle.setText(text);
            return this;
        }


        public Builder setContent(int id) {
            return setContent(getString(id));
        }

        public Builder setContent(CharSequence text) {
            tvContent.setText(text);
            return this;
        }

        /**
         * Sets the label of the left button, which is the cancel button.
         */
        public Builder setLiftText(int id) {
            return setLiftText(getString(id));
        }

        public Builder setLiftText(CharSequence text) {
            btCancel.setText(text);
            return this;
        }

        public Builder setRightText(int id) {
            return setRightText(getString(id));
        }

        public Builder setRightText(CharSequence text) {
            btConfirm.setText(text);
            return this;
        }


        /**
         * A null listener is allowed; the buttons then just dismiss the dialog.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // The dialog is dismissed before the callback, so the listener receives a dialog that
            // is already closed and need not dismiss it itself.
            if (view == btConfirm) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
                return;
            }


            // Cancel follows the same order; clicks on any other view fall through and do nothing.
            if (view == btCancel) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
                return;
            }

        }
    }

    /**
     * Callback for the user's choice; each method receives the dialog that was just dismissed.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }

}
