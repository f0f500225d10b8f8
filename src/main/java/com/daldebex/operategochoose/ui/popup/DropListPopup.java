/*
 * Shows a popup list of operating areas by region name and returns the one the user taps. The
 * Builder takes the current position, which the adapter keeps so it can colour that row
 * differently. setList fills the rows and setListener stores the callback. A tap dismisses the
 * popup and then passes the position and its AreaInfoBean to onSelected.
 */
package com.daldebex.operategochoose.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.AreaInfoBean;

import java.util.List;

/**
 * 运营区域下拉选择，当前选中的一项高亮
 */
public final class DropListPopup {

    public interface OnListener {

        /**
         * 选中回调
         */
        void onSelected(BasePopupWindow popupWindow, int position, AreaInfoBean data);
    }

    private static final class DropListAdapter extends AppAdapter<AreaInfoBean> {

        /**
         * Fixed at construction, so tapping another row doesn't move the highlight. A position
         * outside the list, such as -1, highlights no row.
         */
        private final int mSelectPosition;

        private DropListAdapter(Context context, int position) {
            super(context);
            mSelectPosition = position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends AppAdapter<?>.ViewHolder {

            private final TextView mTextView;

            private ViewHolder() {
                super(R.layout.item_drop_list);
                mTextView = findViewById(R.id.tv_drop_text);
            }

            @Override
            public void onBindView(int position) {
                mTextView.setText(getItem(position).getRegionName());
                // Both branches set the colour, as holders are recycled.
                mTextView.setTextColor(getResources().getColor(
                        position == mSelectPosition ? R.color.app_color2 : R.color.cb3));
            }
        }
    }

    public static final class Builder extends BasePopupWindow.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        private final DropListAdapter mAdapter;
        private OnListener mListener;

        /**
         * @param position 当前选中的位置
         */
        public Builder(Context context, int position) {
            super(context);
            setContentView(R.layout.pop_drop_list);
            setAnimStyle(-1);

            RecyclerView recyclerView = findViewById(R.id.rv_drop_list);
            // Passes the selected position on so each row can compare its own position with it
            // when bound.
            mAdapter = new DropListAdapter(getContext(), position);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        }

        public Builder setList(List<AreaInfoBean> list) {
            mAdapter.setData(list);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Closed first, so the listener gets a dismissed window.
            dismiss();
            if (mListener != null) {
                // For example, with the current position 1 and a tap on the first row, onSelected
                // gets position 0 and the first AreaInfoBean.
                mListener.onSelected(getPopupWindow(), position, mAdapter.getItem(position));
            }
        }
    }
}
