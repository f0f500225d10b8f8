/*
 * Shows a bottom sheet that lists strings in a RecyclerView with a cancel button below, and
 * reports which row was tapped. The Builder inflates the layout, makes itself the adapter's item
 * listener and the cancel view's click listener, and keeps the callback that setListener stores.
 * setList fills the adapter. A row tap and a cancel tap both dismiss the dialog before the
 * callback runs; with no listener set they only dismiss.
 */
package com.daldebex.operategochoose.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppAdapter;

import java.util.List;

/**
 * 菜单选择框（底部弹出）
 */
public final class MenuDialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements View.OnClickListener, BaseAdapter.OnItemClickListener {

        private final TextView mCancelView;
        /**
         * Holds the rows; onItemClick reads the tapped string back from this adapter by position,
         * so the callback's data is the text of the tapped row.
         */
        private final MenuAdapter mAdapter;

        private OnListener<String> mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            RecyclerView recyclerView = findViewById(R.id.rv_menu_list);
            mCancelView = findViewById(R.id.tv_menu_cancel);
            // Registers this Builder as the cancel view's click listener; onClick tells it apart
            // by identity.
            setOnClickListener(mCancelView);

            mAdapter = new MenuAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        }

        public Builder setList(List<String> data) {
            mAdapter.setData(data);
            return this;
        }

        public Builder setListener(OnListener<String> listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Only a tap on the cancel view dismisses here; any other view passed in is ignored.
            if (view == mCancelView) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            dismiss();
            if (mListener != null) {
                // position is the adapter index of the tapped row; e.g. a tap on the third string
                // of the list gives position 2 and that string as data.
                mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
            }
        }
    }

    /**
     * Binds each string of the list to one menu_item row; there is a single view type, so every
     * row gets the same holder.
     */
    private static final class MenuAdapter extends AppAdapter<String> {

        private MenuAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {

            private final TextView mTextView;

            private ViewHolder() {
                super(R.layout.menu_item);
                mTextView = findViewById(R.id.tv_menu_text);
            }

            @Override
            public void onBindView(int position) {
                // The text is set on every bind, since a holder is reused for other rows as the
                // list scrolls.
                mTextView.setText(getItem(position));
            }
        }
    }

    public interface OnListener<T> {

        /**
         * 选择条目时回调
         */
        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
