/*
 * Shows a plain text list in a RecyclerView built in code, sized to its content on a white rounded
 * background. The setList overloads accept string resource ids, strings or any list, and all of
 * them end in the raw-list version that fills the adapter. Each row shows its item's toString().
 * Tapping a row optionally dismisses the popup, then reports the position and the item to the
 * listener.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *
 * 列表选择弹窗
 */

public class BottomLeftPop {
    /**
     * T is the item type passed to setList; the builder keeps the listener as a raw type, so
     * nothing checks that T matches at compile time.
     */
    public interface OnListener<T> {

        /**
         * 选中回调
         *
         * @param popupWindow   对话框
         * @param position      位置
         * @param data          选中对象
         */
        void onSelected(BasePopupWindow popupWindow, int position, T data);
    }

    public static final class Builder
            extends BasePopupWindow.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        private final MenuAdapter mAdapter;
        private OnListener mListener;
        /**
         * True by default; false keeps the popup open after a pick.
         */
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);

            final RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            recyclerView.setBackgroundResource(R.drawable.shape_white_4);

            setContentView(recyclerView);

            setAnimStyle(-1);

            mAdapter = new MenuAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        }

        /**
         * Resolves each id to its string, keeping the order of the ids, then delegates to the list
         * version.
         */
        public Builder setList(@StringRes int... ids) {
            List<String> data = new ArrayList<>(ids.length);
            for (int id : ids) {
                data.add(getString(id));
            }
            return setList(data);
        }

        /**
         * Arrays.asList wraps the array as a fixed-size list in the same order.
         */
        public Builder setList(String... data) {
            return setList(Arrays.asList(data));
        }

        /**
         * Accepts any element type; each row is rendered with toString(), so a null element throws
         * NullPointerException when its row binds.
         */
        public Builder setList(List data) {
            mAdapter.setData(data);
            return this;
        }

        /**
         * 设置点击后是否自动关闭弹窗
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Dismiss comes before the callback, so the listener sees the popup already closing.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                // Position is the adapter index and matches the order given to setList.
                mListener.onSelected(getPopupWindow(), position, mAdapter.getItem(position));
            }
        }
    }

    /**
     * Object items let every setList overload share this one adapter.
     */
    private static final class MenuAdapter
            extends AppAdapter<Object> {

        private MenuAdapter(Context context) {
            super(context);

        }

        @NonNull
        @Override
        public MenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuAdapter.ViewHolder();
        }

        private final class ViewHolder
                extends AppAdapter<?>.ViewHolder {

            private final TextView mTextView;
            private final View bg_view;

            ViewHolder() {
                super(R.layout.bottom_left_pop);
                mTextView = findViewById(R.id.tv_item);
                bg_view = findViewById(R.id.bg_view);

            }

            @Override
            public void onBindView(int position) {
                mTextView.setText(getItem(position).toString());
                // bg_view shows under every row but the last, e.g. with 3 items rows 0 and 1 show
                // it and row 2 hides it; the else branch restores it on recycled holders.
                if(position == getItemCount() - 1) {
                    bg_view.setVisibility(View.GONE);
                }else {
                    bg_view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
