/*
 * Shows a modal alarm-processing dialog with two options, a description box and a checkbox row
 * that appears only for the second option, and hands the result to OnListener on confirm. Tab
 * clicks set isType and redraw the highlight through clearLayout, which also hides the checkbox
 * row. Confirm reads isType, the checkbox state and the text, and the dialog cannot be closed by
 * touching outside it.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.widget.LinesEditView;

public final class AlarmProcessingDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final Button    btConfirm;
        private final Button    btCancel;
        private final TextView    tvSq;
        private final TextView    tvSf;
        private final View    view1;
        private final View    view2;
        private final LinearLayout    layCheckBox;
        private final CheckBox    checkboxAlarm;
        private final LinesEditView    etReportContent;

        /**
         * Starts on tvSq; the checkbox row is only made visible by a tvSf click, so until then its
         * visibility comes from the layout.
         */
        boolean isType = true;  //true 为选中 tvSq

        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_alarm_processing);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            setCanceledOnTouchOutside(false);


            btConfirm = findViewById(R.id.bt_confirm);
            btCancel =  findViewById(R.id.bt_cancel);
            tvSq =   findViewById(R.id.tv_sq);
            tvSf =   findViewById(R.id.tv_sf);
            view1 =   findViewById(R.id.view_1);
            view2 =   findViewById(R.id.view_2);
            layCheckBox =  findViewById(R.id.lay_checkBox);
            checkboxAlarm =  findViewById(R.id.checkbox_alarm);
            etReportContent =  findViewById(R.id.et_report_content);

            // 设置点击监听
            setOnClickListener(btCancel, btConfirm, tvSq, tvSf);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.bt_cancel) {
                // Cancel dismisses before calling onCancel, so the listener sees a dialog that is
                // already closing.
                dismiss();

                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (viewId == R.id.bt_confirm) {
                // With no listener, confirm does nothing. A description of at least three
                // characters is needed only while tvSq is chosen; for example, tvSf with an empty
                // text still calls onConfirm(dialog, false, checked, "").
                if (mListener != null) {
                    if (isType && etReportContent.getContentText().length() < 3) {
                        ToastUtils.showShort("描述不能少于3个文字");
                        return;
                    }

                    // The checkbox state is sent even for tvSq, where its row is hidden, and this
                    // branch does not dismiss the dialog.
                    mListener.onConfirm(getDialog(),isType, checkboxAlarm.isChecked(), etReportContent.getContentText());
                }
            }else if (viewId == R.id.tv_sq) {
                isType = true;
                clearLayout();
                tvSq.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
                view1.setVisibility(View.VISIBLE);
            }else if (viewId == R.id.tv_sf) {
                isType = false;
                clearLayout();
                tvSf.setTextColor(ContextCompat.getColor(getContext(), R.color.cb_red));
                view2.setVisibility(View.VISIBLE);
                // A later tvSq click hides this row again through clearLayout, but the box keeps
                // its checked state.
                layCheckBox.setVisibility(View.VISIBLE);
            }

        }

        //清空布局设置
        private void clearLayout(){
            tvSq.setTextColor(ContextCompat.getColor(getContext(), R.color.cb3));
            tvSf.setTextColor(ContextCompat.getColor(getContext(), R.color.cb3));
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.INVISIBLE);
            // GONE takes the checkbox row out of the layout, so it uses no space while tvSq is
            // selected.
            layCheckBox.setVisibility(View.GONE);
        }

    }


    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, boolean isType, boolean isCheckBox, String content);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }

    }
}
