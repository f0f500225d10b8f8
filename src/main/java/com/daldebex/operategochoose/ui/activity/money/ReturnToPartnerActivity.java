/*
 * Shows a partner's earnings dashboard for one franchise area: summary figures, a daily income
 * column chart, and controls for date range and area. initData reads the cached area and starts
 * getIncomeDetail, whose success fills the summary, copies the server's date range into startTime
 * and endTime, and calls getReturnsList; that result goes to columnData, which uses setYData for
 * the Y axis ticks. Picking dates in the calendar dialog reruns only getReturnsList, while picking
 * an area in the popup changes franchiseeAreaId and reruns the whole chain. For user types -1, 1
 * and 5 the screen also checks for app updates, and its title bar back button asks to log out.
 */
package com.daldebex.operategochoose.ui.activity.money;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseDialog;
import com.hjq.base.BasePopupWindow;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.IncomeDetailApi;
import com.daldebex.operategochoose.http.request.ManagerAreasApi;
import com.daldebex.operategochoose.http.request.ReturnsListApi;
import com.daldebex.operategochoose.http.request.UpDateAppApi;
import com.daldebex.operategochoose.http.response.BenefitAnalysisBean;
import com.daldebex.operategochoose.http.response.IncomeDetailBean;
import com.daldebex.operategochoose.http.response.ManagerAreasBean;
import com.daldebex.operategochoose.http.response.UpDateAppBean;
import com.daldebex.operategochoose.manager.ActivityManager;
import com.daldebex.operategochoose.ui.activity.LoginActivity2;
import com.daldebex.operategochoose.ui.dialog.CalendarViewDialog;
import com.daldebex.operategochoose.ui.dialog.MessageDialog;
import com.daldebex.operategochoose.ui.dialog.UpdateDialog;
import com.daldebex.operategochoose.ui.popup.AddressPopup;
import com.daldebex.operategochoose.ui.popup.ListPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.PersonalUtils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * 返还合伙人Activity
 * 
 * <p>显示合伙人收益数据，包含：</p>
 * <ul>
 *   <li>今日/昨日收益</li>
 *   <li>订单数、骑行数、运营车辆</li>
 *   <li>收益柱状图（按日统计）</li>
 *   <li>当地加盟区域切换</li>
 * </ul>
 * 
 * <p>使用 HelloCharts 图表库展示收益趋势。</p>
 * 
 * @see AppActivity 应用 Activity 基类
 * @see BenefitAnalysisBean 收益分析数据
 */
public class ReturnToPartnerActivity extends AppActivity {

    private TextView tvTime;
    private TextView tvTodayEarnings;
    private TextView tvYesterdayEarnings;
    private TextView tvOrders;
    private TextView tvNumberCycling;
    private TextView tvCarNum;
    private TextView tvTips;
    private TextView tvTheDetail;
    private ColumnChartView chart;
    /**
     * Chart model rebuilt on every columnData call and then handed to the chart view.
     */
    private ColumnChartData data;
    private TextView tvInstructions;
    /**
     * Decides whether columnData attaches the custom X and Y axes; when false, both axes are
     * cleared.
     */
    private boolean hasAxes = true;
    private TextView tvAddress;
    /**
     * Area used by every request here; it starts from CacheUtils and is replaced by the popup
     * choice, which is kept only in this field.
     */
    private int franchiseeAreaId;
    /**
     * startTime and endTime first come from the income detail response and later from the calendar
     * dialog; getReturnsList sends both and shows them joined by "~".
     */
    private String startTime;
    private String endTime;
    /**
     * Last list received for the chart; a null response is replaced with an empty list, so this
     * field is not left null after a load.
     */
    private List<BenefitAnalysisBean> earningsList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_partner;
    }

    /**
     * 初始化视图控件
     * 
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        chart = findViewById(R.id.chart);
        tvTime = findViewById(R.id.tv_time);
        tvTheDetail = findViewById(R.id.tv_the_detail);
        tvTodayEarnings = findViewById(R.id.tv_today_earnings);
        tvYesterdayEarnings = findViewById(R.id.tv_yesterday_earnings);
        tvOrders = findViewById(R.id.tv_orders);
        tvNumberCycling = findViewById(R.id.tv_number_cycling);
        tvCarNum = findViewById(R.id.tv_car_Num);
        tvTips = findViewById(R.id.tv_tips);
        tvInstructions = findViewById(R.id.tv_instructions);
        tvAddress = findViewById(R.id.tv_address);
        // Each view registered here is handled by the matching branch in onClick.
        setOnClickListener(tvTime, tvTheDetail, tvTips, tvInstructions, tvAddress);
    }

    /**
     * 初始化业务数据
     */
    @Override
    protected void initData() {
        earningsList = new ArrayList<>();
        // Only user types -1, 1 and 5 get the update check; the same three types get the logout
        // prompt in onLeftClick.
        if (CacheUtils.getUserType() == -1 || CacheUtils.getUserType() == 1 || CacheUtils.getUserType() == 5) {
            //更新检查
            getUpDateAPP();
        }
        // If the cached area name is empty, a fixed placeholder label is shown instead.
        if (!StringUtils.isEmpty(CacheUtils.getFranchiseeAreaName())) {
            tvAddress.setText(CacheUtils.getFranchiseeAreaName());
        } else {
            tvAddress.setText("无地区");
        }
        franchiseeAreaId = CacheUtils.getFranchiseeAreaId();
        // Needs franchiseeAreaId set first, because getIncomeDetail sends it with the request.
        getIncomeDetail();
    }

    /**
     * 标题栏左侧按钮点击处理
     * 
     * @param view 被点击的视图
     */
    @Override
    public void onLeftClick(View view) {
        // For these user types, the left title bar button asks for confirmation and logs out
        // instead of closing the screen; other users get the default behaviour.
        if (CacheUtils.getUserType() == -1 || CacheUtils.getUserType() == 1 || CacheUtils.getUserType() == 5) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("是否退出登录？")
                    .setConfirm(getString(R.string.common_exit))
                    .setCancel(getString(R.string.common_cancel))
                    // 退出登录
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            PersonalUtils.getExit(ReturnToPartnerActivity.this);
                            startActivity(LoginActivity2.class);
                            // Posted 1500 ms later rather than run at once, so finishAllActivities
                            // runs after the login activity has already been started.
                            postDelayed(() -> ActivityManager.getInstance().finishAllActivities(LoginActivity2.class), 1500);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        } else {
            super.onLeftClick(view);
        }
    }

    /**
     * 点击事件处理
     * 
     * @param view 被点击的视图
     */
    @Override
    public void onClick(View view) {
        if (view == tvTime) {
            new CalendarViewDialog.Builder(this).setListener(new CalendarViewDialog.OnListener() {
                @Override
                public void onConfirm(BaseDialog dialog, String strData, String endData) {
                    startTime = strData;
                    endTime = endData;
                    // Reloads only the chart for the new range; the summary figures keep the
                    // values from the last getIncomeDetail.
                    getReturnsList();
                }

                @Override
                public void onCancel(BaseDialog dialog) {
                }
            }).show();
        } else if (view == tvTheDetail) {
            startActivity(PartnerIncomeActivity.class);
        } else if (view == tvTips) {
            // Shows a one-line notice under the tips view as a dropdown list.
            new ListPopup.Builder(this).setList(new String[]{"当前收益为毛收入，含运营成本，具体以实际分账为准"}).showAsDropDown(view);
        } else if (view == tvInstructions) {
            startActivity(DataInterpretationActivity.class);
        } else if (view == tvAddress) {
            getManagerAreas();
        }
    }

    /**
     * 获取收益详情数据
     */
    private void getIncomeDetail() {
        // On success with a non-null body, fills the five summary views, then chains into
        // getReturnsList with the server's range. A null body leaves the summary and the chart
        // unchanged.
        EasyHttp.get(this).api(new IncomeDetailApi().setFranchiseAreaId(franchiseeAreaId)).
                request(new DialogCallback<HttpData<IncomeDetailBean>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<IncomeDetailBean> data) {
                        IncomeDetailBean bean = data.getData();
                        if (bean != null) {
                            tvTodayEarnings.setText(bean.getTodayPartnerIncome());
                            tvYesterdayEarnings.setText(bean.getYesterdayPartnerIncome());
                            tvOrders.setText(bean.getOrderNumbers());
                            tvNumberCycling.setText(bean.getCustomerRideNumber());
                            tvCarNum.setText(bean.getOperationVehicle());
                            startTime = bean.getStartTime();
                            endTime = bean.getEndTime();
                            getReturnsList();
                        }
                    }
                });
    }

    /**
     * 获取收益列表数据
     */
    private void getReturnsList() {
        // Updates the range label before the request, so it shows the new range even if the
        // request fails.
        tvTime.setText(startTime + "~" + endTime);
        EasyHttp.get(this).api(new ReturnsListApi()
                .setPartnerId(CacheUtils.getUserId())
                .setAreaId(franchiseeAreaId)
                .setStartTime(startTime)
                .setEndTime(endTime))
                .request(new DialogCallback<HttpData<List<BenefitAnalysisBean>>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<BenefitAnalysisBean>> data) {
                        earningsList = data.getData();
                        if (earningsList == null) {
                            earningsList = new ArrayList<>();
                        }
                        // An empty list still reaches columnData, which draws no columns and falls
                        // back to the 0 to 10 Y scale.
                        columnData(earningsList);
                    }
                });
    }

    /**
     * 设置柱状图数据
     * <p>基于收益数据生成柱状图配置和数据</p>
     * 
     * @param list 收益分析数据列表
     */
    private void columnData(List<BenefitAnalysisBean> list) {
        // Builds one column per bean, with a single subcolumn holding its actual income. The
        // column at X index i takes the bean's day as its label, so the list order is the
        // left-to-right order on the chart.
        List<AxisValue> axisXValues = new ArrayList<>();//X轴标签
        List<AxisValue> axisYValues = new ArrayList<>();
        int numColumns = list.size();// 柱子数目
        List<Column> columns = new ArrayList<>();// 柱子对象集
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {

            values = new ArrayList<>();
            values.add(new SubcolumnValue(list.get(i).getActualIncome(), getResources().getColor(R.color.a)));
            axisXValues.add(new AxisValue(i).setLabel(list.get(i).getDay()));
            Column column = new Column(values);
            column.setHasLabels(false);//柱子上方数值显示
            // Values stay hidden until a column is selected, and are then drawn with two decimals
            // by the formatter below.
            column.setHasLabelsOnlyForSelected(true);

            column.setFormatter(new SimpleColumnChartValueFormatter(2));
            columns.add(column);
        }
        // Y ticks come from setYData rather than from the chart's own scaling, so the grid lines
        // sit on rounded values.
        List<AxisValue> yAxisValues = setYData(list);

        data = new ColumnChartData(columns);

        if (hasAxes) {// X 轴下方自定义特征
            Axis axis = new Axis(axisXValues);
            data.setAxisXBottom(axis);

            Axis axisY = new Axis();// Y轴
            axisY.setHasLines(true);
            axisY.setValues(yAxisValues);
            data.setAxisYLeft(axisY);

        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }

        chart.setValueSelectionEnabled(true);
        chart.setZoomEnabled(false);
        data.setFillRatio(0.4f); //单位宽度
        chart.setColumnChartData(data);
        // Viewport takes left, top, right, bottom. It shows X from -2 to 7, with the maximum
        // viewport's height as the top and 0 as the bottom. With zoom disabled, only columns in
        // that X slice are in view at first.
        Viewport v = new Viewport(-2, chart.getMaximumViewport().height(), 7, 0);
        chart.setCurrentViewport(v);

    }

    private void getManagerAreas() {
        // Loads the selectable areas and opens the address popup under the title bar, seeded with
        // the current area so the popup can tell which one is selected.
        EasyHttp.get(this).api(new ManagerAreasApi()).
                request(new DialogCallback<HttpData<List<ManagerAreasBean>>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<ManagerAreasBean>> data) {
                        List<ManagerAreasBean> list = data.getData();
                        //城市搜索弹窗
                        new AddressPopup.Builder(ReturnToPartnerActivity.this.getActivity(), franchiseeAreaId)
                                // 设置数据
                                .setList(list)
                                // 设置监听
                                .setListener(new AddressPopup.OnListener() {
                                    @Override
                                    public void onSelected(BasePopupWindow popupWindow, ManagerAreasBean item) {
                                        // When the chosen area has no name, the label keeps the
                                        // previous area's text while the ID still changes.
                                        franchiseeAreaId = item.getFranchiseAreaId();
                                        if (!StringUtils.isEmpty(item.getFranchiseAreaName())) {
                                            tvAddress.setText(item.getFranchiseAreaName());
                                        }
                                        // Reloads the summary, and through it the server's default
                                        // range and the chart, for the new area.
                                        getIncomeDetail();
                                    }
                                }).showAsDropDown(getTitleBar());
                    }
                });
    }

    /**
     * 获取应用更新信息
     * 
     * <p>检查是否有新版本可用，如有则显示更新对话框。</p>
     */
    private void getUpDateAPP() {
        // Uses a plain HttpCallback instead of DialogCallback for this background check, and sends
        // the installed version name.
        EasyHttp.get(this).api(new UpDateAppApi().setVersionName(AppUtils.getAppVersionName()))
                .request(new HttpCallback<HttpData<UpDateAppBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpDateAppBean> data) {
                        super.onSucceed(data);
                        UpDateAppBean bean = data.getData();
                        if (bean != null) {
                            int versionCode = AppUtils.getAppVersionCode();
                            // Only a strictly higher server version code opens the dialog;
                            // isToUpdate decides whether the update is forced.
                            if (bean.getVersionCode() > versionCode) {
                                new UpdateDialog.Builder(ReturnToPartnerActivity.this.getActivity())
                                        // 版本名
                                        .setVersionName(bean.getVersionName())
                                        // 是否强制更新
                                        .setForceUpdate(bean.isToUpdate())
                                        // 更新日志
                                        .setUpdateLog(bean.getDescriptive())
                                        // 下载链接
                                        .setDownloadUrl(bean.getAppUrl())
                                        .show();
                            }
                        }
                    }
                });
    }

    /**
     * 设置柱状图Y轴数据
     * 
     * <p>根据最大收益值计算Y轴刻度，使图表显示更美观。</p>
     * 
     * @param data 收益数据列表
     * @return Y轴刻度值列表
     */
    private List<AxisValue> setYData(List<BenefitAnalysisBean> data) {
        // 确定原始值
        float originalValue = 0;
        // Finds the largest actual income in the list. If the list is empty or every income is 0
        // or below, originalValue stays 0.
        List<AxisValue> axisYValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BenefitAnalysisBean bean = data.get(i);
            if (bean.getActualIncome() > originalValue) {
                originalValue = data.get(i).getActualIncome();
            }
        }
        // 根据取值范围确定标称值
        float nominalValue;
        // Rounds the maximum up to the next step of 10, 20, 50, 100, 200, 500, 1000 or 2000; above
        // 2000, the maximum itself is used.
        if (originalValue <= 10) {
            nominalValue = 10;
        } else if (originalValue <= 20) {
            nominalValue = 20;
        } else if (originalValue <= 50) {
            nominalValue = 50;
        } else if (originalValue <= 100) {
            nominalValue = 100;
        } else if (originalValue <= 200) {
            nominalValue = 200;
        } else if (originalValue <= 500) {
            nominalValue = 500;
        } else if (originalValue <= 1000) {
            nominalValue = 1000;
        } else if (originalValue <= 2000) {
            nominalValue = 2000;
        } else {
            nominalValue = originalValue;
        }
        // 分为五等分，刻度取整
        float value = nominalValue / 5;
        int tick = 0;
        while (tick <= nominalValue) {
            axisYValues.add(new AxisValue(tick).setLabel("" + tick));
            // The sum is cast to int, so any fraction of the step is dropped at each tick and the
            // labels stay whole numbers.
            tick = (int) (tick + value);
        }
        return axisYValues;
    }

}
