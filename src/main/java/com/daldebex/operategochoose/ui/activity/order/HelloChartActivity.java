/*
 * Shows order statistics for a franchisee area either as a list or as a grouped column chart, each
 * filled by its own request. The type, time and person pickers write orderType, dateType and
 * operationId, and every pick re-runs getOrderList with all three values, so the list always
 * reflects the latest choice of each filter. The right title button swaps which container is
 * visible and loads the data for the mode it reveals. For the chart, columnData turns each
 * returned bean into one column of coloured subcolumns, and setYData builds rounded Y-axis ticks
 * from the largest value.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BasePopupWindow;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetAssPersonApi;
import com.daldebex.operategochoose.http.request.OrderStatistics2Api;
import com.daldebex.operategochoose.http.request.OrderStatisticsApi;
import com.daldebex.operategochoose.http.response.ColumnBean;
import com.daldebex.operategochoose.http.response.OperatorBean;
import com.daldebex.operategochoose.http.response.OrderStatisticsBean;
import com.daldebex.operategochoose.http.response.VehicleMapBean;
import com.daldebex.operategochoose.ui.adapter.OrderStatisticsAdapter;
import com.daldebex.operategochoose.ui.dialog.AssignPersonDialog;
import com.daldebex.operategochoose.ui.popup.LabelPopup;
import com.daldebex.operategochoose.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;

public class HelloChartActivity extends AppActivity {
    private ColumnChartView chart;
    private LinearLayout llList;
    private RelativeLayout rlChart;
    private RecyclerView mRecyclerView;
    private OrderStatisticsAdapter adapter;

    private TextView tvTitle1;
    private TextView tvTitle2;
    private TextView tvTitle3;
    private TextView tvType;
    private LinearLayout llName;
    private TextView tvName;
    private TextView tvDate;

    /**
     * Rebuilt from scratch on every chart load in columnData and then handed to the chart view.
     */
    private ColumnChartData data;
    private boolean hasAxes = true;

    /**
     * Shared across chart loads; columnData clears the X labels before refilling them, while the Y
     * labels are replaced wholesale by setYData's result.
     */
    List<AxisValue> axisXValues = new ArrayList<>();
    List<AxisValue> axisYValues = new ArrayList<>();

    /**
     * Sent as the operator filter in getOrderList; it stays "0" for user type 4 until a person is
     * picked, and initData overwrites it for every other user type.
     */
    private String operationId = "0";
    /**
     * Starts at 1 to match the current/previous day titles that initData writes.
     */
    private int dateType = 1;
    /**
     * Starts at 2, the same code the first entry of getTypeList carries.
     */
    private int orderType = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hello_chart;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        chart = findViewById(R.id.chart);
        rlChart = findViewById(R.id.rl_chart);
        llList = findViewById(R.id.ll_list);

        mRecyclerView = findViewById(R.id.recyclerView);

        tvTitle1 = findViewById(R.id.tv_statistics_title1);
        tvTitle2 = findViewById(R.id.tv_statistics_title2);
        tvTitle3 = findViewById(R.id.tv_statistics_title3);
        tvType = findViewById(R.id.tv_chart_type);
        llName = findViewById(R.id.ll_name);
        tvName = findViewById(R.id.tv_chart_name);
        tvDate = findViewById(R.id.tv_date);

        setOnClickListener(R.id.ll_type, R.id.ll_name, R.id.ll_time);
    }

    @Override
    protected void initData() {
        // The second and third titles name the current and previous period, so they must be kept
        // in step with dateType.
        tvTitle1.setVisibility(View.INVISIBLE);
        tvTitle2.setText("今日");
        tvTitle3.setText("昨日");

        if (CacheUtils.getUserType() != 4) {
            // Only user type 4 may pick another operator
            llName.setVisibility(View.INVISIBLE);
            // Users who cannot change the person filter always send their own user id instead of
            // the default "0".
            operationId = CacheUtils.getUserId() + "";
        }

        tvName.setText(CacheUtils.getUserName());

        adapter = new OrderStatisticsAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // The first load uses the default filters; the chart stays empty until the right title
        // button switches to chart mode.
        getOrderList();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_type) {
            new LabelPopup.Builder(this)
                    .setList(getTypeList())
                    .setListener(new LabelPopup.OnListener() {
                        @Override
                        public void onSelected(BasePopupWindow popupWindow, int position, VehicleMapBean data) {
                            tvType.setText(data.getName());
                            // Only the list is reloaded here; the chart request does not send the
                            // order type.
                            orderType = data.getType();
                            getOrderList();
                        }
                    })
                    .showAsDropDown(view);
        } else if (view.getId() == R.id.ll_name) {
            setAssPerson();
        } else if (view.getId() == R.id.ll_time) {
            new LabelPopup.Builder(this)
                    .setList(getTimeList())
                    .setListener(new LabelPopup.OnListener() {
                        @Override
                        public void onSelected(BasePopupWindow popupWindow, int position, VehicleMapBean data) {
                            // Codes 1 and 2 pick the day and week titles; any other code, such as
                            // the 3 in getTimeList, falls through to the month titles.
                            dateType = data.getType();
                            if (dateType == 1) {
                                tvTitle2.setText("今日");
                                tvTitle3.setText("昨日");
                            } else if (dateType == 2) {
                                tvTitle2.setText("本周");
                                tvTitle3.setText("上周");
                            } else {
                                tvTitle2.setText("本月");
                                tvTitle3.setText("上月");
                            }
                            tvDate.setText(data.getName());
                            getOrderList();
                        }
                    })
                    .showAsDropDown(view);
        }
    }

    /**
     * Fetches the operators of the current franchisee area, then lets the user pick one as the
     * person filter.
     */
    private void setAssPerson() {
        EasyHttp.get(this)
                .api(new GetAssPersonApi().setBusinessAreaId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<List<OperatorBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<OperatorBean>> data) {
                        super.onSucceed(data);
                        List<OperatorBean> list = data.getData();
                        // With no operators returned, a toast is shown and no dialog opens, so
                        // operationId keeps its previous value.
                        if (list == null || list.size() < 1) {
                            toast("暂无人员");
                            return;
                        }
                        new AssignPersonDialog.Builder(HelloChartActivity.this.getContext()).setTitle("选择人员")
                                .setList(list)
                                .setListener(bean -> {
                                    tvName.setText(bean.getOperationName());
                                    // The chosen operator's user id replaces operationId, and the
                                    // list is reloaded with it.
                                    operationId = bean.getUserId() + "";
                                    getOrderList();
                                }).show();
                    }
                });
    }

    /**
     * A fresh list is built each time the popup opens; each entry pairs a label with the code used
     * as the order type filter.
     */
    private List<VehicleMapBean> getTypeList() {
        List<VehicleMapBean> list = new ArrayList<>();
        list.add(new VehicleMapBean("换电", 0, 2));
        list.add(new VehicleMapBean("调度", 0, 3));
        list.add(new VehicleMapBean("批量调度", 0, 6));
        list.add(new VehicleMapBean("安防", 0, 4));
        list.add(new VehicleMapBean("维修", 0, 1));
        list.add(new VehicleMapBean("巡街", 0, 5));
        return list;
    }

    private List<VehicleMapBean> getTimeList() {
        List<VehicleMapBean> list = new ArrayList<>();
        list.add(new VehicleMapBean("今日/昨日", 0, 1));
        list.add(new VehicleMapBean("本周/上周", 0, 2));
        list.add(new VehicleMapBean("本月/上月", 0, 3));

        return list;
    }

    /**
     * Loads the chart data using only the franchisee area id, so the type, time and person filters
     * have no effect on the chart.
     */
    private void getOrderStatistics() {
        EasyHttp.post(this)
                .api(new OrderStatisticsApi().setManagerId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<List<ColumnBean>>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<ColumnBean>> data) {
                        beanList = data.getData();
                        // A null payload becomes an empty list, so columnData and setYData can
                        // loop over it without a null check.
                        if (beanList == null) {
                            beanList = new ArrayList<>();
                        }
                        columnData(beanList);
                    }
                });
    }

    /**
     * Reloads the list with the current area, operator, order type and date type; it is called
     * after every filter change and when returning to list mode.
     */
    private void getOrderList() {
        EasyHttp.get(this)
                .api(new OrderStatistics2Api()
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                        .setOperationId(operationId)
                        .setOrderType(orderType)
                        .setDateType(dateType))
                .request(new DialogCallback<HttpData<List<OrderStatisticsBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<OrderStatisticsBean>> data) {
                        List<OrderStatisticsBean> list;
                        list = data.getData();
                        // The payload is handed to the adapter exactly as received, even if it is
                        // null.
                        adapter.setData(list);
                    }
                });
    }

    @Override
    public void onRightClick(View view) {
        // The right title names the mode a tap switches to: while it reads "图表模式" the chart is
        // shown and the title changes to "列表模式", and the reverse applies on the next tap.
        if (getRightTitle().equals("图表模式")) {
            setRightTitle("列表模式");
            rlChart.setVisibility(View.VISIBLE);
            llList.setVisibility(View.GONE);
            getOrderStatistics();
        } else {
            setRightTitle("图表模式");
            rlChart.setVisibility(View.GONE);
            llList.setVisibility(View.VISIBLE);
            getOrderList();
        }
    }

    /**
     * Holds the most recent chart response; columnData's parameter of the same name shadows it.
     */
    List<ColumnBean> beanList = new ArrayList<>();

    /**
     * Each bean becomes one column at X position i, labelled with its time, and each detail entry
     * inside it becomes one coloured subcolumn.
     */
    private void columnData(List<ColumnBean> beanList) {
        int numSubcolumns = beanList.size();
        List<Column> columns = new ArrayList<>();
        // Labels from an earlier load would otherwise pile up on the same positions
        axisXValues.clear();
        for (int i = 0; i < numSubcolumns; ++i) {
            ColumnBean columnBean = beanList.get(i);
            List<ColumnBean.OneDataBean> list = columnBean.getDetailVo();
            // numSubcolumns actually counts columns (beans); numValues counts the subcolumns
            // within one bean.
            int numValues = list.size();
            List<SubcolumnValue> values = new ArrayList<>();

            for (int j = 0; j < numValues; ++j) {
                // Type codes "1" to "5" each map to a fixed colour resource, so the same type
                // keeps the same colour across loads.
                if (list.get(j).getType().equals("2")) {
                    values.add(new SubcolumnValue(list.get(j).getNum(), getResources().getColor(R.color.a)));
                } else if (list.get(j).getType().equals("3")) {
                    values.add(new SubcolumnValue(list.get(j).getNum(), getResources().getColor(R.color.b)));
                } else if (list.get(j).getType().equals("1")) {
                    values.add(new SubcolumnValue(list.get(j).getNum(), getResources().getColor(R.color.c)));
                } else if (list.get(j).getType().equals("4")) {
                    values.add(new SubcolumnValue(list.get(j).getNum(), getResources().getColor(R.color.d)));
                } else if (list.get(j).getType().equals("5")) {
                    values.add(new SubcolumnValue(list.get(j).getNum(), getResources().getColor(R.color.e)));
                } else {
                    // Any other type gets a colour picked from the library palette, which may
                    // differ between loads.
                    values.add(new SubcolumnValue(list.get(j).getNum(), ChartUtils.pickColor()));
                }
            }
            // X values are the column indexes 0, 1, 2…, so the label for column i sits under
            // column i.
            axisXValues.add(new AxisValue(i).setLabel(columnBean.getTime()));

            Column column = new Column(values);
            column.setHasLabels(false);
            // Value labels stay hidden until a column is tapped, which works together with the
            // value selection enabled below.
            column.setHasLabelsOnlyForSelected(true);
            columns.add(column);
        }
        // Y ticks are computed from the same beans, so the axis covers the tallest subcolumn.
        axisYValues = setYData(beanList);
        data = new ColumnChartData(columns);

        if (hasAxes) {
            Axis axisX = new Axis(axisXValues);

            data.setAxisXBottom(axisX);
            Axis axisY = new Axis();
            axisY.setHasLines(true);
            axisY.setValues(axisYValues);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }

        chart.setValueSelectionEnabled(true);
        chart.setZoomEnabled(false);

        // Each column fills 80% of its horizontal slot, leaving gaps between neighbouring columns.
        data.setFillRatio(0.8f);
        chart.setColumnChartData(data);
        // The viewport runs from -2 to 4 on X with bottom 0 and the full maximum height as top, so
        // at most the columns at positions 0 to 4 are in view at once, with empty space to their
        // left.
        Viewport v = new Viewport(-2, chart.getMaximumViewport().height(), 4, 0);
        chart.setCurrentViewport(v);
    }

    /**
     * Finds the largest subcolumn value across all beans, rounds it up to the next step of the 10,
     * 20, 50 … 2000 ladder, and returns six ticks from 0 to that ceiling.
     */
    private List<AxisValue> setYData(List<ColumnBean> beanList) {
        List<AxisValue> axisValues = new ArrayList<>();
        int max = 0;
        for (int i = 0; i < beanList.size(); ++i) {
            List<ColumnBean.OneDataBean> list = beanList.get(i).getDetailVo();
            for (int j = 0; j < list.size(); ++j) {
                if (list.get(j).getNum() > max) {
                    max = list.get(j).getNum();
                }
            }
        }
        // An empty or all-zero response still yields a 0 to 10 axis, with ticks every 2.
        if (max <= 10) {
            max = 10;
        } else if (max <= 20) {
            max = 20;
        } else if (max <= 50) {
            max = 50;
        } else if (max <= 100) {
            max = 100;
        } else if (max <= 200) {
            max = 200;
        } else if (max <= 500) {
            max = 500;
        } else if (max <= 1000) {
            max = 1000;
        } else if (max <= 2000) {
            max = 2000;
        }

        // Worked example: a largest value of 37 rounds up to 50, giving space 10 and ticks 0, 10,
        // 20, 30, 40, 50; a value above 2000 such as 2347 is left as is, giving space 469 and a
        // top tick of 2345, just under the maximum.
        int space = max / 5;
        for (int i = 0; i <= max; i = i + space) {
            axisValues.add(new AxisValue(i).setLabel(i + ""));
        }
        return axisValues;
    }
}
