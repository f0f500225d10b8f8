/*
 * Renders work-order cards in item_home, one WorkOrderBean per row, and reports button, ring and
 * submit taps to one OnHomeItemClickListener. Binding runs in a fixed order. First come the cancel
 * tag, the bike numbers joined into one comma-separated string, and the address. Next, an
 * orderType branch fills the title, labels, icon and bottom-bar visibility. Then an orderStatus
 * block styles the header, ring icon and action button. Last come the submit button and the click
 * handlers. The type branch picks the status icon while the status block picks the colors, so both
 * rely on the same status values 2 and 3.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.WorkOrderBean;

import java.util.List;

public final class HomeAdapter extends AppAdapter<WorkOrderBean> {

    /**
     * Read when a tap happens, not at bind time, so a listener set after rows are bound still
     * receives their taps; while it is null, taps are ignored.
     */
    private OnHomeItemClickListener mOnItemClickListener = null;

    public HomeAdapter(@NonNull Context context) {
        super(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Taps are reported with the order's id, type and status, or with the joined bike numbers for
     * the ring; only these two methods must be implemented.
     */
    public interface OnHomeItemClickListener {
        void onItemButtonClick(View view, int orderId, int orderType, int orderStatus);
        void onItemRingClick(View view, String stringBuffer, int orderType);
        /**
         * Has an empty body, so submit taps are dropped unless an implementer overrides it.
         */
        default void onItemSubmitClick(int position,int orderId){

        }
    }

    public void setHomeItemClickListener(OnHomeItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private final class ViewHolder extends AppAdapter<WorkOrderBean>.ViewHolder {

        /**
         * Found as field initializers, which run after super(R.layout.item_home), so the views
         * already exist; Home2Adapter looks up the same layout ids.
         */
        private final RelativeLayout layoutHead = findViewById(R.id.layout_head);
        private final TextView tvTaskTitle = findViewById(R.id.tv_task_title);
        private final ImageView imgType = findViewById(R.id.img_type);
        private final TextView tvTaskType = findViewById(R.id.tv_task_type);
        private final RelativeLayout layoutBottom = findViewById(R.id.layout_bottom);
        private final ImageView imgRingingTone = findViewById(R.id.img_ringing_tone);
        private final TextView tv01 = findViewById(R.id.tv_01);
        private final TextView tv02 = findViewById(R.id.tv_02);
        private final TextView tv03 = findViewById(R.id.tv_03);
        private final TextView tvTaskNo = findViewById(R.id.tv_task_no);
        private final TextView tvTaskPosition = findViewById(R.id.tv_task_position);
        private final TextView tvTaskElectric = findViewById(R.id.tv_task_electric);
        private final TextView btTaskOk = findViewById(R.id.bt_task_ok);
        private final TextView tvType = findViewById(R.id.tv_type);
        private final TextView btSubmit = findViewById(R.id.bt_task_submit);
        private ViewHolder() {
            super(R.layout.item_home);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            WorkOrderBean item = getItem(position);
            // INVISIBLE keeps the cancel tag's space, so cancelled and other orders have the same
            // card layout.
            if (item.isCancelStatus()){
                tvType.setVisibility(View.VISIBLE);
            }else {
                tvType.setVisibility(View.INVISIBLE);
            }
            // Holds the joined bike numbers; it stays "" when the list is null or empty, and it is
            // also what the ring callback receives.
            String stringBuffer = "";

            List<String> electricbikeNumberList = item.getElectricbikeNumberList();
            if (electricbikeNumberList != null && electricbikeNumberList.size() > 0) {
                StringBuffer result = new StringBuffer();
                for (String str : electricbikeNumberList) {
                    result.append(str);
                    result.append(",");
                }
                // Drops the trailing comma: ["A1", "B2"] builds "A1,B2," of length 6, and
                // substring(0, 5) gives "A1,B2". The size check above means this never runs on an
                // empty buffer, where length - 1 would be -1.
                stringBuffer = result.toString().substring(0, result.length() - 1);
            }

            // StringUtils.isEmpty covers both null and "". Setting empty text clears an address
            // shown by an earlier row on this recycled view.
            if (!StringUtils.isEmpty(item.getAddressDesc())){
                tvTaskPosition.setText(item.getAddressDesc());
            } else {
                tvTaskPosition.setText("");
            }

            // orderType chooses the card variant below and is also passed to the button and ring
            // callbacks.
            int orderType = item.getOrderType();// (1：维修，2：换电，3：调度，4：安防，5：巡街，6：堆积调度，7：疏散调度)
            int orderStatus = item.getOrderStatus();//订单状态：2（待处理），3（进行中）

            // Label texts chosen in each type branch; they are used only to set tv01, tv02 and
            // tv03.
            String orderNo = "";
            String orderAddress = "";
            String orderType2 = "";


            // Types 1 to 3 show the bottom bar, and the action button's text depends on the
            // status; types 4 to 7 hide the bar. A type outside 1 to 7 matches no branch, so the
            // title, labels, icon and bar keep the values from the last bind.
            if (orderType == 1) {
                //维修
                tvTaskTitle.setText("车辆维修");      //标题

                orderNo = "车辆编号：";
                orderAddress = "车辆位置：";
                tv01.setText(orderNo);
                tv02.setText(orderAddress);

                tvTaskNo.setText(stringBuffer);
                //维修类型
                orderType2 = "维修类型：";
                tv03.setText(orderType2);
                tvTaskElectric.setText(item.getOrderInfoTypeName());

                layoutBottom.setVisibility(View.VISIBLE);
                if (orderStatus == 2) {
                    //等待处理
                    imgType.setBackgroundResource(R.drawable.icon_weixiu1);
                    btTaskOk.setText("扫码维修");
                }else if (orderStatus == 3) {
                    //进行中
                    imgType.setBackgroundResource(R.drawable.icon_weixiu2);
                    btTaskOk.setText("继续维修");
                }

            } else if (orderType == 2) {
                //换电
                tvTaskTitle.setText("车辆换电");      //标题

                orderNo = "车辆编号：";
                orderAddress = "车辆位置：";
                tv01.setText(orderNo);
                tv02.setText(orderAddress);

                tvTaskNo.setText(stringBuffer);
                //剩余电量
                orderType2 = "剩余电量：";
                tv03.setText(orderType2);
                // Shows the remaining charge as a percent, so a value of 45 becomes "45%".
                tvTaskElectric.setText(item.getAvailableVolume() + "%");

                layoutBottom.setVisibility(View.VISIBLE);
                if (orderStatus == 2) {
                    //等待处理
                    imgType.setBackgroundResource(R.drawable.icon_huandian1);
                    btTaskOk.setText("扫码换电");
                }else if (orderStatus == 3) {
                    //进行中
                    imgType.setBackgroundResource(R.drawable.icon_huandian2);
                    btTaskOk.setText("继续换电");
                }

            } else if (orderType == 3) {
                //车辆调度
                tvTaskTitle.setText("车辆调度");      //标题

                orderNo = "车辆编号：";
                orderAddress = "车辆位置：";

                tv01.setText(orderNo);
                tv02.setText(orderAddress);
                tvTaskNo.setText(stringBuffer);
                //调度类型
                orderType2 = "调度类型：";
                tv03.setText(orderType2);
                tvTaskElectric.setText(item.getOrderInfoTypeName());

                layoutBottom.setVisibility(View.VISIBLE);
                if (orderStatus == 2) {
                    //等待处理
                    imgType.setBackgroundResource(R.drawable.icon_diaodu1);
                    btTaskOk.setText("扫码调度");
                }else if (orderStatus == 3) {
                    //进行中
                    imgType.setBackgroundResource(R.drawable.icon_diaodu2);
                    btTaskOk.setText("继续调度");
                }

            } else if (orderType == 4) {
                //安防
                tvTaskTitle.setText("车辆安防");      //标题

                orderNo = "车辆编号：";
                orderAddress = "车辆位置：";

                tv01.setText(orderNo);
                tv02.setText(orderAddress);
                tvTaskNo.setText(stringBuffer);
                //安防类型
                orderType2 = "安防类型：";
                tv03.setText(orderType2);
                tvTaskElectric.setText(item.getOrderInfoTypeName());

                layoutBottom.setVisibility(View.GONE);
                if (orderStatus == 2) {
                    //等待处理
                    imgType.setBackgroundResource(R.drawable.icon_anfang1);
                }else if (orderStatus == 3) {
                    //进行中
                    imgType.setBackgroundResource(R.drawable.icon_anfang2);
                }

            } else if (orderType == 5) {
                //巡街
                tvTaskTitle.setText("站点巡街");      //标题

                // Patrol cards label a site rather than a bike, so tvTaskNo shows getPName instead
                // of the joined bike numbers.
                orderNo = "站点名称：";
                orderAddress = "站点位置：";

                tv01.setText(orderNo);
                tv02.setText(orderAddress);
                tvTaskElectric.setText(item.getOrderInfoTypeName());
                //巡街类型
                orderType2 = "巡街类型：";
                tv03.setText(orderType2);
                tvTaskNo.setText(item.getPName()+"");

                layoutBottom.setVisibility(View.GONE);
                if (orderStatus == 2) {
                    //等待处理
                    imgType.setBackgroundResource(R.drawable.icon_xunjie1);
                } else if (orderStatus == 3) {
                    //进行中
                    imgType.setBackgroundResource(R.drawable.icon_xunjie2);
                }

            } else if (orderType == 6) {
                //堆积调度
                tvTaskTitle.setText("堆积调度");      //标题
                orderNo = "车辆编号：";
                orderAddress = "车辆位置：";

                tv01.setText(orderNo);
                tv02.setText(orderAddress);
                tvTaskNo.setText(stringBuffer);
                //调度类型
                orderType2 = "调度类型：";
                tv03.setText(orderType2);
                tvTaskElectric.setText(item.getOrderInfoTypeName());

                layoutBottom.setVisibility(View.GONE);
                // Stacking dispatch here, and evacuation dispatch below, use the same two icons as
                // the type 4 branch.
                if (orderStatus == 2) {
                    //等待处理
                    imgType.setBackgroundResource(R.drawable.icon_anfang1);
                }else if (orderStatus == 3) {
                    //进行中
                    imgType.setBackgroundResource(R.drawable.icon_anfang2);
                }
            }
            else if (orderType == 7) {
                //疏散调度
                tvTaskTitle.setText("疏散调度");      //标题
                orderNo = "车辆编号：";
                orderAddress = "车辆位置：";

                tv01.setText(orderNo);
                tv02.setText(orderAddress);
                tvTaskNo.setText(stringBuffer);
                //调度类型
                orderType2 = "调度类型：";
                tv03.setText(orderType2);
                tvTaskElectric.setText(item.getOrderInfoTypeName());

                layoutBottom.setVisibility(View.GONE);
                if (orderStatus == 2) {
                    //等待处理
                    imgType.setBackgroundResource(R.drawable.icon_anfang1);
                }else if (orderStatus == 3) {
                    //进行中
                    imgType.setBackgroundResource(R.drawable.icon_anfang2);
                }
            }

            // Status styling runs after the type branch and applies to every type. Statuses other
            // than 2 and 3 leave the header, ring icon, status text and button background as last
            // set.
            if (orderStatus == 2) {
                //等待处理
                layoutHead.setBackgroundResource(R.color.white);
                imgRingingTone.setBackgroundResource(R.drawable.ring_gray);
                tvTaskType.setText("待处理");
                tvTaskTitle.setTextColor(getResources().getColor(R.color.cb3));
                tvTaskType.setTextColor(getResources().getColor(R.color.cb3));
                btTaskOk.setBackgroundResource(R.drawable.shape_black_3);

            } else if (orderStatus == 3) {
                //进行中
                layoutHead.setBackgroundResource(R.drawable.alarm_item);
                imgRingingTone.setBackgroundResource(R.drawable.ring_red);
                tvTaskType.setText("进行中");
                tvTaskTitle.setTextColor(getResources().getColor(R.color.white));
                tvTaskType.setTextColor(getResources().getColor(R.color.app_color2));
                btTaskOk.setBackgroundResource(R.drawable.gradient_bt_3);
            }

            // The submit button appears only when getType() is 2; otherwise INVISIBLE keeps its
            // space.
            if (item.getType() == 2){
                btSubmit.setVisibility(View.VISIBLE);
            }else {
                btSubmit.setVisibility(View.INVISIBLE);
            }

            // 操作按钮OnClickListener
            btTaskOk.setOnClickListener(v -> {
                // The lambda captures item, orderType and orderStatus from this bind, so the
                // callback gets the values of the order shown when the row was last bound.
                if (mOnItemClickListener != null) {
                    // 订单Id
                    int orderId = item.getId();
                    mOnItemClickListener.onItemButtonClick(v, orderId, orderType, orderStatus);
                }
            });

            // 振铃OnClickListener
            String finalStringBuffer2 = stringBuffer;
            // stringBuffer is reassigned above, so it is not effectively final and a lambda cannot
            // capture it; the lambda reads the copy made just before this listener.
            imgRingingTone.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemRingClick(v, finalStringBuffer2, orderType);
                }
            });

            // 提交
            btSubmit.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // Passes the position captured at bind time, not getAdapterPosition(), so it
                    // can differ from the row's current position if rows moved without a rebind.
                    mOnItemClickListener.onItemSubmitClick(position,item.getId());
                }
            });
        }
    }
}
