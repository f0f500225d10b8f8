/*
 * Backs the stacking-dispatch list of scanned vehicles, with a swipe-to-reveal delete button on
 * each row. Each row shows the number, battery, fault and long-idle text, a bell, and a lock
 * toggle. The toggle posts a start or fortify request and flips the bean's lockState only on reply
 * code "0". The WeSwipe proxy base drives the sliding through TextHolder, and deletion is only
 * reported to DeletedItemListener. The list itself changes through setData and
 * removeDataByPosition.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipeHelper;
import cn.we.swipe.helper.WeSwipeProxyAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.databinding.StackScheduleItemBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.ProFortifyApi;
import com.daldebex.operategochoose.http.request.ProStartApi;
import com.daldebex.operategochoose.http.response.StackScanBean;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：堆叠调度adapter
 */
public class StackingSchedulingAdapter extends WeSwipeProxyAdapter<StackingSchedulingAdapter.TextHolder> {
    private final LayoutInflater inflater;
    /**
     * An empty ArrayList until setData stores the caller's list itself. removeDataByPosition then
     * edits that shared list in place.
     */
    private List<StackScanBean> mList;

    /**
     * Null until set. The delete handler checks it, so taps do nothing without a listener.
     */
    private DeletedItemListener deletedItemListener;

    public interface DeletedItemListener {
        /**
         * Receives holder.getAdapterPosition() read at tap time, which is -1 if the row is not
         * bound then.
         */
        void deleted(int position);
    }

    public void setDeletedItemListener(DeletedItemListener deletedItemListener) {
        this.deletedItemListener = deletedItemListener;
    }


    public StackingSchedulingAdapter(Context context) {
        this.mList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Ignores positions outside 0..size-1. Otherwise it removes the element, then signals a
     * removal and a change at the same index through the proxy notify methods.
     */
    public void removeDataByPosition(int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            // 刷新单个 item
            proxyNotifyItemRemoved(position);
            // 局部刷新目标 item
            proxyNotifyItemChanged(position);

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<StackScanBean> list) {
        // The list is kept by reference, and a null list gives getItemCount 0.
        this.mList = list;
        proxyNotifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated via data binding, not yet attached to parent.
        StackScheduleItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.stack_schedule_item, parent, false);
        return new TextHolder(itemBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        // The click lambdas capture this bean, so they act on it whatever position the holder
        // takes later.
        StackScanBean listBean = mList.get(position);
        // An empty number clears the text view.
        if (!StringUtils.isEmpty(listBean.getElectricbikeNumber())) {
            holder.binding.tvVehicleNumber.setText(listBean.getElectricbikeNumber());
        } else {
            holder.binding.tvVehicleNumber.setText("");
        }
        // Example: volume 75 gives "75%/", followed by the fault and long-idle views with their
        // own text.
        holder.binding.tvRemainBattery.setText(listBean.getAvailableVolume() + "%" + "/");
        // Only fault values 1 and 2 set text here; other values clear it.
        if (listBean.getFault() == 1) {
            holder.binding.tvMalfunction.setText("无故障");
        } else if (listBean.getFault() == 2) {
            holder.binding.tvMalfunction.setText("故障中");
        } else {
            holder.binding.tvMalfunction.setText("");
        }
        if (!StringUtils.isEmpty(listBean.getLongReset())) {
            // The long-idle value gets a leading slash so it reads after the fault text, for
            // example "/2".
            holder.binding.tvLongTime.setText("/" + listBean.getLongReset());
        } else {
            holder.binding.tvLongTime.setText("");
        }

        // Uses the bound position, so only the row at index 0 shows topView. Every other row hides
        // it explicitly, which matters because holders are recycled.
        if (position==0){
            holder.binding.topView.setVisibility(View.VISIBLE);
        }else {
            holder.binding.topView.setVisibility(View.GONE);
        }
        //开锁/关锁
        if (listBean.getLockState() == 0) {
            // 关锁
            holder.binding.tvUnlock.setText(StringUtils.getString(R.string.close_lock));
            // lockState 0 shows the close-lock label and the unlocked tag. Values other than 0 and
            // 1 change neither view.
            holder.binding.tvIsUnlock.setVisibility(View.VISIBLE);
        } else if (listBean.getLockState() == 1) {
            holder.binding.tvUnlock.setText(StringUtils.getString(R.string.unlock));
            holder.binding.tvIsUnlock.setVisibility(View.GONE);
        }
        //铃铛点击事件
        holder.binding.imgBell.setOnClickListener(view -> {
            // The number is read at tap time and sent with operate source 6, as in the lock
            // requests.
            InstructionUtils.getBell(listBean.getElectricbikeNumber(), 6);
        });
        //开锁点击事件
        holder.binding.tvUnlock.setOnClickListener(view -> {
            // lockState is read at tap time: 1 sends the start request, and any other value sends
            // the fortify request. Each request carries the cached coordinates.
            if (listBean.getLockState() == 1) {
                //开锁
                EasyHttp.post(new ApplicationLifecycle())
                        .api(new ProStartApi().setElectricbikeNumber(listBean.getElectricbikeNumber())
                                .setOperateSource(6)
                                .setOperationLat(CacheUtils.getLat())
                                .setOperationLon(CacheUtils.getLng()))
                        .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                            @Override
                            public void onSucceed(HttpData<Object> data) {
                                super.onSucceed(data);
                                // Only code "0" changes lockState, so a failed request leaves the
                                // label as it was.
                                if (data.getCode().equals("0")) {
                                    toast(data.getMessage());
                                    listBean.setLockState(0);
                                    // This rebinds the row's current position in the list.
                                    int index = mList.indexOf(listBean);
                                    // indexOf returns -1 when the bean is no longer in mList, for
                                    // example after removal or after setData swapped in a new
                                    // list. In that case nothing is rebound.
                                    if (index >= 0) {
                                        notifyItemChanged(index);
                                    }
                                }
                            }
                        });

            } else {
                //关锁
                EasyHttp.post(new ApplicationLifecycle())
                        .api(new ProFortifyApi().setElectricbikeNumber(listBean.getElectricbikeNumber())
                                .setOperateSource(6)
                                .setOperationLat(CacheUtils.getLat())
                                .setOperationLon(CacheUtils.getLng()))
                        .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                            @Override
                            public void onSucceed(HttpData<Object> data) {
                                super.onSucceed(data);
                                // Same as the start branch, but success sets lockState to 1, so
                                // the row shows the unlock label again.
                                if (data.getCode().equals("0")) {
                                    toast(data.getMessage());
                                    listBean.setLockState(1);
                                    int index = mList.indexOf(listBean);
                                    if (index >= 0) {
                                        notifyItemChanged(index);
                                    }
                                }
                            }
                        });
            }
        });

        //删除点击事件
        holder.binding.tvDelete.setOnClickListener(view -> {
            if (deletedItemListener!=null){
                // Only reports the position. Any removal is done by the listener, for example via
                // removeDataByPosition.
                deletedItemListener.deleted(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * Tells WeSwipeHelper how wide the slide is and which view moves.
     */
    public static class TextHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        private final StackScheduleItemBinding binding;

        public TextHolder(@NonNull StackScheduleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public float getSwipeWidth() {
            // The delete button's width plus 20 pixels, for example 150 + 20 = 170. Before layout
            // the width is 0, so this returns 20.
            return binding.tvDelete.getWidth() + 20;
        }

        @Override
        public View needSwipeLayout() {
            // Same view as onScreenView, so the row that is shown is the one that slides to reveal
            // the delete button.
            return binding.liLayout; // 需要侧滑删除的布局
        }

        @Override
        public View onScreenView() {
            return binding.liLayout; // 默认展示的布局
        }
    }

}
