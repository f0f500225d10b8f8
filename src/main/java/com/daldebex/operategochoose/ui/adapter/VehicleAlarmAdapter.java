/*
 * Lists vehicle alarms, styling each row by whether the alarm is handled and titling it by alarm
 * type. Status decides the background, the colors and what the second line shows, either a remark
 * or whether the vehicle was found. Type picks one fixed title.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.VehicleAlarmBean;

public final class VehicleAlarmAdapter extends AppAdapter<VehicleAlarmBean.RowsBean> {

    public VehicleAlarmAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public VehicleAlarmAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VehicleAlarmAdapter.ViewHolder();
    }


    /**
     * Holds the views from item_vehicle_alarm, looked up once; layout1 is the row container whose
     * background changes with status.
     */
    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView tvTaskTitle;
        private final TextView tvTaskType;
        private final TextView tv_task_address;
        private final TextView tvTaskTime;
        private final TextView tvTaskRemarkTitle;
        private final TextView tvTaskRemark;
        private final RelativeLayout layout1;

        private ViewHolder() {
            super(R.layout.item_vehicle_alarm);
            layout1 = findViewById(R.id.layout_1);
            tvTaskTitle = findViewById(R.id.tv_task_title);
            tvTaskType = findViewById(R.id.tv_task_type);
            tv_task_address = findViewById(R.id.tv_task_address);
            tvTaskTime = findViewById(R.id.tv_task_time);
            tvTaskRemarkTitle = findViewById(R.id.tv_task_remark_title);
            tvTaskRemark = findViewById(R.id.tv_task_remark);

        }

        @Override
        public void onBindView(int position) {
            VehicleAlarmBean.RowsBean item = getItem(position);

            // Only status 0 gets the highlighted alarm background and the remark; every other
            // status is treated as handled.
            if(item.getStatus() == 0){ //未处理
                layout1.setBackgroundResource(R.drawable.alarm_item);
                tvTaskTitle.setTextColor(getResources().getColor(R.color.white));
                tvTaskType.setTextColor(getResources().getColor(R.color.app_color2));
                tvTaskType.setText("未处理");
                tvTaskRemarkTitle.setText("备注:");
                tvTaskRemark.setText(item.getRemark());
            }else{ //已处理
                // A color resource is used as the background here, replacing the drawable set for
                // unhandled rows, so recycled rows switch styles.
                layout1.setBackgroundResource(R.color.white);
                tvTaskTitle.setTextColor(getResources().getColor(R.color.cb3));
                tvTaskType.setTextColor(getResources().getColor(R.color.cb3));
                tvTaskType.setText("已处理");
                tvTaskRemarkTitle.setText("车辆状态:");
                // Only electrombileStatus 1 counts as found; any other value shows not found.
                if(item.getElectrombileStatus() == 1){
                    tvTaskRemark.setText("已找到车");
                }else{
                    tvTaskRemark.setText("未找到车");
                }
            }

            // Time and address are set for both statuses, after the status-specific fields.
            tvTaskTime.setText(item.getCreatedTime());
            tv_task_address.setText(item.getWarnAddress());

            // Types 1 to 6 each map to a fixed title, and any other value falls back to a generic
            // alarm title, so every row gets a title.
            if(item.getType() == 1){
                tvTaskTitle.setText("非法位移");
            }else if(item.getType() == 2){
                tvTaskTitle.setText("震动");
            }else if(item.getType() == 3){
                tvTaskTitle.setText("骑车到区域外");
            }else if(item.getType() == 4){
                tvTaskTitle.setText("超过规定时间内没有还车");
            }else if(item.getType() == 5){
                tvTaskTitle.setText("头盔锁非正常开锁");
            }else if(item.getType() == 6){
                tvTaskTitle.setText("突然断电");
            }else{
                tvTaskTitle.setText("报警");
            }


        }


    }
}
