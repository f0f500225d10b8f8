/*
 * Shows a dialog that asks the user to type a number, with a main message and fixed help text
 * below it. Confirm proceeds only when the trimmed input is non-empty. It then dismisses and hands
 * the trimmed text to OnListener.onConfirm. Cancel dismisses and calls onCancel, which does
 * nothing unless the listener overrides it. Outside taps do not close the dialog.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

public class ReplacingDeviceDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView tvContent, tvContent2;
        private final TextView tvCancel;
        private final TextView tvConfirm;
        private final EditText etNum;

        private OnListener mListener;


        public Builder(Context context) {
            super(context);


            setContentView(R.layout.dialog_replacing_device);

            setAnimStyle(BaseDialog.ANIM_SCALE);

            // Only outside taps are disabled, because setCancelable is not changed here.
            setCanceledOnTouchOutside(false);

            tvContent = findViewById(R.id.tv_content);
            tvContent2 = findViewById(R.id.tv_content2);
            tvCancel = findViewById(R.id.bt_cancel);
            tvConfirm = findViewById(R.id.bt_confirm);

            etNum = findViewById(R.id.et_num);

            setOnClickListener(tvCancel, tvConfirm);

        }

        /**
         * {@link View.OnClickListener}
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == tvConfirm) {
                // Whitespace-only input such as "  " trims to empty. Confirm then does nothing and
                // the dialog stays open.
                if (TextUtils.isEmpty(etNum.getText().toString().trim())) {
                    return;
                }
                dismiss();
                if (mListener != null) {
                    // The input is read and trimmed again, so " 12 " is delivered as "12".
                    mListener.onConfirm(getDialog(), etNum.getText().toString().trim());
                }

            } else if (v == tvCancel) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }

            }
        }

        public Builder setContent(int id) {
            // Resolves the string resource and delegates to the CharSequence overload.
            return setContent(getString(id));
        }

        public Builder setContent(CharSequence text) {
            tvContent.setText(text);
            // Every setContent call also fills the second view with the same fixed three-line help
            // text, whatever was passed in.
            tvContent2.setText("常见中控问题： " + "\n" +
                    "终端未登陆——中控设备未切换当前服务器" + "\n" +
                    "终端未连接——因一些原因（例如车辆断电，网络信号不稳定等）导致中控离线");
            return this;
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String num);

        /**
         * The default no-op lets callers implement only onConfirm.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }


}
