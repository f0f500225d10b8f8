/*
 * Builds a modal alarm-handling dialog in which the user picks one of two options (the tvSq or
 * tvSf tab), may type a description, and gets the result back through OnListener. The tab clicks
 * and the confirm click share the isType and isInvisible flags. Tab clicks set isType and move the
 * highlight, and confirm reads both flags to decide whether a description of at least three
 * characters is required. The setters only change texts, visibility and flags on the Builder, and
 * the dialog cannot be closed by touching outside it.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.widget.LinesEditView;

public final class AlarmHandlingDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView  tvTitle;
        private final TextView  tvContent;
        private final Button    btConfirm;
        private final Button    btCancel;
        private final TextView    tvSq;
        private final TextView    tvSf;
        private final View    view1;
        private final View    view2;
        private final LinesEditView    etReportContent;

        /**
         * Starts on the tvSq option, so confirming without touching a tab behaves as if tvSq was
         * picked.
         */
        boolean isType = true;  //true 为选中 tvSq
        /**
         * When true, the description box follows the tab: it is shown and required for tvSq, and
         * hidden and not checked for tvSf. When false, tab clicks leave the box as it is and every
         * confirm needs a description.
         */
        boolean isInvisible = true;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_alarm_handling);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            setCanceledOnTouchOutside(false);

            tvTitle =   findViewById(R.id.tv_title);
            tvContent =   findViewById(R.id.tv_content);
            btConfirm = findViewById(R.id.bt_confirm);
            btCancel =  findViewById(R.id.bt_cancel);
            tvSq =   findViewById(R.id.tv_sq);
            tvSf =   findViewById(R.id.tv_sf);
            view1 =   findViewById(R.id.view_1);
            view2 =   findViewById(R.id.view_2);
            etReportContent =  findViewById(R.id.et_report_content);

            // 设置点击监听
            setOnClickListener(btCancel, btConfirm, tvSq, tvSf);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            tvTitle.setText(text);
            return this;
        }

        /**
         * Set this before the user taps a tab, because it decides both what a tab click does to
         * the description box and which confirms are checked.
         */
        public Builder setIsInvisible(boolean isInvisible){
            this.isInvisible = isInvisible;
            return this;
        }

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

        public Builder setLiftTitle(String text) {
            tvSq.setText(text);
            return this;
        }

        public Builder setRightTitle(String text) {
            tvSf.setText(text);
            return this;
        }

        public Builder setContentHint(String text) {
            etReportContent.setHintText(text);
            return this;
        }

        /**
         * Takes a View visibility constant such as View.GONE and applies it to the content text.
         */
        public Builder setInvisibleContent(int visibility) {
            tvContent.setVisibility(visibility);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            // Cancel dismisses first and then tells the listener, so onCancel receives a dialog
            // that is already closing.
            if (viewId == R.id.bt_cancel) {
                dismiss();

                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (viewId == R.id.bt_confirm) {
                // With no listener the confirm button does nothing: no check and no dismiss. This
                // branch never calls dismiss, so closing the dialog after onConfirm is up to the
                // listener.
                if (mListener != null) {

                    // Example: with isInvisible true and tvSf chosen, an empty description passes;
                    // with isInvisible false, "ab" (2 characters) shows the toast and onConfirm is
                    // not called.
                    if (isInvisible) {
                        if (isType && etReportContent.getContentText().length() < 3) {
                            ToastUtils.showShort("描述不能少于3个文字");
                            return;
                        }
                    } else {
                        if (etReportContent.getContentText().length() < 3) {
                            ToastUtils.showShort("描述不能少于3个文字");
                            return;
                        }
                    }

                    // isType is true for tvSq and false for tvSf, and the text is passed as typed
                    // even when its box is hidden.
                    mListener.onConfirm(getDialog(),isType, etReportContent.getContentText());
                }
            }else if (viewId == R.id.tv_sq) {
                isType = true;
                // Both tabs are reset before this one is highlighted, so only one tab is red and
                // underlined at a time.
                clearLayout();
                tvSq.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
                view1.setVisibility(View.VISIBLE);
                if (isInvisible) {
                    // The box is only shown here; with isInvisible false it keeps whatever
                    // visibility the layout gave it.
                    etReportContent.setVisibility(View.VISIBLE);
                }
            }else if (viewId == R.id.tv_sf) {
                isType = false;
                clearLayout();
                tvSf.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
                view2.setVisibility(View.VISIBLE);
                if (isInvisible) {
                    etReportContent.setVisibility(View.GONE);
                }
            }

        }

        //清空布局设置
        private void clearLayout(){
            // Greys both tab labels and hides their indicator lines with INVISIBLE rather than
            // GONE, so the tabs keep their layout space.
            tvSq.setTextColor(ContextCompat.getColor(getContext(), R.color.cb3));
            tvSf.setTextColor(ContextCompat.getColor(getContext(), R.color.cb3));
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * onCancel has an empty default, so callers may implement only onConfirm.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, boolean isType, String content);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }

    }
}
