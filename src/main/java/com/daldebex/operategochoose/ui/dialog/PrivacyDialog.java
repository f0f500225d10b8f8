/*
 * Shows a consent dialog that cannot be closed by back press or outside tap, with two tappable
 * links in its text that open web pages in BrowserActivity. The constructor inflates the layout,
 * wires the cancel and confirm buttons to onClick, then calls setHyperlink to style the agreement
 * line. The user's choice is reported through OnListener. The listener is read at click time, so
 * setListener can be called any time before the user taps.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.ui.activity.BrowserActivity;

public final class PrivacyDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {


        private final TextView tvCancel;
        private final TextView tvConfirm;

        private final TextView tvAgree;
        private OnListener mListener;

        Context context;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_privacy);
            setAnimStyle(BaseDialog.ANIM_SCALE);

            this.context = context;

            // Both flags are off, so the user can only leave the dialog through one of the two
            // buttons.
            setCanceledOnTouchOutside(false);
            setCancelable(false);

            tvCancel = findViewById(R.id.tv_ui_cancel);
            tvConfirm = findViewById(R.id.tv_ui_confirm);

            tvAgree = findViewById(R.id.tv_agree);

            setOnClickListener(tvCancel, tvConfirm);

            setHyperlink();

        }


        @SingleClick
        @Override
        public void onClick(View v) {

            // Confirm dismisses first and then notifies the listener, passing the dialog so the
            // callback can still reach it.
            if (v == tvConfirm) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }

            } else if (v == tvCancel) {

                // Cancel does not dismiss. The dialog stays open unless the listener closes it
                // through the dialog it receives.
                if (mListener != null) {

                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * 添加超链接
         */
        private void setHyperlink() {
            // The span ranges below are character indices into this exact string. If the text is
            // edited, the ranges must be recomputed.
            SpannableString link = new SpannableString("详情可查阅《用户协议》、《隐私政策》");
            link.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    BrowserActivity.start(getActivity(), "https://h5.operator.example/ops_UserAgreement.html");

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Links are drawn in the app's red color and without the default underline.
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.cb_red));
                }
            }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            link.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    BrowserActivity.start(getActivity(), "https://h5.operator.example/ops_PrivacyAgreement.html");

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.cb_red));
                }
            }, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAgree.setText(link);
            // A fully transparent highlight (alpha 00) stops a background flash when a link is
            // pressed.
            tvAgree.setHighlightColor(Color.parseColor("#00000000"));
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans,
            // and the links would do nothing.
            tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }


}
