/*
 * Builds a short dialog that asks for one text value and hands it to a listener on confirm. The
 * constructor wires the confirm and cancel views to onClick, the keyboard's Done action to
 * onEditorAction, and a show listener that raises the keyboard. Confirm and Done share a single
 * path, so blank input is refused the same way from both. Cancel closes the dialog and calls an
 * optional no-op callback.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

/** 输入数量的简短对话框*/
public class InputNumDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements BaseDialog.OnShowListener, TextView.OnEditorActionListener {

        private OnListener mListener;
        private final TextView tvTitle;
        private final EditText mInputView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_input_num);

            tvTitle = findViewById(R.id.tv_title);
            mInputView = findViewById(R.id.tv_input_message);
            mInputView.setOnEditorActionListener(this);

            setOnClickListener(R.id.tv_ui_confirm, R.id.tv_ui_cancel);
            addOnShowListener(this);
        }

        public Builder setTitleContent(String title){
            tvTitle.setText(title);
            return this;
        }

        public Builder setHintContent(String hint){
            mInputView.setHint(hint);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // Trimming is used only to test for emptiness. Input of "  " is refused with a
                // toast and the dialog stays open, while " 12 " is passed to onConfirm untrimmed,
                // with its spaces.
                if (mInputView.getText().toString().trim().equals("")){
                    ToastUtils.showShort("输入为空");
                }else {
                    dismiss();
                    if (mListener != null) {
                        mListener.onConfirm(getDialog(), mInputView.getText().toString());
                    }
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Reuses the confirm path so Done gets the same blank check. Returning true
                // consumes the action, while any other action returns false and is left to the
                // editor.
                onClick(findViewById(R.id.tv_ui_confirm));
                return true;
            }
            return false;
        }

        // 显示对话框后的监听
        @Override
        public void onShow(BaseDialog dialog) {
            // Runs 500 ms after the dialog is shown, so the keyboard request and the input-type
            // change happen once the dialog is on screen.
            postDelayed(() -> {
                showKeyboard(mInputView);
                // The field switches to plain text input only when the hint equals the RFID-number
                // prompt string. Any other hint keeps the input type from the layout, and a null
                // hint is checked before equals is called.
                if (mInputView.getHint()!=null&& mInputView.getHint().equals(getString(R.string.rfid_number_enter))){
                    mInputView.setInputType(InputType.TYPE_CLASS_TEXT);
                }

            }, 500);
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String content);

        /**
         * Default no-op, so callers may implement only onConfirm.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
