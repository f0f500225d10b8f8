/*
 * Shows a dialog with a title, a main content line, two optional lines under it, and a left and a
 * right button. The content can be plain text through setContent or its alias setMessage, or HTML
 * through setContentHtml. The second and third lines stay hidden until their setters show them.
 * Each button dismisses the dialog and then calls onConfirm for the right button or onCancel for
 * the left one.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;

/**
 * 提示对话框：标题、内容（可加两行附注）、左右两个按钮
 */
public final class TipsDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final TextView mContentView;
        private final TextView mContent2View;
        private final TextView mContent3View;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.tips_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            // Taps outside the dialog don't close it.
            setCanceledOnTouchOutside(false);

            mTitleView = findViewById(R.id.tv_tips_title);
            mContentView = findViewById(R.id.tv_tips_content);
            mContent2View = findViewById(R.id.tv_tips_content2);
            mContent3View = findViewById(R.id.tv_tips_content3);
            mCancelView = findViewById(R.id.tv_tips_cancel);
            mConfirmView = findViewById(R.id.tv_tips_confirm);
            setOnClickListener(mCancelView, mConfirmView);
        }

        /**
         * Resolves the string resource and goes through the String overload, so both overloads set
         * the same view.
         */
        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(String text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setContent(String text) {
            mContentView.setText(text);
            return this;
        }

        /**
         * Same as setContent (the Kotlin callers name it so).
         */
        public Builder setMessage(String text) {
            return setContent(text);
        }

        /**
         * The content given as HTML (e.g. font colours).
         */
        public Builder setContentHtml(String html) {
            // Html.fromHtml turns tags into styled spans, and legacy mode separates block elements
            // with two newlines. setContent and setContentHtml write the same view, so the later
            // call wins.
            mContentView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
            return this;
        }

        /**
         * A second line under the content, hidden until set.
         */
        public Builder setContent2(String text) {
            mContent2View.setText(text);
            mContent2View.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * A note line under the content, hidden until set.
         */
        public Builder setContent3(String text) {
            mContent3View.setText(text);
            mContent3View.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * 左边（取消）按钮文本
         */
        public Builder setLiftText(String text) {
            // The left button is the cancel view, so a tap on it ends in onCancel.
            mCancelView.setText(text);
            return this;
        }

        /**
         * 右边（确定）按钮文本
         */
        public Builder setRightText(String text) {
            // The right button is the confirm view, so a tap on it ends in onConfirm.
            mConfirmView.setText(text);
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
            if (view == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击右边按钮时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击左边按钮时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
