/*
 * Builds a grouped list of designated end parking spots. Each group has a header with an end-point
 * toggle and an add button, and its children list the chosen spots with delete and replace
 * actions. The chosen spots live in cdata, which setSpotInfoBean attaches as the first group's
 * child list, so edits to cdata show up in that group. Adding opens SearchParkingSpotActivity with
 * isType 1 and replacing opens it with isType 2. setSpotInfoBean appends a spot, and
 * UpdateSpotInfo replaces the one at cIndex, which the child's tap handler sets before opening the
 * search screen.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.databinding.SpecifyEndPointChildBinding;
import com.daldebex.operategochoose.databinding.SpecifyEndPointGroupBinding;
import com.daldebex.operategochoose.http.response.Evacuation;
import com.daldebex.operategochoose.ui.activity.SearchParkingSpotActivity;

import java.util.ArrayList;
import java.util.List;

// 指定终点停车点的分组列表
public class TypeEvacuationAdapter extends GroupedRecyclerViewAdapter {

    private List<Evacuation> mList;
    private final Context context;
    private  onLeftBoxListener boxListener;//单选
    /**
     * Only 1 counts as selected; header binding reads it to pick the check icon and to allow
     * adding spots.
     */
    private int viewType; //0 不选择  1 选择
    private int gIndex; // 父 下标
    /**
     * Child position last tapped for replacement; UpdateSpotInfo writes to this slot.
     */
    private int cIndex; //子 下标
    /**
     * Spots chosen so far, shared with the first group once setSpotInfoBean has run.
     */
    private List<Evacuation.ChildBean> cdata = new ArrayList<>();

    public TypeEvacuationAdapter(Context context, List<Evacuation> list) {
        super(context, true);
        this.context = context;
        // A null list becomes an empty one, so the group methods can index mList without a null
        // check.
        if (list != null) {
            this.mList = list;
        } else {
            this.mList = new ArrayList<>();
        }
    }

    public void setBoxListener(onLeftBoxListener listener) {
        this.boxListener = listener;
    }

    public interface onLeftBoxListener {
        void singleBox();

    }

    /**
     * Rebinds everything so the header's icon and add button reflect the new mode.
     */
    public void setLeftView(int type) {
        viewType = type;
        notifyDataChanged();
    }

    public void setSpotInfoBean(Evacuation.ChildBean spotInfoBean) {
        // A spot whose id is already in cdata is rejected with a toast, and nothing changes.
        for (int k = 0; k < cdata.size(); k++) {
            Evacuation.ChildBean data = cdata.get(k);
            if (data.getId() == spotInfoBean.getId() ) {
                ToastUtils.show("已指定停车点");
                return;
            }
        }
        cdata.add(spotInfoBean);
        // Requires at least one group. The same cdata list becomes group 0's children, so later
        // removals from cdata change that group directly.
        mList.get(0).setChild(cdata);
        notifyDataChanged();

    }

    public void UpdateSpotInfo(Evacuation.ChildBean spotInfoBean) {
        for (int k = 0; k < cdata.size(); k++) {
            Evacuation.ChildBean data = cdata.get(k);
            if (data.getId() == spotInfoBean.getId() ) {
                ToastUtils.show("已指定停车点");
                return;
            }
        }
        // Overwrites the slot at cIndex, so cIndex must still point at an existing entry. The
        // duplicate check runs first, so picking a spot that is already listed leaves the old one
        // in place.
        cdata.set(cIndex,spotInfoBean);
        notifyDataChanged();

    }

    @Override
    public int getGroupCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Evacuation.ChildBean> leaves = mList.get(groupPosition).getChild();
        return leaves == null ? 0 : leaves.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.specify_end_point_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.specify_end_point_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        SpecifyEndPointGroupBinding binding = (SpecifyEndPointGroupBinding) holder.getBinding();
        Evacuation.ChildBean tutorial = new Evacuation.ChildBean();
        // Four chosen spots hide the add button, capping additions from this header at four.
        if (cdata.size() == 4) { //   添加停车点的个数
            binding.tvIncrease.setVisibility(View.GONE);
        } else {
            binding.tvIncrease.setVisibility(View.VISIBLE);
        }
        if (viewType == 1) {
            binding.tvSpecifyEndPoint.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_circle_check), null, null, null);
        } else {
            binding.tvSpecifyEndPoint.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_circle), null, null, null);
        }
        binding.tvSpecifyEndPoint.setOnClickListener(v -> {
            if (boxListener != null) {
                boxListener.singleBox();
            }
        });
        binding.tvIncrease.setOnClickListener(v -> {
            // Adding is refused with a prompt until the end-point option is selected (viewType 1).
            if (viewType != 1) {
                ToastUtils.show(context.getString(R.string.p_choose)+context.getString(R.string.specify_end_point));
                return;
            }
            Intent parking = new Intent(context, SearchParkingSpotActivity.class);
            parking.putExtra("isType", 1);
            ActivityUtils.startActivity(parking);
        });

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {


    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        SpecifyEndPointChildBinding binding = (SpecifyEndPointChildBinding) holder.getBinding();
        Evacuation.ChildBean leave = mList.get(groupPosition).getChild().get(childPosition);
        // Labels are numbered from 1; for example, childPosition 0 shows the end-point label
        // followed by 1.
        binding.specifyEndPoint1.setText(context.getString(R.string.specify_end_point) + (childPosition + 1) + "：");
        binding.tvSelectParkingPoint.setText(leave.getParkName());
        binding.ivDelete.setOnClickListener(v -> {
                // Removes from cdata by the position captured at bind time, then rebinds so the
                // remaining labels renumber.
                cdata.remove(childPosition);
                notifyDataChanged();

         });
        binding.tvSelectParkingPoint.setOnClickListener(v -> {
            cIndex =childPosition;

            Intent parking = new Intent(context, SearchParkingSpotActivity.class);
            parking.putExtra("isType", 2);
            ActivityUtils.startActivity(parking);
        });

    }


}
