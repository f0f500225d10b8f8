/*
 * Builds a modal confirm/cancel dialog from the dialog_grabbing_orders layout. The constructor
 * inflates the view, picks a scale animation, blocks dismissal by outside touch and registers both
 * buttons for clicks. Setters fill the title, content and button labels and return the builder for
 * chaining. A click on either button first dismisses the dialog and then reports to the optional
 * OnListener.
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

public class GrabbingOrdersDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>{

        private OnListener mListener;

        private final TextView tvTitle;
        private final Button btCancel;
        private final Button btConfirm;
        private final TextView tvContent;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_grabbing_orders);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            setCanceledOnTouchOutside(false);

            tvTitle = (TextView) findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            btCancel = (Button) findViewById(R.id.bt_cancel);
            btConfirm = (Button) findViewById(R.id.bt_confirm);

            // Routes clicks from both buttons to onClick below; without this call neither button
            // would react.
            setOnClickListener(btCancel, btConfirm);
        }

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
         * Despite its name, this sets the label of the confirm button, while setRightText labels
         * the cancel button.
         */
        public Builder setLiftText(@StringRes int id) {
            return setLiftText(getString(id));
        }

        public Builder setLiftText(CharSequence text) {
            btConfirm.setText(text);
            return this;
        }

        public Builder setRightText(@StringRes int id) {
            return setRightText(getString(id));
        }

        public Builder setRightText(CharSequence text) {
            btCancel.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener){
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {

            // Views are matched by identity against the two stored buttons. The dialog is
            // dismissed before the listener runs, so a callback sees it already closed. With no
            // listener set, either button just closes the dialog.
            if (view == btConfirm){
                dismiss();
                if (mListener != null){
                    mListener.onConfirm(getDialog());
                }
            }else if(view == btCancel){
                dismiss();
                if (mListener != null){
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    /**
     * Both callbacks receive the dialog that was clicked, and implementers must supply both of
     * them.
     */
    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
