/*
 * Renders security-order cards in the item_home layout, one SecurityBean per row. Each bind fills
 * fixed labels, the bike number, the address and the security type name, and hides the bottom
 * action bar. It then styles the header by order status: 2 gives a white header with the first
 * icon, and 3 gives the highlighted header with the second icon. This adapter sets no click
 * handlers, so its rows only display data.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.response.SecurityBean;

public final class Home2Adapter extends AppAdapter<SecurityBean> {

    public Home2Adapter(@NonNull Context context) {
        super(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<SecurityBean>.ViewHolder {

        /**
         * These lookups are field initializers, which Java runs after super(R.layout.item_home)
         * returns, so the item view already exists when they search it.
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
        private final LinearLayout layout02 = findViewById(R.id.layout_02);
        private final TextView tvType = findViewById(R.id.tv_type);
        private ViewHolder() {
            super(R.layout.item_home);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            SecurityBean item = getItem(position);
            // The cancel tag uses INVISIBLE rather than GONE, so it keeps its space and the card
            // layout stays the same whether or not an order is cancelled.
            if (item.isCancelStatus()){
                tvType.setVisibility(View.VISIBLE);
            }else {
                tvType.setVisibility(View.INVISIBLE);
            }
            int orderStatus = item.getOrderStatus();//订单状态：2（待处理），3（进行中）

            tvTaskTitle.setText("车辆安防");

            String orderNo = "车辆编号:";
            String orderAddress = "车辆位置:";
            String orderType2 = "安防类型:";

            tv01.setText(orderNo);
            tvTaskNo.setText(item.getElectricbikeNumber() + "");
            tv02.setText(orderAddress);
            // StringUtils.isEmpty treats null and "" alike. Setting empty text clears an address
            // left on this recycled view by a row bound earlier.
            if (!StringUtils.isEmpty(item.getAddressDesc())) {
                tvTaskPosition.setText(item.getAddressDesc());
            } else {
                tvTaskPosition.setText("");
            }
            //安防类型
            tv03.setText(orderType2);
            tvTaskElectric.setText(item.getSecurityTypeName());

            // Security cards never show the bottom action bar, whatever the status.
            layoutBottom.setVisibility(View.GONE);
            // Only statuses 2 and 3 restyle the header. For any other value, the colors, icon and
            // status text stay as the last bind left them on this recycled view.
            if (orderStatus == 2) {
                //等待处理
                layoutHead.setBackgroundResource(R.color.white);
                tvTaskType.setText("待处理");
                imgType.setBackgroundResource(R.drawable.icon_anfang1);
                tvTaskTitle.setTextColor(getResources().getColor(R.color.cb3));
                tvTaskType.setTextColor(getResources().getColor(R.color.cb3));
            }else if (orderStatus == 3) {
                //进行中
                layoutHead.setBackgroundResource(R.drawable.alarm_item);
                tvTaskType.setText("进行中");
                tvTaskTitle.setTextColor(getResources().getColor(R.color.white));
                tvTaskType.setTextColor(getResources().getColor(R.color.app_color2));
                imgType.setBackgroundResource(R.drawable.icon_anfang2);
            }

        }
    }
}
