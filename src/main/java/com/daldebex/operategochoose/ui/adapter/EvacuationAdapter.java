/*
 * Lists evacuation settings as swipeable rows, built on WeSwipeProxyAdapter instead of AppAdapter.
 * The adapter keeps the list it is given. setData and removeDataByPosition change it and announce
 * changes through the proxy notify methods. Each row shows park name, vehicle count, evacuation
 * type and weekday frequency. Its edit and delete buttons report the holder's current adapter
 * position to listeners the caller sets, and the caller decides whether to call
 * removeDataByPosition. TextHolder tells the swipe helper which view slides, which stays on screen
 * and how far it may move.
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
import com.daldebex.operategochoose.databinding.EvacuationSettingsItemBinding;
import com.daldebex.operategochoose.http.response.EvacuationSettingBean;

import java.util.ArrayList;
import java.util.List;

public class EvacuationAdapter extends WeSwipeProxyAdapter<EvacuationAdapter.TextHolder> {

    /**
     * The constructor replaces a null list with an empty one. setData stores its argument as
     * given, and getItemCount treats null as zero rows.
     */
    private List<EvacuationSettingBean> mList;//自定义item数据

    private final LayoutInflater inflater;


    public EvacuationAdapter(Context context, List<EvacuationSettingBean> list) {
        if (list != null) {
            this.mList = list;
        } else {
            this.mList = new ArrayList<>();
        }
        this.inflater = LayoutInflater.from(context);

    }

    //刷新数据
    public void setData(List<EvacuationSettingBean> data) {
        this.mList = data;
        // Every row is redrawn, so any open swipe state depends on the proxy's handling of the
        // refresh.
        proxyNotifyDataSetChanged();
    }


    public void setRightEditListener(RightEditListener rightEditListener) {
        this.rightEditListener = rightEditListener;
    }

    private RightEditListener rightEditListener;

    public interface RightEditListener {
        void RightEdit(int position);

    }

    private DeletedItemListener deletedItemListener;

    public interface DeletedItemListener {
        void deleted(int position);
    }

    public void setDeletedItemListener(DeletedItemListener deletedItemListener) {
        this.deletedItemListener = deletedItemListener;
    }

    /**
     * Out-of-range positions are ignored, including the -1 that getAdapterPosition returns for a
     * row that is no longer bound. The list is changed in place, so a list the caller passed in
     * shrinks too.
     */
    public void removeDataByPosition(int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            proxyNotifyItemRemoved(position);

        }
    }


    /**
     * 创建ViewHolder
     */
    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView attaches the row itself.
        EvacuationSettingsItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.evacuation_settings_item,
                parent,
                false);
        return new TextHolder(binding);

    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(TextHolder holder, int position) {


        EvacuationSettingBean bean = mList.get(position);
        if (!StringUtils.isEmpty(bean.getParkName())) {
            holder.binding.tvSite.setText(bean.getParkName());
        } else {
            holder.binding.tvSite.setText("");
        }
        // Appending "" turns the quantity into text.
        holder.binding.tvNumberOfVehicles.setText(bean.getQuantity() + "");
        //调度类型1.就近调度2.指定投放点
        if (bean.getEvacuateType() == 1) {
            holder.binding.tvTypeOfEvacuation.setText(StringUtils.getString(R.string.evacuate_nearby));
        } else if (bean.getEvacuateType() == 2) {
            holder.binding.tvTypeOfEvacuation.setText(StringUtils.getString(R.string.specify_end_point));
        } else {
            // Any evacuation type other than 1 or 2 shows a blank.
            holder.binding.tvTypeOfEvacuation.setText("");
        }


        List<String> list = new ArrayList<>();
        if (bean.getFrequency().size() != 0) {
            // Weekday codes 1 to 7 become 周一 through 周日, and codes outside that range are dropped.
            for (int i : bean.getFrequency()) {

                if (i == 1) {
                    list.add("周一");
                } else if (i == 2) {
                    list.add("周二");
                } else if (i == 3) {
                    list.add("周三");
                } else if (i == 4) {
                    list.add("周四");
                } else if (i == 5) {
                    list.add("周五");
                } else if (i == 6) {
                    list.add("周六");
                } else if (i == 7) {
                    list.add("周日");
                }
            }
        } else {
            list.add("仅一次");
        }

        // For example, frequency [1, 3] builds [周一, 周三]. Its toString "[周一, 周三]" becomes "每周一,
        // 周三". An empty frequency shows 仅一次.
        holder.binding.tvEvacuationFrequency.setText(bean.getFrequency().size() != 0 ? list.toString().replace("[", "每").replace("]", "") : "仅一次");


        holder.binding.tvEdit.setOnClickListener(m -> {
            if (rightEditListener != null) {
                // The position is read at click time rather than captured at bind, so it stays
                // correct after earlier rows are removed.
                int layoutPosition = holder.getAdapterPosition();
                rightEditListener.RightEdit(layoutPosition);
            }
        });

        holder.binding.tvDelete.setOnClickListener(m -> {
            if (deletedItemListener != null) {
                int layoutPosition = holder.getAdapterPosition();
                deletedItemListener.deleted(layoutPosition);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 自定义ViewHolder必须要继承SwipeLayoutTypeCallBack 并且必须实现其中的方法
     */
    public static class TextHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

        private final EvacuationSettingsItemBinding binding;


        public TextHolder(EvacuationSettingsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * The delete button's width limits the slide. getWidth reads 0 until the view has been
         * laid out.
         */
        @Override
        public float getSwipeWidth() {
            //最大右侧滑动的宽度
            return binding.tvDelete.getWidth();
        }

        @Override
        public View needSwipeLayout() {
            //被侧滑的View
            return binding.slideItemView;
        }

        @Override
        public View onScreenView() {
            //条目在屏幕上显示的View
            return binding.liLayout;
        }
    }
}
