/*
 * Shows a paged, filterable list of the current user's work orders, loaded from the server by
 * getMyOrder. Filter fields and currentPage are shared state: each handler sets them and then
 * calls getMyOrder, which reads all of them into one request. These handlers cover date pickers,
 * label popups, the operator dialog, the scan result, pull-to-refresh, load-more and event-bus
 * codes. For rows with status 3, the success callback computes remaining seconds and starts a
 * runnable that counts them down and moves the row to status 2 at zero. Row taps open a detail
 * screen chosen by status and type, and cancel taps go through a dialog to InstructionUtils.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.base.BasePopupWindow;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityMyOrderBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetAssPersonApi;
import com.daldebex.operategochoose.http.request.MyOrderNewApi;
import com.daldebex.operategochoose.http.response.MyOrderBean;
import com.daldebex.operategochoose.http.response.MyOrderNewBean;
import com.daldebex.operategochoose.http.response.OperatorBean;
import com.daldebex.operategochoose.http.response.VehicleMapBean;
import com.daldebex.operategochoose.ui.activity.QRCodeActivity;
import com.daldebex.operategochoose.ui.activity.StackingDetailsActivity;
import com.daldebex.operategochoose.ui.activity.StackingSchedulingActivity;
import com.daldebex.operategochoose.ui.adapter.OderAdapter;
import com.daldebex.operategochoose.ui.dialog.AssignPersonDialog;
import com.daldebex.operategochoose.ui.dialog.CancelOrderDialog;
import com.daldebex.operategochoose.ui.dialog.DateDialog;
import com.daldebex.operategochoose.ui.popup.LabelPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的订单界面
 */
public class MyOrderActivity extends AppActivity<ActivityMyOrderBinding> implements OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener, OderAdapter.OnOrderItemClickListener{
    /**
     * Tag passed to QRCodeActivity.start from the scan button. The vehicle number used as a filter
     * is read from the EventCode.MyOrder event that onEventBusCome marks as the scan return.
     */
    public static final String MY_ORDER = "MyOrder";

    /**
     * Assigned from getMBinding in initView, and every view access in this class goes through it.
     */
    ActivityMyOrderBinding binding;
    private OderAdapter mAdapter;
    /**
     * Status filter sent through setStatus. The "全部" label carries -1, which is turned into an
     * empty string here rather than sent as a number.
     */
    String type = "";
    /**
     * Operator filter. For users whose type is not 4, initData pins it to their own user id;
     * otherwise it starts at "0" and is changed through the operator dialog.
     */
    private String operationId = "0";
    /**
     * Request dates use the yyyy-MM-dd form, while the text views show the same date with slashes.
     */
    String startTime;
    String endTime;
    /**
     * Starts at "0", the same value as the "全部" entry in labelList3.
     */
    String auditStatus = "0";
    /**
     * One-based page number. Page 1 replaces the adapter contents and any higher page appends.
     * onLoadMore increments it before the request and onFail rolls it back.
     */
    int currentPage = 1;
    /**
     * Feeds the title-bar popup in onRightClick, whose selection writes OrderType.
     */
    private List<VehicleMapBean> labelList;//订单类型
    private List<VehicleMapBean> labelList2;//订单状态
    private List<VehicleMapBean> labelList3;//审核状态
    /**
     * Vehicle-number filter. It stays empty until an EventCode.MyOrder event sets it, and nothing
     * in this class clears it again.
     */
    private String electrombileNumber="";

    /**
     * Static, so the value outlives this activity and is shared by any instance. onDestroy resets
     * it to 2, which matches the "换电" entry in labelList.
     */
    public static int OrderType =  2;//订单类型
    /**
     * Tick period in milliseconds. Each tick subtracts 1 from djsTime, so djsTime counts seconds.
     */
    int intervalTime = 1000;
    /**
     * Countdown ticker over the adapter rows. For each status-3 row it subtracts one second. For
     * example, djsTime 2 becomes 1 and the row keeps status 3; on the next tick 1 becomes 0 and
     * the status is set to 2. A row already at 0 would go to -1 and is left untouched.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                List<MyOrderBean> mOrderList = mAdapter.getData();
                    for (int i = 0; i <mOrderList.size() ; i++) {
                        MyOrderBean myOrderBean=mOrderList.get(i);
                        if (myOrderBean.getOrderStatus()==3){
                            long time=myOrderBean.getDjsTime()-1;
                            LogUtils.d("fffffffffffffffffff  "+time);
                            if (time>=0){
                                myOrderBean.setDjsTime(time);
                                if (time<=0){
                                    myOrderBean.setOrderStatus(2);
                                }
                                // Writes the row back through the adapter so the visible countdown
                                // and status are redrawn.
                                mAdapter.setItem(i,myOrderBean);
                            }
                        }
                    }

                // Reschedules itself. If anything inside the try throws, this line is skipped and
                // ticking stops until getMyOrder posts the runnable again.
                postDelayed(this, intervalTime);
            } catch (Exception e) {
                LogUtils.d("fffffffffffffffffff  失败");
                e.printStackTrace();

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the default order type for the next opening, since the field is static.
        OrderType=2;
        // Stops the ticker so it no longer reads or writes the adapter after destruction.
        removeCallbacks(runnable);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Turns on delivery to onEventBusCome, where several codes reload the list.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getMBinding();
        // All six views are routed to onClick, which switches on the view id.
        setOnClickListener(R.id.tv_start_time,R.id.tv_end_time,  R.id.tv_name, R.id.tv_order_type,R.id.tv_order_audit,R.id.tv_scan_code);
        // Pull-down calls onRefresh and pull-up calls onLoadMore.
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 转换时间
     */
    public String conversionTime(int times) {
        String time1;
        // Zero-pads to two digits, so 7 becomes "07" and 12 stays "12". It builds both the request
        // and display date strings in the picker callbacks.
        if (times < 10) {
            time1 = "0" + times;
        } else {
            time1 = times + "";
        }
        return time1;
    }

    @Override
    protected void initData() {
        labelList = new ArrayList<>();
        labelList2 = new ArrayList<>();
        labelList3 = new ArrayList<>();
        // Only user type 4 may filter by operator. Other users have the operator view hidden, with
        // INVISIBLE keeping its layout space, and are fixed to their own id.
        if (CacheUtils.getUserType() != 4) {
            binding.tvName.setVisibility(View.INVISIBLE);
            operationId = "" + CacheUtils.getUserId();
        }
        // Both ends of the range start at today, so the first load covers a single day.
        startTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        endTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        binding.tvStartTime.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd")));
        binding.tvEndTime.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd")));
        mAdapter = new OderAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOrderItemClickListener(this);
        binding.rvStatusList.setAdapter(mAdapter);
        // The three label lists are filled here, before any popup can show them.
        setLabel();
        setLabel2();
        setLabel3();
        // First load, with currentPage still at 1.
        getMyOrder();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_start_time) {
            new DateDialog.Builder(MyOrderActivity.this)
                .setTitle(getString(R.string.date_title))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                // 设置日期监听
                .setListener(new DateDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {

                        String timeStart = year + "-" + conversionTime(month) + "-" + conversionTime(day);
                        String time = year + "/" + conversionTime(month) + "/" + conversionTime(day);
                        binding.tvStartTime.setText(time);
                        startTime = timeStart;
                        // A new filter starts again from page 1 so the result replaces the old
                        // rows.
                        currentPage = 1;
                        getMyOrder();

                    }
                })
                .show();
        } else if (i == R.id.tv_end_time) {
            new DateDialog.Builder(MyOrderActivity.this)
                .setTitle(getString(R.string.date_title))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                // 设置日期监听
                .setListener(new DateDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        String timeStart = year + "-" + conversionTime(month) + "-" + conversionTime(day);
                        String time = year + "/" + conversionTime(month) + "/" + conversionTime(day);
                        binding.tvEndTime.setText(time);
                        endTime = timeStart;
                        currentPage = 1;
                        getMyOrder();


                    }
                })
                .show();
        }  else if (i == R.id.tv_name) {
            setAssPerson();
        } else if (i == R.id.tv_order_type) {
            new LabelPopup.Builder(MyOrderActivity.this)
                .setList(labelList2)
                .setListener(new LabelPopup.OnListener() {
                    @Override
                    public void onSelected(BasePopupWindow popupWindow, int position, VehicleMapBean data) {
                        // A getType of -1 marks "全部" and is sent as an empty status.
                        if (data.getType() == -1) {
                            type = "";
                        } else {
                            type = "" + data.getType();
                        }
                        binding.tvOrderType.setText(data.getName());
                        currentPage = 1;
                        getMyOrder();
                    }
                })
                .showAsDropDown(v);
        } else if (i == R.id.tv_order_audit) {
            new LabelPopup.Builder(MyOrderActivity.this)
                .setList(labelList3)
                .setListener(new LabelPopup.OnListener() {
                    @Override
                    public void onSelected(BasePopupWindow popupWindow, int position, VehicleMapBean data) {
                        // Unlike the status filter, the audit value is always sent as its number,
                        // including 0 for "全部".
                        auditStatus = "" + data.getType();
                        binding.tvOrderAudit.setText(data.getName());
                        currentPage = 1;
                        getMyOrder();
                    }
                })
                .showAsDropDown(v);
        } else if (i == R.id.tv_scan_code) {
            QRCodeActivity.start(getContext(),MY_ORDER);
        }
    }

    /**
     * 获取我的订单
     */
    final void getMyOrder() {
        // Nothing is requested while the cached user id is 0.
        if (CacheUtils.getUserId() == 0) return;
        // Every filter field and currentPage is read at call time, so callers must set them before
        // calling. Each page holds 10 rows.
        EasyHttp.get(this)
            .api(new MyOrderNewApi()
                .setUserId(CacheUtils.getUserId() + "")
                .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                .setStatus(type)
                .setOrderType(OrderType)
                .setOperationId(operationId)
                .setAuditStatus(auditStatus)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .setCurrent(currentPage)
                .setElectrombileNumber(electrombileNumber)
                .setPageSize(10))
            .request(new DialogCallback<HttpData<MyOrderNewBean>>(getActivity()) {
                @Override
                public void onSucceed(HttpData<MyOrderNewBean> data) {
                    // Cancels any pending tick before the list changes, so at most one countdown
                    // loop runs. It is posted again below when rows came back or rows stay shown.
                    removeCallbacks(runnable);
                    List<MyOrderBean> orderNewBeans = data.getData().getRows();
                    // The count shown is the server's total across all pages, not the number of
                    // rows loaded.
                    binding.tvOrderNum.setText("订单数：" + data.getData().getTotal());
                    if (orderNewBeans != null && orderNewBeans.size() > 0) {
                        binding.tvNull.setVisibility(View.GONE);
                        binding.rvStatusList.setVisibility(View.VISIBLE);
                        // Page 1 clears and replaces the list; any later page is appended below
                        // the existing rows.
                        if (currentPage == 1) {
                            if (mAdapter != null) {
                                mAdapter.clearData();
                                mAdapter.setData(orderNewBeans);
                            }
                        } else {
                            mAdapter.addData(orderNewBeans);
                        }
                        // For status-3 rows, getTimeSpan with unit 1000 gives the seconds between
                        // dealwithTime and the server time in data.getTime(). The row's getTime is
                        // multiplied by 60, treating it as minutes. For example, getTime 30 with
                        // 600 elapsed seconds gives 1800 - 600 = 1200 seconds left. A negative
                        // result is not stored.
                        for (int i = 0; i < orderNewBeans.size(); i++) {
                            if (orderNewBeans.get(i).getOrderStatus() == 3){
                                long time=
                                    TimeUtils.getTimeSpan(data.getTime(),orderNewBeans.get(i).getDealwithTime() != null ? TimeUtils.string2Millis(orderNewBeans.get(i).getDealwithTime()):0,1000);

                                long minute=(orderNewBeans.get(i).getTime()*60)-time;

                                if (minute>=0){
                                    orderNewBeans.get(i).setDjsTime(minute);
                                }
                            }
                        }
                        // Starts the ticker at once. It was removed at the top of onSucceed, so
                        // only one loop is scheduled.
                        postDelayed(runnable,0L);
                    } else {
                        // An empty first page shows the empty view. An empty later page keeps the
                        // shown rows and restarts the ticker after one interval, because it was
                        // removed above.
                        if (currentPage == 1) {
                            binding.tvNull.setVisibility(View.VISIBLE);
                            binding.rvStatusList.setVisibility(View.GONE);
                        } else {
                            postDelayed(runnable, intervalTime);
                        }
                    }
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    // Load-more is finished here because the decrement below can bring currentPage
                    // back to 1. After that, onEnd would call finishRefresh instead. For example,
                    // a failed page 2 becomes page 1 again, so the next load-more asks for page 2
                    // once more.
                    if (currentPage > 1) {
                        binding.rlStatusRefresh.finishLoadMore();
                        currentPage--;
                    }
                }

                @Override
                public void onEnd(Call call) {
                    super.onEnd(call);
                    // Picks the indicator to close from currentPage, which matches the action that
                    // started the request unless onFail has just changed it.
                    if (currentPage == 1) {
                        binding.rlStatusRefresh.finishRefresh();
                    } else {
                        binding.rlStatusRefresh.finishLoadMore();
                    }
                }
            });
    }


    /**
     * 选择运维人员
     */
    private void setAssPerson() {
        EasyHttp.get(this)
            .api(new GetAssPersonApi().setBusinessAreaId(CacheUtils.getFranchiseeAreaId()))
            .request(new DialogCallback<HttpData<List<OperatorBean>>>(MyOrderActivity.this) {
                @Override
                public void onSucceed(HttpData<List<OperatorBean>> data) {
                    super.onSucceed(data);
                    List<OperatorBean> itemData = data.getData();
                    // An empty or null operator list shows a toast and opens no dialog.
                    if (itemData != null && itemData.size() >= 1) {
                        List<OperatorBean> list = new ArrayList<>();
                        // Puts an entry labelled "全部", built with 0, at the top. Picking it writes
                        // that entry's user id into operationId.
                        list.add(new OperatorBean("全部", 0));
                        list.addAll(itemData);
                        new AssignPersonDialog.Builder(getContext())
                            .setTitle("选择人员")
                            .setList(list)
                            .setListener(operatorBean -> {
                                binding.tvName.setText(operatorBean.getOperationName());
                                operationId = operatorBean.getUserId() + "";
                                currentPage = 1;
                                getMyOrder();
                            }).show();
                    } else {
                        toast("暂无人员");
                    }

                }
            });
    }

    /**
     * 设置标签
     */
    private void setLabel() {
        // The third argument is the order-type code that onRightClick copies into OrderType. Codes
        // 1 to 5 carry the same names as in typeName.
        labelList.add(new VehicleMapBean("换电", 0, 2));
        labelList.add(new VehicleMapBean("调度", 0, 3));
        labelList.add(new VehicleMapBean("维修", 0, 1));
        labelList.add(new VehicleMapBean("安防", 0, 4));
        labelList.add(new VehicleMapBean("批量调度", 0, 6));
        labelList.add(new VehicleMapBean("巡街", 0, 5));
    }

    /**
     * 设置标签
     */
    private void setLabel2() {
        // -1 stands for "全部" and is mapped to an empty status in onClick, while 0 is the "取消申请中"
        // status.
        labelList2.add(new VehicleMapBean("全部", 0, -1));
        labelList2.add(new VehicleMapBean("待处理", 0, 2));
        labelList2.add(new VehicleMapBean("进行中", 0, 3));
        labelList2.add(new VehicleMapBean("已完成", 0, 4));
        labelList2.add(new VehicleMapBean("取消", 0, 5));
        labelList2.add(new VehicleMapBean("取消申请中", 0, 0));
    }

    /**
     * 设置标签
     */
    private void setLabel3() {
        // 0 is "全部" and equals the initial auditStatus.
        labelList3.add(new VehicleMapBean("全部", 0, 0));
        labelList3.add(new VehicleMapBean("待审核", 0, 1));
        labelList3.add(new VehicleMapBean("合格", 0, 2));
        labelList3.add(new VehicleMapBean("不合格", 0, 3));
    }

    /**
     * 切换订单类型
     */
    @Override
    public void onRightClick(View v) {
        // Title-bar right button: changes the order type for the whole list and reloads from page
        // 1.
        new LabelPopup.Builder(this)
            .setList(labelList)
            .setListener(new LabelPopup.OnListener() {
                @Override
                public void onSelected(BasePopupWindow popupWindow, int position, VehicleMapBean data) {
                    setRightTitle(data.getName());
                    OrderType = data.getType();
                    currentPage = 1;
                    getMyOrder();
                }
            })
            .showAsDropDown(v);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        getMyOrder();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before the request. onFail steps back if the page fails to load.
        currentPage++;
        getMyOrder();
    }

    /**
     * 列表点击
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Routes by status and then by type. Status 2 opens the stacking scheduling screen for
        // types 6 and 7, and the untreated screen for any other type. Status 3 opens one of three
        // processing screens by type, and a type outside 1 to 7 opens nothing. Any other status
        // opens the completed screen. Rows the ticker moved from 3 to 2 follow the status-2
        // branch.
        MyOrderBean bean = mAdapter.getItem(position);
        int orderType = bean.getOrderType();
        int oderId = bean.getId();
        if (bean.getOrderStatus() == 2) {
            if (bean.getOrderType() == 6 || bean.getOrderType() == 7) {
                StackingSchedulingActivity.start(getActivity(), bean.getId(), bean.isMyOrder() + "");
            } else {
                OrderUntreatedActivity.start(getActivity(), bean.getId(), orderType, bean.isMyOrder() + "");
            }
        } else if (bean.getOrderStatus() == 3) {
            if (orderType == 1 || orderType == 2 || orderType == 3 || orderType == 4) {
                OrderProcessingActivity.start(getActivity(), oderId, orderType, bean.isMyOrder() + "");
            } else if (orderType == 5) {
                OrderProcessing5Activity.start(getActivity(), oderId, orderType, bean.isMyOrder() + "");
            }else if ( orderType == 6 || orderType == 7){
                StackingDetailsActivity.start(getActivity(), oderId, orderType, bean.isMyOrder() + "");
            }
        } else {
            OrderCompletedActivity.start(getActivity(), oderId, orderType);
        }

    }

    @Override
    public void onItemCancelClick(View v, int position, int type, String operationName) {
        // The message uses typeName, so a type outside 1 to 7 leaves the order name blank.
        new CancelOrderDialog.Builder(getActivity())
            .setContent("是否要取消运维员【" + operationName + "】的" + typeName(type) + "运维工单?")
            .setStackingVISIBLE(type)
            .setListener((dialog, code) -> {
                dialog.dismiss();
                // Cancellation is handed to InstructionUtils with the row position, type and
                // chosen code. This class reloads the list only when an EventCode.CancelOrder
                // event arrives.
                InstructionUtils.cancelOrder(position, type, 1, code);

            })
            .show();
    }
    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        // Five of the codes only reload from page 1 with the current filters; only MyOrder also
        // changes a filter.
        if (eventBean.getCode() == EventCode.CancelOrder) {
            currentPage = 1;
            getMyOrder();
        } else if (eventBean.getCode() == EventCode.EnterProcessingState) {
            currentPage = 1;
            getMyOrder();
        }else if (eventBean.getCode() == EventCode.OrderCompletion) {
            currentPage = 1;
            getMyOrder();
        }else if (eventBean.getCode() == EventCode.CreateDispatch) {
            currentPage = 1;
            getMyOrder();
        }else if (eventBean.getCode() == EventCode.OrderSwitch) {
            currentPage = 1;
            getMyOrder();
        }else if (eventBean.getCode() == EventCode.MyOrder) {//返回扫码
            // The event data is cast to String and kept as the vehicle filter for all later
            // requests.
            electrombileNumber=(String)eventBean.getData();
            binding.tvScanCode.setText("车辆编号："+electrombileNumber);
            currentPage = 1;
            getMyOrder();
        }
    }

    /**
     * 工单类型
     */
    private String typeName(int type) {
        // Unknown codes, including 0, fall through the switch and return an empty string.
        String orderName = "";
        switch (type) {
            case 1:
                orderName = "维修单";
                break;
            case 2:
                orderName = "换电单";
                break;
            case 3:
                orderName = "调度单";
                break;
            case 4:
                orderName = "安防单";
                break;
            case 5:
                orderName = "巡街单";
                break;
            case 6:
                orderName = "堆积调度单";
                break;
            case 7:
                orderName = "疏散调度";
                break;
        }
        return orderName;
    }
}
