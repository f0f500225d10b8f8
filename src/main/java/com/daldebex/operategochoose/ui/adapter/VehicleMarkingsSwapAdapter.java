/*
 * Shows a list of strings as swipe-to-reveal rows, each with three tag buttons and a delete button
 * that report clicks to one optional listener. The caller passes its list through setData and,
 * after handling a delete callback, may call removeDataByPosition. Both refresh the rows through
 * the base class's proxy notify methods. The adapter keeps the caller's list reference and removes
 * from it in place, so the caller sees the same removal. TextHolder tells WeSwipeHelper which view
 * slides, which view stays on screen, and how far the row opens.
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

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.databinding.ItemVehicleMarkingsBinding;

import java.util.List;

public class VehicleMarkingsSwapAdapter extends WeSwipeProxyAdapter<VehicleMarkingsSwapAdapter.TextHolder> {

    /**
     * Stays null until setData is called; getItemCount reports zero rows in that case.
     */
    private List<String> mList;
    private OnSwapListener onSwapListener;
    private final LayoutInflater inflater;
    private Context mContext;

    public VehicleMarkingsSwapAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    //操作回调
    public void setOnSwapListener(OnSwapListener onSwapListener) {
        this.onSwapListener = onSwapListener;
    }

    //更新设置数据
    public void setData(List<String> data) {
        mList = data;
        proxyNotifyDataSetChanged();
    }

    //从集合中删除数据
    public void removeDataByPosition(int index) {
        // Indices outside the list are ignored. For example, a stale -1 (RecyclerView.NO_POSITION
        // from getAdapterPosition) or 5 in a five-item list leaves the data untouched.
        if (index < 0 || index >= mList.size()) return;
        mList.remove(index);
        proxyNotifyItemRemoved(index);
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVehicleMarkingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_vehicle_markings, parent, false);
        return new TextHolder(binding);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        // The string is captured at bind time, but each click reads getAdapterPosition when it
        // happens. The reported position therefore follows later removals even if the row is not
        // rebound.
        String item = mList.get(position);
        holder.binding.tvNum.setText(item);
        // Each tag button passes a fixed status code, 2 here, then 1 and 0 below, along with the
        // row's string.
        holder.binding.tvVehicleLose.setOnClickListener(v -> {
            if (onSwapListener != null) {
                onSwapListener.SwapVehicleTag(holder.getAdapterPosition(), 2, item);
            }
        });
        holder.binding.tvVehicleWarehouse.setOnClickListener(v -> {
            if (onSwapListener != null) {
                onSwapListener.SwapVehicleTag(holder.getAdapterPosition(), 1, item);
            }
        });
        holder.binding.tvVehicleCancel.setOnClickListener(v -> {
            if (onSwapListener != null) {
                onSwapListener.SwapVehicleTag(holder.getAdapterPosition(), 0, item);
            }
        });
        holder.binding.tvDelete.setOnClickListener(v -> {
            if (onSwapListener != null) {
                onSwapListener.SwapDeleted(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface OnSwapListener {
        //删除按钮监听
        void SwapDeleted(int position);

        //标签状态
        void SwapVehicleTag(int position, int status, String data);
    }

    public static class TextHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

        private final ItemVehicleMarkingsBinding binding;

        public TextHolder(ItemVehicleMarkingsBinding ItemBinding) {
            super(ItemBinding.getRoot());
            binding = ItemBinding;
        }

        /**
         * 侧滑可滑出的宽度，取删除按钮的宽度
         */
        @Override
        public float getSwipeWidth() {
            // The row slides open by the delete button's measured width, which is 0 before the
            // first layout pass.
            return binding.tvDelete.getWidth();
        }

        /**
         * 子条目中滑动的View
         */
        @Override
        public View needSwipeLayout() {
            return binding.slideItemView;
        }

        /**
         * 子条目中显示在屏幕上的内容View
         */
        @Override
        public View onScreenView() {
            return binding.reLayout;
        }
    }
}
