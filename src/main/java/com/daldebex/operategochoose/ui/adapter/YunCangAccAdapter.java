/*
 * Lists accessories, showing each item's product name and part number with a cancel icon per row.
 * A top title appears only above the first row. A cancel click sends the bound position to the
 * single listener set through setmClickListener, and nothing happens while that listener is null.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hjq.base.BaseAdapter;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.databinding.YuncangAccItemBinding;
import com.daldebex.operategochoose.http.response.YCInfoBean;

public class YunCangAccAdapter extends AppAdapter<YCInfoBean.RowsBean> {

    private OnCancelClickListener mClickListener;

    public YunCangAccAdapter(Context context) {
        super(context);
    }

    public void setmClickListener(OnCancelClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        YuncangAccItemBinding ycItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.yuncang_acc_item, parent, false);
        return new TextHolder(ycItemBinding);
    }

    public interface OnCancelClickListener {

        void onCancelClick(int position);
    }

    public final class TextHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final YuncangAccItemBinding ycItemBinding;

        public TextHolder(YuncangAccItemBinding ycItemBinding) {
            super(ycItemBinding.getRoot());
            this.ycItemBinding = ycItemBinding;
        }

        @Override
        public void onBindView(int position) {
            ycItemBinding.tvName.setText(getItem(position).getProductName());
            // String.valueOf keeps this call on setText's text overload rather than the int
            // resource-id one.
            ycItemBinding.tvAccNum.setText(String.valueOf(getItem(position).getPartNumber()));
            // Visibility is set both ways on every bind because holders are recycled. A holder
            // that showed the title at position 0 would otherwise keep it when rebound to, say,
            // position 7.
            ycItemBinding.topTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The click reports the position captured at this bind, not the holder's current
            // adapter position.
            ycItemBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onCancelClick(position);
                    }
                }
            });
        }
    }
}
