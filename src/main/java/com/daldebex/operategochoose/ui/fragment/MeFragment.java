/*
 * Builds the personal tab: a header with the cached user name, avatar, current operating area and
 * role labels, followed by three grids of feature tiles. initView binds the layout and registers
 * the header click targets, and initData reads cached data and user rights to hide header entries
 * and fill the three tile lists, each with its own four-column adapter. Header taps go to onClick.
 * Tile taps go to onItemClick, which finds the grid by RecyclerView identity and opens a screen
 * chosen by the tile's numeric type. Tapping the area text fetches the areas that can be managed;
 * picking a different one updates the cache and marks other fragments for refresh.
 */
package com.daldebex.operategochoose.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppFragment;
import com.daldebex.operategochoose.databinding.MeFragmentBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.glide.GlideUtils;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.ManagerAreasApi;
import com.daldebex.operategochoose.http.response.ManagerAreasBean;
import com.daldebex.operategochoose.http.response.MeItemBean;
import com.daldebex.operategochoose.ui.activity.AssistDispatchingActivity;
import com.daldebex.operategochoose.ui.activity.DownloadQRCodeActivity;
import com.daldebex.operategochoose.ui.activity.FeedBackActivity;
import com.daldebex.operategochoose.ui.activity.HotMapActivity;
import com.daldebex.operategochoose.ui.activity.ImagePreviewActivity;
import com.daldebex.operategochoose.ui.activity.MainActivity;
import com.daldebex.operategochoose.ui.activity.OrderMessageActivity;
import com.daldebex.operategochoose.ui.activity.ParkingManagementActivity;
import com.daldebex.operategochoose.ui.activity.PatrolStreetsActivity;
import com.daldebex.operategochoose.ui.activity.ReportFailureActivity;
import com.daldebex.operategochoose.ui.activity.ReportViolationActivity;
import com.daldebex.operategochoose.ui.activity.SpecialBatterySwapActivity;
import com.daldebex.operategochoose.ui.activity.StackingSchedulingActivity;
import com.daldebex.operategochoose.ui.activity.TrackQueryActivity;
import com.daldebex.operategochoose.ui.activity.UnlockActivity;
import com.daldebex.operategochoose.ui.activity.VehicleInformationActivity;
import com.daldebex.operategochoose.ui.activity.VehicleListActivity;
import com.daldebex.operategochoose.ui.activity.VehicleMarkingsActivity;
import com.daldebex.operategochoose.ui.activity.me.AllUnlockActivity;
import com.daldebex.operategochoose.ui.activity.me.OperationSettingsActivity;
import com.daldebex.operategochoose.ui.activity.me.Setting2Activity;
import com.daldebex.operategochoose.ui.activity.me.UpdateLogActivity;
import com.daldebex.operategochoose.ui.activity.me.VehicleStatisticsActivity;
import com.daldebex.operategochoose.ui.activity.me.YunCangActivity;
import com.daldebex.operategochoose.ui.activity.money.PartnerIncomeActivity;
import com.daldebex.operategochoose.ui.activity.money.ReturnToPartnerActivity;
import com.daldebex.operategochoose.ui.activity.order.HelloChartActivity;
import com.daldebex.operategochoose.ui.activity.order.MyOrderActivity;
import com.daldebex.operategochoose.ui.adapter.MeItemAdapter;
import com.daldebex.operategochoose.ui.popup.AddressPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

public final class MeFragment extends AppFragment<MainActivity, MeFragmentBinding>
        implements BaseAdapter.OnItemClickListener {
    /**
     * Assigned in initView and read by initData, onClick, onItemClick and the area popup, so
     * initView has to run before any of them.
     */
    private MeFragmentBinding mfBinding;

    //第一排
    private List<MeItemBean> mData;
    private MeItemAdapter meItemAdapter;
    //第二排
    private List<MeItemBean> mData2;
    private MeItemAdapter meItemAdapter2;
    //第三排
    private List<MeItemBean> mData3;
    private MeItemAdapter meItemAdapter3;

    /**
     * Sets no arguments, and nothing here reads any.
     */
    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mfBinding = getMBinding();
        // Each id listed here needs a matching branch in onClick; the order, statistics and income
        // entries sit in the included layoutMe2 block, which initData may hide.
        setOnClickListener(R.id.img_me_head,
                R.id.tv_me_areas,
                R.id.tv_me_order,
                R.id.tv_order_statistics,
                R.id.tv_data_statistics,
                R.id.tv_partner_income);
    }

    @Override
    protected void initData() {
        // New lists on each call; the initRecyclerview methods only append, so the grids are built
        // from empty lists.
        mData = new ArrayList<>();
        mData2 = new ArrayList<>();
        mData3 = new ArrayList<>();

        //设置头部
        if (!StringUtils.isEmpty(CacheUtils.getCurrentName())) {
            // Only a non-empty cached name replaces the layout's text; the avatar follows the same
            // rule below and is loaded rounded.
            mfBinding.tvMeName.setText(CacheUtils.getCurrentName());
        }
        if (!StringUtils.isEmpty( CacheUtils.getCurrentHeadImage())) {
            GlideUtils.loadRoundView(getAttachActivity(), CacheUtils.getCurrentHeadImage(), mfBinding.imgMeHead);
        }

        if (!StringUtils.isEmpty(CacheUtils.getFranchiseeAreaName())) {
            mfBinding.tvMeAreas.setText(CacheUtils.getFranchiseeAreaName());
        } else {
            // With no cached area name, a prompt to switch operating area is shown in its place.
            mfBinding.tvMeAreas.setText("切换经营地区");
        }
        if (CacheUtils.getRoleName().size()>0){

            // The role list's toString is stripped of brackets and split on commas, e.g. [运维, 调度]
            // gives "运维, 调度", then "运维" and " 调度", trimmed to two labels; a role name that itself
            // contains a comma would become two labels.
            String roleNameList = CacheUtils.getRoleName().toString();
            String[] title = roleNameList.replace("[", "").replace("]", "").split(",");
            for (String s : title) {
                // Inflated without a parent, so the layout params are set when the view is added;
                // the margins of 4 are raw pixels, not dp.
                View viewP = LayoutInflater.from(getAttachActivity()).inflate(R.layout.item_me_label, null);
                TextView tvTitle = viewP.findViewById(R.id.tv_title);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(4, 4, 4, 4);
                tvTitle.setText(s.trim());
                mfBinding.layoutLabel.addView(viewP, layoutParams);
            }
        }


        //其他权限设置
        if (!CacheUtils.getUserRights().contains("myorder")) {
            mfBinding.layoutMe2.tvMeOrder.setVisibility(View.GONE);
        }
        if (!CacheUtils.getUserRights().contains("orderstatistic")) {
            mfBinding.layoutMe2.tvOrderStatistics.setVisibility(View.GONE);
        }
        if (!CacheUtils.getUserRights().contains("datastatistic")) {
            mfBinding.layoutMe2.tvDataStatistics.setVisibility(View.GONE);
        }
        if (!CacheUtils.getUserRights().contains("parterprofit")) {
            mfBinding.layoutMe2.tvPartnerIncome.setVisibility(View.GONE);
        }

        //初始化栏目（列表）
        initRecyclerview();
        initRecyclerview2();
        initRecyclerview3();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.img_me_head){
            //预览头像
            if (!StringUtils.isEmpty( CacheUtils.getCurrentHeadImage())) {
                ImagePreviewActivity.start(getActivity(), CacheUtils.getCurrentHeadImage());
            }
        }else if(view.getId() == R.id.tv_me_areas) {
            //切换经营地区
            getManagerAreas();
        }else if(view.getId() == R.id.tv_me_order) {
            //我的订单
            startActivity(MyOrderActivity.class);
        }else if(view.getId() == R.id.tv_order_statistics) {
            //订单统计
            startActivity(HelloChartActivity.class);
        }else if(view.getId() == R.id.tv_data_statistics) {
            //数据统计
            startActivity(VehicleStatisticsActivity.class);
        }else if(view.getId() == R.id.tv_partner_income) {
            //合伙人收益
            if (CacheUtils.getUserRights().contains("parterprofit_income_details")) {
                startActivity(ReturnToPartnerActivity.class);
            }else {
                startActivity(PartnerIncomeActivity.class);
            }
        }
    }

    /**
     * 初始化栏目（列表）
     */
    private void initRecyclerview() {
        // Tiles are added in a fixed order, but only for rights that are present, so a tile's
        // position varies by user; the type number, not the position, identifies the tile in
        // onItemClick.
        if (CacheUtils.getUserRights().contains("reportfault")) {
            mData.add(new MeItemBean("上报故障", R.drawable.icon_me_fault,1));
        }
        if (CacheUtils.getUserRights().contains("reportstop")) {
            mData.add(new MeItemBean("上报违停", R.drawable.icon_me_illegal_stop,2));
        }
        if (CacheUtils.getUserRights().contains("cumulatedispatch")) {
            mData.add(new MeItemBean("堆积调度", R.drawable.icon_me_pile_up,3));
        }
        if (CacheUtils.getUserRights().contains("hotspostMap")) {
            mData.add(new MeItemBean("热点地图", R.drawable.icon_me_map,4));
        }
        if (CacheUtils.getUserRights().contains("assistreturncar")) {
            mData.add(new MeItemBean("协助调度", R.drawable.icon_me_assist_dispatching,5));
        }
        if (CacheUtils.getUserRights().contains("createpatrol")) {
            mData.add(new MeItemBean("创建巡街", R.drawable.icon_me_patrol_street,6));
        }
        if (CacheUtils.getUserRights().contains("specialreplace")) {
            mData.add(new MeItemBean("特殊换电", R.drawable.icon_me_change_power,7));
        }
        if (CacheUtils.getUserRights().contains("taskaudit")) {
            mData.add(new MeItemBean("任务审核", R.drawable.icon_me_task_audit,8));
        }

        // Four columns, so for example six granted tiles fill one row of four and a second row of
        // two; with no rights this grid is empty.
        mfBinding.recyclerview.setLayoutManager(new GridLayoutManager(getAttachActivity(), 4));
        meItemAdapter = new MeItemAdapter(getAttachActivity());
        // The fragment listens to all three adapters, and onItemClick works out which grid was
        // tapped.
        meItemAdapter.setOnItemClickListener(this);
        mfBinding.recyclerview.setAdapter(meItemAdapter);

        meItemAdapter.setData(mData);
    }

    /**
     * 初始化栏目（列表）
     */
    private void initRecyclerview2() {
        if (CacheUtils.getUserRights().contains("vehicleUnlock")) {
            mData2.add(new MeItemBean("车辆开锁", R.drawable.icon_me_parking_lock,9));
        }
        if (CacheUtils.getUserRights().contains("carinfo")) {
            mData2.add(new MeItemBean("车辆信息", R.drawable.icon_me_vehicle_information,10));
        }
        if (CacheUtils.getUserRights().contains("travelquery")) {
            mData2.add(new MeItemBean("轨迹查询", R.drawable.icon_me_trajectory,11));
        }
        if (CacheUtils.getUserRights().contains("parkmanager")) {
            mData2.add(new MeItemBean("停车点管理", R.drawable.icon_me_parking_point,12));
        }
        if (CacheUtils.getUserRights().contains("appvehicleproduction")) {
            mData2.add(new MeItemBean("投放车辆", R.drawable.icon_me_vehicle_production,13));
        }
        if (CacheUtils.getUserRights().contains("operationSet")) {
            mData2.add(new MeItemBean("运维设置", R.drawable.icon_me_maintenance_function,14));
        }
        if (CacheUtils.getUserRights().contains("vehicleTag")) {
            mData2.add(new MeItemBean("车辆标记", R.drawable.icon_me_vehicle_markings,15));
        }
        if (CacheUtils.getUserRights().contains("oneclickUnlock")) {
            mData2.add(new MeItemBean("一键开锁", R.drawable.icon_me_unlock_all,16));
        }

        mfBinding.recyclerview2.setLayoutManager(new GridLayoutManager(getAttachActivity(), 4));
        meItemAdapter2 = new MeItemAdapter(getAttachActivity());
        meItemAdapter2.setOnItemClickListener(this);
        mfBinding.recyclerview2.setAdapter(meItemAdapter2);

        meItemAdapter2.setData(mData2);
    }

    /**
     * 初始化栏目（列表）
     */
    private void initRecyclerview3() {
        // Only QR download depends on a right; the other four tiles are always added, so this grid
        // always holds four or five tiles.
        if (CacheUtils.getUserRights().contains("downloadqr")) {
            mData3.add(new MeItemBean("二维码下载", R.drawable.icon_me_download_code,17));
        }
        mData3.add(new MeItemBean("意见反馈", R.drawable.icon_me_feedback,18));
        mData3.add(new MeItemBean("版本更新日志", R.drawable.icon_me_update_log,19));
        mData3.add(new MeItemBean("设置", R.drawable.icon_me_set_up,20));
        mData3.add(new MeItemBean("云仓", R.drawable.icon_me_yuncang,21));

        mfBinding.recyclerview3.setLayoutManager(new GridLayoutManager(getAttachActivity(), 4));
        meItemAdapter3 = new MeItemAdapter(getAttachActivity());
        meItemAdapter3.setOnItemClickListener(this);
        mfBinding.recyclerview3.setAdapter(meItemAdapter3);

        meItemAdapter3.setData(mData3);
    }

    private void getManagerAreas() {
        // Requests the areas the user can manage; the popup opens only when the response holds at
        // least one area, otherwise a toast says no area is available.
        EasyHttp.get(this)
                .api(new ManagerAreasApi())
                .request(new DialogCallback<HttpData<List<ManagerAreasBean>>>(getAttachActivity()) {

                    @Override
                    public void onSucceed(HttpData<List<ManagerAreasBean>> result) {
                        List<ManagerAreasBean> data = result.getData();
                        if (data != null && data.size() > 0) {
                            // The builder gets the cached current area id along with the list, and
                            // the popup opens as a drop-down under the area text.
                            new AddressPopup.Builder(getAttachActivity(), CacheUtils.getFranchiseeAreaId())
                                    .setList(data)
                                    .setListener((basePopupWindow, bean) -> {
                                        // Choosing the area already in use does nothing. Otherwise
                                        // the id and name are cached first, so code that reacts to
                                        // the event or the refresh flags reads the new area.
                                        if (CacheUtils.getFranchiseeAreaId() != bean.getFranchiseAreaId()) {
                                            CacheUtils.setFranchiseeAreaId(bean.getFranchiseAreaId());
                                            CacheUtils.setFranchiseeAreaName(bean.getFranchiseAreaName());
                                            mfBinding.tvMeAreas.setText(bean.getFranchiseAreaName());
                                            // Sent as a sticky event, so subscribers that register
                                            // later still receive the area switch.
                                            EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.SwitchOperatingRegion, ""));
                                            //刷新列表
                                            OrderFragment.isRefresh = true;
                                            // These static flags are set so that the order, home
                                            // and vehicle map fragments reload their lists for the
                                            // new area.
                                            HomeFragment.isRefresh = true;
                                            Home2Fragment.isRefresh = true;
                                            VehicleMapFragment.isRefresh = true;
                                        }

                                        }).showAsDropDown(mfBinding.tvMeAreas);
                        } else {
                            toast("暂无经营地区");
                        }
                    }

                });
    }


    /**
     * Finds the source grid by reference, reads the tile through that grid's adapter, and branches
     * on its type; each grid checks only its own type range (1–8, 9–16, 17–21), so a tile with any
     * other type opens nothing.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        //第一排
        if (recyclerView == mfBinding.recyclerview) {
            MeItemBean item = meItemAdapter.getItem(position);
            int type = item.getType();
            if (type == 1) {
                //上报故障
                startActivity(ReportFailureActivity.class);
            } else if (type == 2) {
                //上报违停
                startActivity(ReportViolationActivity.class);
            }else if(type == 3){
                //堆积调度
                startActivity(StackingSchedulingActivity.class);
            }else if(type == 4){
                //热点地图
                startActivity(HotMapActivity.class);

            }else if(type == 5){
                //协助调度
                startActivity(AssistDispatchingActivity.class);
            }else if(type == 6){
                //创建巡街
                startActivity(PatrolStreetsActivity.class);
            }else if(type == 7){
                //特殊换电
                startActivity(SpecialBatterySwapActivity.class);
            }else if(type == 8){
                //任务审核
                startActivity(OrderMessageActivity.class);
            }

        }

        //第二排
        if (recyclerView == mfBinding.recyclerview2) {
            // Positions depend on the user's rights: with only "carinfo" and "travelquery",
            // position 0 is type 10 and opens VehicleInformationActivity, and position 1 is type
            // 11 and opens TrackQueryActivity.
            MeItemBean item = meItemAdapter2.getItem(position);
            int type = item.getType();
            if (type == 9) {
                //车辆开锁
                startActivity(UnlockActivity.class);

            } else if (type == 10) {
                //车辆信息
                startActivity(VehicleInformationActivity.class);

            }else if(type == 11){
                //轨迹查询
                startActivity(TrackQueryActivity.class);

            }else if(type == 12){
                //停车点管理
                startActivity(ParkingManagementActivity.class);

            }else if(type == 13){
                //投放车辆
                startActivity(VehicleListActivity.class);

            }else if(type == 14){
                //运维设置
                startActivity(OperationSettingsActivity.class);

            }else if(type == 15){
                //车辆标记
                startActivity(VehicleMarkingsActivity.class);

            }else if(type == 16){
                //一键开锁
                startActivity(AllUnlockActivity.class);

            }
        }

        //第三排
        if (recyclerView == mfBinding.recyclerview3) {
            // Without the "downloadqr" right the first tile here is type 18, so position 0 opens
            // FeedBackActivity instead of the QR download screen.
            MeItemBean item = meItemAdapter3.getItem(position);
            int type = item.getType();
            if (type == 17) {
                //二维码下载
                startActivity(DownloadQRCodeActivity.class);

            } else if (type == 18) {
                //意见反馈
                startActivity(FeedBackActivity.class);

            } else if (type == 19) {
                //版本更新日志
                startActivity(UpdateLogActivity.class);

            }else if(type == 20){
                //设置
                startActivity(Setting2Activity.class);

            }else if(type == 21){
                //云仓
                startActivity(YunCangActivity.class);

            }
        }

    }
}
