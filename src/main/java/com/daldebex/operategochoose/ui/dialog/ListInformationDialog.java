/*
 * Shows a dialog listing title-and-content rows from ListInformationBean items, with a confirm and
 * a cancel button. The Builder inflates the layout and attaches a private adapter to the
 * RecyclerView. Its chainable setters fill in the list, the title and the two button labels. A
 * click on either button dismisses the dialog first and then tells the optional OnListener which
 * button was chosen.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.ListInformationBean;

import java.util.List;

public final class ListInformationDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final RecyclerView mRecyclerView;
        private final TextView tvTitle;
        private final Button btConfirm;
        private final Button btCancel;

        private final SelectAdapter mAdapter;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_list_information);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            // Tapping outside the dialog does not close it, so the user closes it through the
            // buttons.
            setCanceledOnTouchOutside(false);

            mRecyclerView = findViewById(R.id.rv_select_list);
            tvTitle = findViewById(R.id.tv_title);
            btConfirm = findViewById(R.id.bt_confirm);
            btCancel = findViewById(R.id.bt_cancel);


            // Removing the item animator means rows change without animation when the data is
            // replaced.
            mRecyclerView.setItemAnimator(null);

            mAdapter = new SelectAdapter(getContext());
            mRecyclerView.setAdapter(mAdapter);

            // This routes clicks on both buttons to onClick below; without it neither button would
            // dismiss the dialog or notify the listener.
            setOnClickListener(btCancel,btConfirm);
        }

        /**
         * The given list is handed to the adapter, replacing the rows currently shown.
         */
        public Builder setList(List<ListInformationBean> data) {
            mAdapter.setData(data);
            return this;
        }


        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            tvTitle.setText(text);
            return this;
        }

        /**
         * The left-hand label belongs to the cancel button, and the right-hand label to the
         * confirm button.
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
         * Setting a listener is optional; with none set, both buttons still dismiss the dialog.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;

            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Each branch dismisses before calling the listener, so the callback receives a dialog
            // that is already closed; clicks from any other view are ignored.
            int id = v.getId();
            if (id == R.id.bt_cancel) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (id == R.id.bt_confirm) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            }
        }
    }

    /**
     * Builds one row per ListInformationBean from the list_information_item layout, which has two
     * text fields.
     */
    private static final class SelectAdapter extends AppAdapter<ListInformationBean> {

        private SelectAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {

            private final TextView mTextView;
            private final TextView mTextView2;

            private ViewHolder() {
                super(R.layout.list_information_item);
                mTextView = findViewById(R.id.tv_text);
                mTextView2=findViewById(R.id.tv_content);
            }

            @Override
            public void onBindView(int position) {

                // The item's title goes into tv_text and its content into tv_content.
                ListInformationBean item = getItem(position);
                mTextView.setText(item.getTitle());
                mTextView2.setText(item.getContent());

            }
        }
    }

    /**
     * onCancel has an empty default, so callers only need to implement onConfirm.
     */
    public interface OnListener {

        /**
         * 选择回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 取消回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
