/*
 * Collects three optional min/max ranges (rent, return, income) from six text fields and checks
 * that no filled pair has its low value above its high value. If that holds, it dismisses the
 * popup and passes all six trimmed strings to the listener. The constructor binds the fields and
 * routes clicks on the confirm button and on view_1 to onClick. A reversed pair shows a toast and
 * stops at the first failure, leaving the popup open with its input intact. Empty or non-numeric
 * fields pass through unchanged as strings.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.base.BasePopupWindow;
import com.hjq.toast.ToastUtils;
import com.daldebex.operategochoose.R;

public final class AccessStatisticsPopup {

    public interface OnListener {

        /**
         * 点击完成时回调
         *
         * @param dialog         弹窗
         * @param etRentStart    租借最低值
         * @param etRentEnd      租借最高值
         * @param etReturnStart  还车最低值
         * @param etReturnEnd    还车最高值
         * @param etIncomeStart  收入最低值
         * @param etIncomeEnd    收入最高值
         */
        void onConfirm(BasePopupWindow dialog, String etRentStart, String etRentEnd, String etReturnStart, String etReturnEnd, String etIncomeStart, String etIncomeEnd);

    }

    public static final class Builder
            extends BasePopupWindow.Builder<Builder> {

        private final TextView btOk;
        /**
         * Optional receiver of the confirmed values; while it is null, a valid confirm only closes
         * the popup.
         */
        private OnListener mListener;
        private final EditText etRentStart;
        private final EditText etRentEnd;
        private final EditText etReturnStart;
        private final EditText etReturnEnd;
        private final EditText etIncomeStart;
        private final EditText etIncomeEnd;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.pop_access_statistics);
            btOk = findViewById(R.id.bt_access_ok);
            etRentStart = findViewById(R.id.et_rent_start);
            etRentEnd = findViewById(R.id.et_rent_end);
            etReturnStart = findViewById(R.id.et_return_start);
            etReturnEnd = findViewById(R.id.et_return_end);
            etIncomeStart = findViewById(R.id.et_income_start);
            etIncomeEnd = findViewById(R.id.et_income_end);

            setAnimStyle(-1);
            // 设置点击事件
            setOnClickListener(R.id.bt_access_ok, R.id.view_1);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Returns true only when both strings parse as doubles and start is larger, e.g. "10","5"
         * gives true, "5","5" gives false (equal bounds are allowed) and "10","abc" gives false,
         * so unparseable input is never reported as reversed and reaches the listener as typed.
         */
        private static boolean isReversed(String start, String end) {
            try {
                return Double.parseDouble(start) > Double.parseDouble(end);
            } catch (NumberFormatException e) {
                return false;
            }
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.bt_access_ok) {
                // Trimming makes whitespace-only input count as empty, so it skips the range check
                // below and is delivered as an empty string.
                String rentStart = etRentStart.getText().toString().trim();
                String rentEnd = etRentEnd.getText().toString().trim();
                String returnStart = etReturnStart.getText().toString().trim();
                String returnEnd = etReturnEnd.getText().toString().trim();
                String incomeStart = etIncomeStart.getText().toString().trim();
                String incomeEnd = etIncomeEnd.getText().toString().trim();

                // The order check needs both bounds; a pair with only one side filled is accepted
                // as an open range.
                if (!TextUtils.isEmpty(rentStart) && !TextUtils.isEmpty(rentEnd)) {
                    if (isReversed(rentStart, rentEnd)) {
                        ToastUtils.show("最低值不能大于最高值哦。。");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(returnStart) && !TextUtils.isEmpty(returnEnd)) {
                    if (isReversed(returnStart, returnEnd)) {
                        ToastUtils.show("最低值不能大于最高值哦。。");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(incomeStart) && !TextUtils.isEmpty(incomeEnd)) {
                    if (isReversed(incomeStart, incomeEnd)) {
                        ToastUtils.show("最低值不能大于最高值哦。。");
                        return;
                    }
                }

                // Dismiss happens before the callback, so the listener receives a popup that is
                // already closing.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getPopupWindow(), rentStart, rentEnd, returnStart, returnEnd, incomeStart, incomeEnd);
                }
            } else if (viewId == R.id.view_1) {
                dismiss();
            }
        }
    }
}
