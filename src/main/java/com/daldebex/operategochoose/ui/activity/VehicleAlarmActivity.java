/*
 * Lists the alarm records of one vehicle, ten per page, filtered by an alarm type picked from a
 * drop-down. start sends the vehicle number through DebugLogAspect to start_aroundBody0, which
 * opens the screen with it as the vehicle_number extra. initData reads the number back, builds the
 * type labels and adapter, and calls getWarns for page 1. Refresh, a new filter choice and an
 * AlarmProcessing event all reset currentPage to 1 and call getWarns, while load-more asks for the
 * next page. getWarns replaces the adapter's rows on page 1 and appends them on later pages, and
 * its onEnd closes whichever refresh indicator matches currentPage.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.aop.DebugLogAspect;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityVehicleAlarmBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.VehicleAlarmApi;
import com.daldebex.operategochoose.http.response.VehicleAlarmBean;
import com.daldebex.operategochoose.http.response.VehicleMapBean;
import com.daldebex.operategochoose.ui.adapter.VehicleAlarmAdapter;
import com.daldebex.operategochoose.ui.popup.LabelPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 车辆告警页
 */
public class VehicleAlarmActivity extends AppActivity<ActivityVehicleAlarmBinding>
        implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {
    /**
     * Cached DebugLog annotation of start, looked up by reflection on the first call and reused
     * after that.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Page sent to the server; 1 means the rows replace the list, and higher values append to it.
     */
    private int currentPage = 1;
    private VehicleAlarmAdapter tripAdapter;
    private RecyclerView mRecyclerView;
    private TextView tvNull;
    private String electrombileNumber;
    /**
     * Alarm type sent with each request; it starts at 0 and is replaced by the type of whichever
     * label is picked in onRightClick.
     */
    private int type = 0;
    private List<VehicleAlarmBean> beanList;
    private List<VehicleMapBean> labelList;

    static {
        ajc$preClinit();
    }

    // Static join point describing start(), used by DebugLogAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("VehicleAlarmActivity.java", VehicleAlarmActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "start", "com.daldebex.operategochoose.ui.activity.VehicleAlarmActivity",
                        "android.content.Context:java.lang.String", "context:vehicle_number", "", "void"), 59);
    }

    /**
     * @param vehicle_number 车牌号
     */
    @DebugLog
    public static void start(Context context, String vehicle_number) {
        // Routes the call through DebugLogAspect, which runs start_aroundBody0
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, context, vehicle_number);
            DebugLogAspect aspect = DebugLogAspect.aspectOf();
            Object[] state = {context, vehicle_number, joinPoint};
            // The closure carries the arguments and join point, and the aspect's proceed on it
            // leads back to start_aroundBody0, so the screen opens only if the aspect proceeds.
            ProceedingJoinPoint proceedingJoinPoint = new VehicleAlarmActivity$AjcClosure1(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = ajc$anno$0;
            // The annotation is looked up once and kept in a static field; a failed lookup is
            // caught below and rethrown unchanged.
            if (annotation == null) {
                annotation = VehicleAlarmActivity.class.getDeclaredMethod("start", Context.class, String.class)
                        .getAnnotation(DebugLog.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (DebugLog) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Real body of start: the vehicle number travels as the vehicle_number extra that initData
     * reads back.
     */
    static final void start_aroundBody0(Context context, String vehicle_number, JoinPoint joinPoint) {
        Intent intent = new Intent(context, VehicleAlarmActivity.class);
        intent.putExtra("vehicle_number", vehicle_number);
        context.startActivity(intent);
    }

    /**
     * 获取布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_alarm;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRecyclerView = findViewById(R.id.recyclerView);
        tvNull = findViewById(R.id.tv_null);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        beanList = new ArrayList<>();
        labelList = new ArrayList<>();
        // Must be read before the title is set and getWarns runs, since both use it.
        electrombileNumber = getString("vehicle_number");
        setTitle(electrombileNumber + "报警记录");
        setLabel();

        tripAdapter = new VehicleAlarmAdapter(this);
        tripAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(tripAdapter);

        getWarns();
    }


    /**
     * Filter choices in drop-down order; the type of each label is what getWarns sends once that
     * label is picked.
     */
    private void setLabel() {
        labelList.add(new VehicleMapBean("全部类型", 0, 0));
        labelList.add(new VehicleMapBean("非法位移", 0, 1));
        labelList.add(new VehicleMapBean("突然断电", 0, 6));
        labelList.add(new VehicleMapBean("头盔锁非正常开锁", 0, 5));
        labelList.add(new VehicleMapBean("骑车到区域外", 0, 3));
        labelList.add(new VehicleMapBean("震动", 0, 2));
        labelList.add(new VehicleMapBean("超过规定时间未还车", 0, 4));
    }

    /**
     * 标题栏右标题点击事件处理
     */
    @Override
    public void onRightClick(View view) {
        new LabelPopup.Builder(this)
                .setList(labelList)
                .setListener(new LabelPopup.OnListener() {
                    @Override
                    public void onSelected(BasePopupWindow popupWindow, int position, VehicleMapBean vehicle) {
                        setRightTitle(vehicle.getName());
                        type = vehicle.getType();
                        currentPage = 1;
                        getWarns();
                    }
                }).showAsDropDown(view);

    }

    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);

        // An AlarmProcessing event reloads the list from page 1.
        if (eventBean.getCode() == EventCode.AlarmProcessing) {
            currentPage = 1;
            getWarns();
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        getWarns();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is only enabled while currentPage is below totalPage, so with a totalPage of 3
        // this reaches at most 3.
        currentPage++;
        getWarns();
    }

    private void getWarns() {

        EasyHttp.post(this).api(new VehicleAlarmApi()
                .setType(type)
                .setElectrombileNumber(electrombileNumber)
                .setCurrent(currentPage)
                .setPageSize(10)
                .setManageRegionId(CacheUtils.getFranchiseeAreaId())).request(new DialogCallback<HttpData<VehicleAlarmBean>>(this) {
            @Override
            public void onSucceed(HttpData<VehicleAlarmBean> result) {
                super.onSucceed(result);
                // With no data body nothing changes, and the load-more setting below stays as it
                // was.
                if (result.getData() == null) return;

                List<VehicleAlarmBean.RowsBean> rows = result.getData().getRows();
                if (rows != null && rows.size() > 0) {
                    tvNull.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);

                    if (currentPage == 1) {
                        tripAdapter.clearData();
                        tripAdapter.setData(rows);
                    } else {
                        tripAdapter.addData(rows);
                    }
                } else {
                    // An empty later page leaves the rows already shown in place; only an empty
                    // first page swaps the list for the tv_null text.
                    if (currentPage == 1) {
                        tvNull.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }

                // Load-more stays on only while pages remain after the current one.
                mRefreshLayout.setEnableLoadMore(currentPage < result.getData().getTotalPage());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failed page is requested again on the next load-more.
                if (currentPage > 1) {
                    // finishLoadMore is called here, before the step back, because onEnd picks its
                    // action from currentPage: after a failed page 2 it would see 1 and only
                    // finish the refresh.
                    mRefreshLayout.finishLoadMore();
                    currentPage--;
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);

                // currentPage tells which indicator is open; this also runs after a filter change
                // or event reload, where page 1 leads to finishRefresh.
                if (currentPage == 1) {
                    mRefreshLayout.finishRefresh();
                } else {
                    mRefreshLayout.finishLoadMore();
                }

            }
        });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Opens the details screen for the tapped row, passing its id and status.
        VehicleAlarmBean.RowsBean depositBean = tripAdapter.getItem(position);
        VehicleAlarmDetailsActivity.start(this, depositBean.getId(), depositBean.getStatus());
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generics erase T, so the cast checks nothing at run time and the original throwable is
        // thrown as it is; the RuntimeException return type lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
