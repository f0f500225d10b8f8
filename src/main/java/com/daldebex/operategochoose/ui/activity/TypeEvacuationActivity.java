/*
 * Lets the user pick how a vehicle is evacuated: nearby dispatch (type 1) or operating spots (type
 * 2), where the spot choice lives in a one-row adapter. The "isType" extra can preselect an
 * option, and for spots it restores the last spot from the memory cache key "spotBean". EventBus
 * events coded TypeEvacuation or SpecifyEnd pass a spot to the adapter. On commit, a sticky event
 * carries the type as its code together with the selected spots, and the screen then closes.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.TypeEvacuationBinding;
import com.daldebex.operategochoose.http.response.Evacuation;
import com.daldebex.operategochoose.http.response.SelectSpotBean;
import com.daldebex.operategochoose.ui.adapter.TypeEvacuationAdapter;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 疏散方式
 */


public class TypeEvacuationActivity extends AppActivity<TypeEvacuationBinding> implements TypeEvacuationAdapter.onLeftBoxListener {

    private TypeEvacuationBinding teBinding;
    private TypeEvacuationAdapter adapter;
    private List<Evacuation> mList;
    /**
     * Also used as the code of the event sent on commit.
     */
    private int type = 0; // 0：未选择; 1:附近调度; 2:运营点
    /**
     * Scratch copy of the row's child spots, refilled on each commit.
     */
    private final List<Evacuation.ChildBean> spotBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.type_evacuation;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        teBinding = getMBinding();
        teBinding.bottomBtn.tvCommit.setText(getString(R.string.common_step_complete));
        mList = new ArrayList<>();
        // The adapter shares mList, so rows added in initData show after notifyDataChanged.
        adapter = new TypeEvacuationAdapter(TypeEvacuationActivity.this, mList);
        teBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        teBinding.recyclerView.setAdapter(adapter);
        // 点击监听
        setOnClickListener(teBinding.tvEvacuateNearby, teBinding.bottomBtn.tvCommit);
        // The adapter calls singleBox when its spot option is chosen.
        adapter.setBoxListener(this);
    }

    @Override
    protected void initData() {
        // Runs once, so the list always has exactly one row, which commit reads as mList.get(0).
        for (int i = 0; i < 1; i++) {
            Evacuation evacuation = new Evacuation();
            mList.add(evacuation);
        }
        adapter.notifyDataChanged();

        // The default 3 matches neither branch, so nothing is preselected and type stays 0.
        int isType = getIntent().getIntExtra("isType", 3);
        if (isType == 1) {
            // Runs onClick as if the option were tapped, which sets type 1.
            teBinding.tvEvacuateNearby.callOnClick();
        } else if (isType == 2) {
            singleBox();
            // Returns null if nothing is cached under "spotBean"; the value is passed to the
            // adapter unchecked.
            Evacuation.ChildBean spotInfo = (Evacuation.ChildBean) CacheMemoryStaticUtils.get("spotBean");
            adapter.setSpotInfoBean(spotInfo);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == teBinding.tvEvacuateNearby) {
            type = 1;
            // Tells the adapter which option is active: 0 here, 1 in singleBox.
            adapter.setLeftView(0);
            // 显示选中状态
            teBinding.tvEvacuateNearby.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.ic_circle_check), null, null, null);
        } else if (view == teBinding.bottomBtn.tvCommit) {
            // With no choice made, only a toast is shown and no event is sent.
            if (type == 0) {
                toast("请选择" + getString(R.string.type_evacuation));
                return;
            }
            List<SelectSpotBean> selectSpotList = new ArrayList<>();
            if (type == 2) {
                spotBean.clear();
                // A null child list leaves spotBean empty, so an empty list is sent.
                if (mList.get(0).getChild() != null) {
                    spotBean.addAll(mList.get(0).getChild());
                }
                for (int j = 0; j < spotBean.size(); j++) {
                    SelectSpotBean selectSpotBean = new SelectSpotBean();
                    selectSpotBean.setpId(spotBean.get(j).getId());
                    selectSpotBean.setpName(spotBean.get(j).getParkName());
                    selectSpotBean.setpNumber(spotBean.get(j).getParkCode());
                    // Coordinates come from the region marked as centre park; if several are
                    // marked, the last one wins, for example regions a (centre), b, c (centre)
                    // give c's lat and lng; if none is marked, no coordinates are set.
                    for (int x = 0; x < spotBean.get(j).getActualRegionModelList().size(); x++) {
                        if (spotBean.get(j).getActualRegionModelList().get(x).isCenterPark()) {
                            selectSpotBean.setpLat(spotBean.get(j).getActualRegionModelList().get(x).getLat());
                            selectSpotBean.setpLng(spotBean.get(j).getActualRegionModelList().get(x).getLng());
                        }
                    }
                    selectSpotList.add(selectSpotBean);
                }
            }
            // The event is sticky, so a subscriber that registers later still receives it; for
            // type 1 the list is empty.
            EventBusUtil.sendStickyEvent(new EventBean<>(type, selectSpotList));
            finish();
        }
    }

    @Override
    public void singleBox() {
        // Selecting spots clears the check icon on the nearby option.
        type = 2;
        adapter.setLeftView(1);
        // 显示未选中状态
        teBinding.tvEvacuateNearby.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.ic_circle), null, null, null);
    }

    @Override
    public void onEventBusCome(EventBean messageEvent) {
        super.onEventBusCome(messageEvent);
        // Events whose data is not a ChildBean, including events with null data, are ignored.
        Object data = messageEvent.getData();
        if (!(data instanceof Evacuation.ChildBean)) return;
        Evacuation.ChildBean spotInfoBean = (Evacuation.ChildBean) data;
        // Events with any other code are ignored.
        if (messageEvent.getCode() == EventCode.TypeEvacuation) {
            adapter.setSpotInfoBean(spotInfoBean);
        } else if (messageEvent.getCode() == EventCode.SpecifyEnd) {
            adapter.UpdateSpotInfo(spotInfoBean);
        }
    }
}
