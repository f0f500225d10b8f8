/*
 * Builds a cancel-order dialog that collects a written reason before passing it on. Setters fill
 * the title, message and button labels, and show or hide a stacking notice. onClick handles the
 * two buttons: cancel dismisses and notifies the listener, while confirm checks the entered text
 * and forwards it to onConfirm.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.widget.LinesEditView;

/**
 * Desc : 取消订单弹框
 */
public final class CancelOrderDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView tvTitle;
        private final TextView tvContent;
        private final Button btConfirm;
        private final Button btCancel;
        private final LinesEditView etReportContent;
        private final TextView tvStacking;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_cancel_order);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            setCanceledOnTouchOutside(false);
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            btConfirm = findViewById(R.id.bt_confirm);
            btCancel = findViewById(R.id.bt_cancel);
            etReportContent = findViewById(R.id.et_report_content);
            tvStacking = findViewById(R.id.tv_stacking);

            setOnClickListener(btCancel, btConfirm);
        }

        public Builder setTitle(CharSequence text) {
            tvTitle.setText(text);
            return this;
        }

        public Builder setContent(CharSequence text) {
            tvContent.setText(text);
            return this;
        }

        /**
         * Sets the cancel button's label. The resource overload resolves the string and delegates
         * to the text overload.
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

        public Builder setRightText(CharSequence text) {
            btConfirm.setText(text);
            return this;
        }

        /**
         * 囤积提示
         */
        public Builder setStackingVISIBLE(int type) {
            // Types 6 and 7 show the stacking notice and every other value hides it, so calling
            // this again with another type removes it.
            if (type == 6 ||
                    type == 7) {
                tvStacking.setVisibility(View.VISIBLE);
            } else {
                tvStacking.setVisibility(View.GONE);
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.bt_cancel) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (id == R.id.bt_confirm) {
                // Without a listener, confirm does nothing: there is no length check and no
                // dismissal.
                if (mListener != null) {
                    // A reason shorter than 3 characters, as counted by String length, shows a
                    // toast and leaves the dialog open for editing.
                    if (etReportContent.getContentText().length() < 3) {
                        ToastUtils.showShort("描述不能少于3个文字");
                        return;
                    }
                    // The dialog is not dismissed here, so it is still showing when onConfirm
                    // receives it.
                    mListener.onConfirm(getDialog(), etReportContent.getContentText());
                }
            }
        }
    }

    /**
     * Only onConfirm must be implemented; onCancel defaults to doing nothing.
     */
    @SuppressWarnings("unused")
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
