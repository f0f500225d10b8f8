/*
 * Shows a confirmation dialog for opening or closing a helmet; it scales in and cannot be
 * dismissed by tapping outside. The caller sets the title with setContent, which also fills a
 * fixed reminder line, and may register a listener. Each button first dismisses the dialog and
 * then, if a listener was set, calls onConfirm or onCancel with the dialog.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

/**
 * 打开或关闭头盔
 */
public class OpenOrCloseHelmetDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {


        private final TextView tvContent;
        private final TextView tvContent2;
        private final TextView tvCancel;
        private final TextView tvConfirm;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_open_close_helmet);
            setAnimStyle(ANIM_SCALE);
            setCanceledOnTouchOutside(false);

            // 提示标题
            tvContent = findViewById(R.id.tv_content);
            // 提示内容
            tvContent2 = findViewById(R.id.tv_content2);
            // 取消
            tvCancel = findViewById(R.id.bt_cancel);
            // 确定
            tvConfirm = findViewById(R.id.bt_confirm);
            setOnClickListener(tvCancel, tvConfirm);
        }

        public Builder setContent(@StringRes int stringId) {
            return setContent(getString(stringId));
        }

        /**
         * Also writes a fixed reminder to operate near the vehicle into the second line, so a
         * title set through either overload always brings that line with it.
         */
        public Builder setContent(CharSequence text) {
            tvContent.setText(text);
            tvContent2.setText("为避免头盔丢失，请在车辆附近操作");
            return this;
        }

        /**
         * Optional; with no listener or null, both buttons still close the dialog but report
         * nothing.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == tvConfirm) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            } else if (v == tvCancel) {
                dismiss();
                if (mListener != null) mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * Only onConfirm must be implemented; onCancel defaults to doing nothing.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         *
         * @param dialog        对话框对象
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         *
         * @param dialog        对话框对象
         */
        default void onCancel(BaseDialog dialog) {

        }
    }
}
