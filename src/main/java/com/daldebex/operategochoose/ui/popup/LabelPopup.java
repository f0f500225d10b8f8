/*
 * Shows a popup list of VehicleMapBean items by name and reports which one is tapped. The Builder
 * inflates the layout and connects a LabelAdapter whose rows show getName. setList fills the
 * adapter and setListener stores the callback. A row tap dismisses the popup, then hands the
 * position and its item to onSelected; without a listener it only closes. Unlike the area list, no
 * row is highlighted.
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
import com.daldebex.operategochoose.http.response.VehicleMapBean;

import java.util.List;

/**
 * 标签（筛选项）下拉选择
 */
public final class LabelPopup {

    public interface OnListener {

        /**
         * 选中回调
         */
        void onSelected(BasePopupWindow popupWindow, int position, VehicleMapBean data);
    }

    /**
     * There is one view type, so every row uses the same holder and the item_label layout.
     */
    private static final class LabelAdapter extends AppAdapter<VehicleMapBean> {

        private LabelAdapter(Context context) {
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
                super(R.layout.item_label);
                mTextView = findViewById(R.id.tv_label_text);
            }

            @Override
            public void onBindView(int position) {
                // Only the text is set, so rows carry no selection colour.
                mTextView.setText(getItem(position).getName());
            }
        }
    }

    public static final class Builder extends BasePopupWindow.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        private final LabelAdapter mAdapter;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.pop_label);
            setAnimStyle(-1);

            RecyclerView recyclerView = findViewById(R.id.rv_label_list);
            mAdapter = new LabelAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        }

        public Builder setList(List<VehicleMapBean> list) {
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
                // mAdapter.getItem reads the same list that setList gave, so position and data
                // refer to the same row.
                mListener.onSelected(getPopupWindow(), position, mAdapter.getItem(position));
            }
        }
    }
}
