/*
 * Shows swipeable rows of vehicles for battery swapping through a proxy adapter for a swipe
 * helper, so every data change goes through proxyNotify calls. Each row shows the vehicle number
 * and three buttons. One button sends an open-battery instruction directly. End and delete are
 * handed to owner-set listeners, which receive the row's current adapter position.
 * removeDataByPosition edits the held list in place and animates the removal.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipeHelper;
import cn.we.swipe.helper.WeSwipeProxyAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.databinding.SpecialBatterySwapItemBinding;
import com.daldebex.operategochoose.http.response.SpeBatSwapBean;
import com.daldebex.operategochoose.utils.InstructionUtils;

import java.util.List;

public class SpecialBatterySwapAdapter extends WeSwipeProxyAdapter<SpecialBatterySwapAdapter.TextHolder> {

    private Context mContext;
    private final LayoutInflater inflater;
    /**
     * Held exactly as passed to setData, so removals here also change the caller's list object.
     */
    private List<SpeBatSwapBean.RowsBean> mList;

    /**
     * Both listeners are optional; their clicks do nothing while a listener is null.
     */
    private OnDeletedItemListener deletedItemListener;
    private OnEndBatteryListener endBatteryListener;

    public SpecialBatterySwapAdapter(Context pContext) {
        this.mContext = pContext;
        this.inflater = LayoutInflater.from(pContext);
    }

    public void setDeletedItemListener(OnDeletedItemListener deletedItemListener) {
        this.deletedItemListener = deletedItemListener;
    }

    public void setEndBatteryListener(OnEndBatteryListener endBatteryListener) {
        this.endBatteryListener = endBatteryListener;
    }

    /**
     * 绑定数据的方法
     */
    public void setData(List<SpeBatSwapBean.RowsBean> mList) {
        this.mList = mList;
        // Uses the proxy notify rather than the plain adapter call so the swipe wrapper stays in
        // step with the data.
        proxyNotifyDataSetChanged();
    }

    /**
     * 删除数据方法
     */
    public void removeDataByPosition(int pPosition) {
        // The range check stops a stale or negative position, such as -1 from getAdapterPosition
        // on a row being removed, from throwing. mList must already be set.
        if (pPosition >= 0 && pPosition < mList.size()) {//判断这个item的position是否在数据的合法范围内，一定要判断，不然某些情况下会出现数组越界的异常
            mList.remove(pPosition);
            proxyNotifyItemRemoved(pPosition);
        }
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SpecialBatterySwapItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.special_battery_swap_item, parent, false);
        return new TextHolder(binding);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        SpeBatSwapBean.RowsBean rowsBean = mList.get(position);
        if (!StringUtils.isEmpty(rowsBean.getElectricbikeNumber()))
            holder.binding.tvNum.setText(rowsBean.getElectricbikeNumber());
        else
            holder.binding.tvNum.setText("");

        // The lambda captures this row's bean, so the instruction goes to the vehicle bound at
        // bind time, with 8 passed as the second argument.
        holder.binding.tvUnlockBattery.setOnClickListener(v -> {
            InstructionUtils.openBattery(rowsBean.getElectricbikeNumber(), 8);
        });

        holder.binding.tvEndBattery.setOnClickListener(v -> {
            if (endBatteryListener != null) {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after earlier rows are removed. It can be -1 while a layout is
                // pending.
                endBatteryListener.endBattery(holder.getAdapterPosition());
            }
        });
        holder.binding.tvDelete.setOnClickListener(v -> {
            if (deletedItemListener != null) {
                deletedItemListener.deleted(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class TextHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        private final SpecialBatterySwapItemBinding binding;

        public TextHolder(SpecialBatterySwapItemBinding pBinding) {
            super(pBinding.getRoot());
            binding = pBinding;
        }

        /**
         * Tells the swipe helper which view slides when the row is swiped.
         */
        @Override
        public View needSwipeLayout() {
            return binding.slideItemView;
        }

        @Override
        public View onScreenView() {
            // The view the swipe helper treats as the row's visible surface.
            return binding.reLayout;
        }

        /**
         * The swipe distance equals the delete button's measured width, which is 0 until the row
         * has been laid out.
         */
        @Override
        public float getSwipeWidth() {
            return binding.tvDelete.getWidth();
        }
    }

    public interface OnEndBatteryListener{
        void endBattery(int position);
    }

    public interface OnDeletedItemListener {
        void deleted(int position);
    }
}
