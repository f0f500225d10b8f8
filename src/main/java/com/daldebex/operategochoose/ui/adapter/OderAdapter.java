/*
 * Binds each order into a card with a title, a status label and its colour, an optional countdown,
 * a cancel button and a nested list of label–content rows. onBindView builds the rows from the
 * order type. It then styles the card from the order status and the user type read from
 * CacheUtils. Last, it hands the rows to a new OderChildAdapter in the card's inner RecyclerView.
 * Cancel taps go out through the listener given to setOrderItemClickListener, carrying the order's
 * id, type and user name.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.MyOrderBean;
import com.daldebex.operategochoose.http.response.OrderChildBean;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.MyTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 订单列表adapter*/
public final class OderAdapter extends AppAdapter<MyOrderBean> {
    /**
     * Null until setOrderItemClickListener is called, and cancel taps do nothing while it is null.
     * The field is read at tap time, so a listener set after binding still receives taps.
     */
    private OnOrderItemClickListener mOnItemClickListener = null;
    public OderAdapter(@NonNull Context context) {
        super(context);
    }
    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OneViewHolder();
    }

    /**
     * Looks up every child view once, when the row is inflated from item_order; onBindView only
     * updates these views.
     */
    private final class OneViewHolder extends BaseAdapter<?>.ViewHolder {
        private final TextView tvTaskTitle = findViewById(R.id.tv_task_title);
        private final TextView tvTaskType = findViewById(R.id.tv_task_type);
        private final TextView tvType = findViewById(R.id.tv_type);
        private final TextView btCancel = findViewById(R.id.bt_task_cancel);
        private final TextView tvTime = findViewById(R.id.tv_time);
        RecyclerView recyclerView=findViewById(R.id.recyclerView);
        OderChildAdapter adapter;
        private OneViewHolder() {
            super(R.layout.item_order);
        }

        @Override
        public void onBindView(int position) {
         MyOrderBean bean= getItem(position);
            // Both branches set the visibility, so a recycled row never keeps the tag state of the
            // order it showed before; the hidden tag still keeps its space in the layout.
            if ( bean.isCancelStatus()){
                tvType.setVisibility(View.VISIBLE);
            }else {
                tvType.setVisibility(View.INVISIBLE);
            }
            String code= bean.getElectricbikeNumber();
            // Rows are collected fresh on each bind and handed to the child adapter at the end. An
            // order type outside 1 to 7 adds no rows and sets no title.
            List<OrderChildBean> list=new ArrayList<>();
            int orderType= bean.getOrderType();
            int status=bean.getOrderStatus();
            // Types 1, 3 and 4 differ only in their row labels and in the extra end-address row of
            // type 3. Each of them titles the card with the vehicle number.
            if (orderType==1){
                tvTaskTitle.setText("车辆编号"+code);
                list.add(new OrderChildBean("运维员：",bean.getUserName()));
                list.add(new OrderChildBean("维修类型：",bean.getIssueTypeName()));
                list.add(new OrderChildBean("车辆位置：",bean.getAddressDesc()));
            }else if (orderType==2) {
                tvTaskTitle.setText("车辆编号"+code);
                int audit = bean.getAuditStatus();//待审核状态2合格  3不合格 其他待审核
                // Shows the battery level before and after. The new level is shown only once the
                // order is finished (status 4), and a slash is shown until then. For example, 30
                // before and 85 after reads "30%-85%", and an unfinished order reads "30%-/".
                String ele1 = "/";
                if (status == 4){
                    ele1 = bean.getNewAvailableVolume() + "%";
                }
                list.add(new OrderChildBean("运维员：", bean.getAvailableVolume() + "%-" + ele1, bean.getUserName()));
                // The 2 and 3 passed with these rows match the statuses that OderChildAdapter
                // colours green and red. The pending row passes none and keeps the default colour.
                if (audit == 2) {
                    list.add(new OrderChildBean("审核状态：", "合格", 2));
                }else if (audit == 3){
                    list.add(new OrderChildBean("审核状态：", "不合格", 3));
                }else{
                    list.add(new OrderChildBean("审核状态：", "待审核"));
                }
                // The time-taken row is added only for finished orders.
                if (status == 4){
                    list.add(new OrderChildBean("换电耗时：",bean.getTimeConsumingStr()));
                }
            }else if (orderType==3){
                tvTaskTitle.setText("车辆编号"+code);
                list.add(new OrderChildBean("运维员：",bean.getUserName()));
                list.add(new OrderChildBean("调度类型：",bean.getIssueTypeName()));
                list.add(new OrderChildBean("调度起点：",bean.getAddressDesc()));
                list.add(new OrderChildBean("终点起点：",bean.getEndAddressDesc()));
            }else if (orderType==4){
                tvTaskTitle.setText("车辆编号"+code);
                list.add(new OrderChildBean("运维员：",bean.getUserName()));
                list.add(new OrderChildBean("安防类型：",bean.getIssueTypeName()));
                list.add(new OrderChildBean("车辆位置：",bean.getAddressDesc()));
            }else if (orderType==5){
                // Patrol orders use their own name as the title when it is present and a fixed
                // patrol title when it is not, instead of the vehicle number.
                if (!TextUtils.isEmpty(bean.getPName())){
                    tvTaskTitle.setText(""+bean.getPName());
                }else {
                    tvTaskTitle.setText("站点巡街");
                }
                list.add(new OrderChildBean("运维员：",bean.getUserName()));
                list.add(new OrderChildBean("巡街类型：",bean.getIssueTypeName()));
                list.add(new OrderChildBean("车辆位置：",bean.getAddressDesc()));
            }else if (orderType==6||orderType==7) {
                tvTaskTitle.setText("堆积调度");
                list.add(new OrderChildBean("运维员：",bean.getUserName()));
                list.add(new OrderChildBean("调度车辆数：",bean.getVehicleNum()));
                list.add(new OrderChildBean("平均调度距离：",bean.getAverageDistanceStr()));
            }

            // Status 2 (pending) hides the countdown and colours the title and label with cb3. The
            // cancel button is shown only for user type 4.
            if (status==2) {
                tvTaskType.setText("待处理");
                tvTime.setVisibility(View.INVISIBLE);
                tvTaskTitle.setTextColor(getResources().getColor(R.color.cb3));
                tvTaskType.setTextColor(getResources().getColor(R.color.cb3));
                if (CacheUtils.getUserType()==4) {
                    btCancel.setVisibility(View.VISIBLE);
                }else {
                    btCancel.setVisibility(View.GONE);
                }
            }else if (status==3) {
                // Status 3 (in progress) lets user type 4 cancel only orders of type 6 or 7.
                tvTaskType.setText("进行中");
                tvTaskType.setTextColor(getResources().getColor(R.color.app_color));
                btCancel.setVisibility(View.GONE);
                btCancel.setVisibility(View.GONE);
                if (CacheUtils.getUserType()==4){
                    if(orderType==6||orderType==7){
                        btCancel.setVisibility(View.VISIBLE);
                    }else {
                        btCancel.setVisibility(View.GONE);
                    }
                }else {
                    btCancel.setVisibility(View.GONE);
                }
                // The countdown shows only while the remaining value is positive. Zero or less
                // hides it but keeps its space.
                if (bean.getDjsTime()>0){
                    tvTime.setText("倒计时"+MyTimeUtils.formatSecondDateTime(bean.getDjsTime()));
                    tvTime.setVisibility(View.VISIBLE);
                }else {
                    tvTime.setVisibility(View.INVISIBLE);
                }
            }else {
                // Every other status hides the button and the countdown and colours the text with
                // cb3 before statuses 0, 4 and 5 pick their label. Status 0 (cancellation
                // requested) turns the label red.
                btCancel.setVisibility(View.GONE);
                tvTime.setVisibility(View.INVISIBLE);
                tvTaskTitle.setTextColor(getResources().getColor(R.color.cb3));
                tvTaskType.setTextColor(getResources().getColor(R.color.cb3));
                if (status==0) {
                    tvTaskType.setText("申请取消中");
                    tvTaskType.setTextColor(getResources().getColor(R.color.cb_red));
                }else if (status==4) {
                    tvTaskType.setText("已完成");
                    tvTaskType.setTextColor(getResources().getColor(R.color.cb3));
                }else if (status==5) {
                    tvTaskType.setText("已取消");
                    tvTaskType.setTextColor(getResources().getColor(R.color.cb3));
                }
            }

            // A new listener is set on each bind, so the lambda captures this order's id, type and
            // user name rather than those of an earlier order shown in this row.
            btCancel.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCancelClick(v, bean.getId(),orderType,bean.getUserName());
                }
            });
            // A new child adapter is created on every bind and replaces the inner list's previous
            // one, so the inner rows always match the list built above.
            adapter=new OderChildAdapter(getContext());
            recyclerView.setAdapter(adapter);
            adapter.setData(list);
            // 将子列表的触摸事件交给条目处理
            recyclerView.setOnTouchListener((v, event) -> getItemView().onTouchEvent(event));
        }
    }
    /**
     * Replaces any earlier listener, and passing null turns cancel taps off.
     */
    public void setOrderItemClickListener(OnOrderItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    /**
     * 条目点击监听
     */
    public interface OnOrderItemClickListener {
        /**
         * Called with the tapped button, the order id, the order type and the order's user name.
         */
        void onItemCancelClick(View view, int id,int type,String name);
    }
}
