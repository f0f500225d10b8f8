/*
 * Feeds a swipe-to-reveal RecyclerView list of vehicles from the home map details. Each row shows
 * the number, battery, fault and long-idle text, and offers bell, lock toggle, quick put-in and
 * delete actions. The WeSwipe proxy base handles the sliding, while TextHolder tells it which view
 * slides and how far. The bell and lock actions are sent straight from the row, and the lock
 * toggle flips the bean's lockState only when the reply code is "0". Put-in and delete are only
 * reported to the StackItemListener, with the row's position read at tap time.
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
import com.daldebex.operategochoose.databinding.ItemStackDetails2Binding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.ProFortifyApi;
import com.daldebex.operategochoose.http.request.ProStartApi;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 侧滑列表 adapter
 */
public class StackDetailsNewAdapter extends WeSwipeProxyAdapter<StackDetailsNewAdapter.TextHolder> {
    /**
     * Built once from the constructor's context and reused for every row inflated in
     * onCreateViewHolder.
     */
    private final LayoutInflater inflater;
    /**
     * Starts as an empty ArrayList. setData stores the caller's list itself, so the adapter and
     * the caller share one list, and removeDataByPosition edits it in place.
     */
    private List<HomeMapDetailsBean.VehicleListBean> mList;

    /**
     * May stay null. Each click handler checks it before calling, so without a listener, taps on
     * quick put-in or delete do nothing.
     */
    private StackItemListener deletedItemListener;

    /**
     * Both methods get holder.getAdapterPosition() read when the button is tapped. This is
     * RecyclerView.NO_POSITION (-1) if the row is not bound at that moment.
     */
    public interface StackItemListener {
        /**
         * 投放接口
         */
        void investCart(int position);

        /**
         * 删除接口
         */
        void deletedCart(int position);

    }

    /**
     * Read at tap time, so a listener set after rows are bound still receives later taps.
     */
    public void setStackItemListener(StackItemListener deletedItemListener) {
        this.deletedItemListener = deletedItemListener;
    }


    public StackDetailsNewAdapter(Context context) {
        this.mList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Positions outside 0..size-1 are ignored. For a valid position the element is removed, then a
     * removal and a change at the same index are signalled through the proxy notify methods.
     * Example: with 3 items, position 1 removes the middle one and the former item 2 moves to
     * index 1.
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
    public void setData(List<HomeMapDetailsBean.VehicleListBean> list) {
        // The reference is kept as given. A null list makes getCount and getItemCount return 0.
        this.mList = list;
        proxyNotifyDataSetChanged();
    }

    public List<HomeMapDetailsBean.VehicleListBean> getData() {
        return mList;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, as List.get does.
     */
    public HomeMapDetailsBean.VehicleListBean getItem(int position) {
        return mList.get(position);
    }

    /**
     * Gives the same value as getItemCount, including 0 for a null list.
     */
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row through data binding without attaching it to parent, because
        // RecyclerView attaches it itself.
        ItemStackDetails2Binding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_stack_details2, parent, false);
        return new TextHolder(itemBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        // The click lambdas below capture this bean, so they act on it even if the holder's
        // position changes later.
        HomeMapDetailsBean.VehicleListBean listBean = mList.get(position);
        holder.binding.tvNumber.setText(listBean.getElectricbikeNumber());
        // Example: volume 80, fault 1 and longReset 2 give "80%/无故障/久置2". Any fault value other
        // than 1 shows the faulty text.
        holder.binding.tvContent.setText(listBean.getAvailableVolume() + "%" + "/" + (listBean.getFault() == 1 ? "无故障" : "故障中") +
                "/久置" + listBean.getLongReset());
        //手机端铃声响起操作指令
        holder.binding.imgBell.setOnClickListener(view -> {
            // The number is read at tap time and sent with operate source 6, the same source the
            // lock requests use.
            InstructionUtils.getBell(listBean.getElectricbikeNumber(), 6);
        });
        //开锁/关锁
        if (listBean.getLockState() == 0) {
            // 关锁
            holder.binding.tvUnlock.setText(StringUtils.getString(R.string.close_lock));
            // lockState 0 also reveals the unlocked tag. A value other than 0 or 1 changes neither
            // tvUnlock nor tvIsUnlock.
            holder.binding.tvIsUnlock.setVisibility(View.VISIBLE);
            holder.binding.tvIsUnlock.setText("（已开锁）");
        } else if (listBean.getLockState() == 1) {
            holder.binding.tvUnlock.setText(StringUtils.getString(R.string.unlock));
            holder.binding.tvIsUnlock.setVisibility(View.GONE);
        }
        //是否投入车篓
        if (listBean.getPutIn() == 1) {
            // Because this block runs after the lock block, a put-in row hides the tag even when
            // lockState is 0. The else branch leaves the tag as the lock block set it.
            holder.binding.tvIsUnlock.setVisibility(View.GONE);
            holder.binding.imgBell.setVisibility(View.GONE);
            holder.binding.tvUnlock.setVisibility(View.GONE);
            holder.binding.tvFast.setVisibility(View.GONE);
            holder.binding.tvPutInto.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgBell.setVisibility(View.VISIBLE);
            holder.binding.tvUnlock.setVisibility(View.VISIBLE);
            holder.binding.tvFast.setVisibility(View.VISIBLE);
            holder.binding.tvPutInto.setVisibility(View.GONE);
        }
        //快速投入
        holder.binding.tvFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deletedItemListener != null) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // stays correct after earlier rows are removed.
                    deletedItemListener.investCart(holder.getAdapterPosition());
                }
            }
        });

        //删除按钮点击
        holder.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deletedItemListener != null) {
                    // Only reports the position. Removing the row is up to the listener, for
                    // example through removeDataByPosition.
                    deletedItemListener.deletedCart(holder.getAdapterPosition());
                }
            }
        });

        //开锁点击事件
        holder.binding.tvUnlock.setOnClickListener(view -> {
            // The current lockState picks the request at tap time: 1 sends the start request, and
            // any other value sends the fortify request. Both requests take their coordinates from
            // CacheUtils at the moment of the tap.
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
                                // Runs the base callback's own success handling before the reply
                                // code is checked.
                                super.onSucceed(data);
                                // The local state is flipped only on success (code "0"), so the
                                // button keeps its old label if the request fails.
                                if (data.getCode().equals("0")) {
                                    toast(data.getMessage());
                                    listBean.setLockState(0);
                                    // This rebinds the holder's current position, read when the
                                    // answer arrives.
                                    int current = holder.getAdapterPosition();
                                    // NO_POSITION means the holder is not bound to a row right
                                    // now, so the bean is updated but nothing is rebound.
                                    if (current != RecyclerView.NO_POSITION) {
                                        notifyItemChanged(current);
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
                                // Mirrors the start branch, but on code "0" lockState becomes 1,
                                // so the next bind shows the unlock label again.
                                if (data.getCode().equals("0")) {
                                    toast(data.getMessage());
                                    listBean.setLockState(1);
                                    int current = holder.getAdapterPosition();
                                    if (current != RecyclerView.NO_POSITION) {
                                        notifyItemChanged(current);
                                    }
                                }
                            }
                        });
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * Answers WeSwipeHelper's callback questions for one row: how far it may slide and which view
     * moves.
     */
    public static class TextHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        private final ItemStackDetails2Binding binding;

        public TextHolder(@NonNull ItemStackDetails2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public float getSwipeWidth() {
            // Width in pixels: the delete button's measured width plus 20, for example 160 + 20 =
            // 180. Before layout, getWidth() is 0, so the result is then 20.
            return binding.tvDelete.getWidth() + 20;
        }

        @Override
        public View needSwipeLayout() {
            // The same view is returned here and by onScreenView, so the visible row is also the
            // one that slides.
            return binding.liLayout; // 需要侧滑删除的布局
        }

        @Override
        public View onScreenView() {
            return binding.liLayout; // 默认展示的布局
        }
    }

}
