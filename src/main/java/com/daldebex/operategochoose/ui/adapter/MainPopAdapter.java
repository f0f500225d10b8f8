/*
 * Binds a vehicle's title/content rows and turns each row into an action chosen by its exact title
 * text. The host calls setAllData to share the vehicle record, vehicle number and coordinates with
 * every holder. onBindView picks the arrow icon and visibility from the title, and the click
 * listeners send the user to activities, dialogs, a phone call or a bell command. On the battery
 * row, when a swap is allowed, a confirmation dialog leads to getPowerMapDetail, whose success
 * dialog opens the created order.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.CreateElectricOrderApi;
import com.daldebex.operategochoose.http.response.ListInformationBean;
import com.daldebex.operategochoose.http.response.ReturnLocationBean;
import com.daldebex.operategochoose.ui.activity.ControlMessageActivity;
import com.daldebex.operategochoose.ui.activity.ReturnLocationActivity;
import com.daldebex.operategochoose.ui.activity.VehicleInformationActivity;
import com.daldebex.operategochoose.ui.activity.order.MaintenanceRecordsActivity;
import com.daldebex.operategochoose.ui.activity.order.MaintenanceRecordsDetailsActivity;
import com.daldebex.operategochoose.ui.activity.order.OrderUntreatedActivity;
import com.daldebex.operategochoose.ui.dialog.CreatedElectricityDialog;
import com.daldebex.operategochoose.ui.dialog.NavigationDialog;
import com.daldebex.operategochoose.utils.InstructionUtils;
import com.daldebex.operategochoose.utils.PhoneUtils2;

/**
 * Titles are compared as whole strings including the trailing full-width colon, so a title sent
 * without that colon falls to the default case and gets no arrow and no click action.
 */
public final class MainPopAdapter extends AppAdapter<ListInformationBean> {
    /**
     * Shared by every row: read for the swap flags and the last rider's phone, and passed whole to
     * ReturnLocationActivity. It stays null until setAllData runs, so that call must come before
     * the battery row is bound or any row that reads it is clicked.
     */
    private ReturnLocationBean allData;
    private String vehicleNumber;
    private double lat;
    private double lng;
    /**
     * Used only to place the phone call for the last-rider row; other navigation goes through the
     * holder's context.
     */
    private Activity activity;
    public MainPopAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * Only stores the values and does not rebind rows. The click lambdas read these fields when
     * clicked, so they see the latest values, while the battery row's look is fixed at bind time.
     */
    public void setAllData(ReturnLocationBean allData, String vehicleNumber,
                           double lat, double lng){
        this.allData = allData;
        this.vehicleNumber = vehicleNumber;
        this.lat = lat;
        this.lng = lng;
    }

    @NonNull
    @Override
    public MainPopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainPopAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        /**
         * Row container whose click runs the title-based action; the arrow has its own listener
         * below.
         */
        private final LinearLayout layout1 = findViewById(R.id.layout_1);
        private final TextView mTextView = findViewById(R.id.tv_text);
        private final TextView mTvContent = findViewById(R.id.tv_content);
        private final ImageView imgArrow = findViewById(R.id.img_arrow);
        private ViewHolder() {
            super(R.layout.list_information_item);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onBindView(int position) {
            ListInformationBean bean = getItem(position);
            // Title and content are written first; the battery row may replace the content with
            // styled text, and the vehicle-number and battery rows may replace the title further
            // down.
            mTextView.setText(bean.getTitle());
            mTvContent.setText(bean.getContent());
            // Every case sets the visibility of both the arrow and the content, because holders
            // are recycled and would otherwise keep the state of the row they last showed.
            switch (bean.getTitle()) {
                case "最后扫码记录："://扫码记录
                case "最后中控报文：": //中控报文
                    imgArrow.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.drawable.icon_03);
                    mTvContent.setVisibility(View.VISIBLE);
                    break;
                case "往期维修记录：": //往期维修记录详情
                case "故障原始信息："://故障信息
                    imgArrow.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.drawable.icon_03);
                    // INVISIBLE rather than GONE keeps the content's space in the layout while
                    // hiding its text; the detail is reached through the click instead.
                    mTvContent.setVisibility(View.INVISIBLE);
                    break;
                case "最后骑行用户："://骑行用户
                    imgArrow.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.drawable.icon_pohne);
                    mTvContent.setVisibility(View.VISIBLE);
                    break;
                case "车辆位置：":
                    imgArrow.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.drawable.icon_navigation);
                    mTvContent.setVisibility(View.VISIBLE);
                    break;
                case "还车位置：":
                    imgArrow.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.drawable.icon_weizhi);
                    mTvContent.setVisibility(View.VISIBLE);
                    break;
                case "电量：":
                    mTvContent.setVisibility(View.VISIBLE);
                    // Only when a swap is allowed does the row show the grey value followed by a
                    // blue prompt and an arrow. Otherwise the plain value stays and the arrow is
                    // hidden, and the click handler also does nothing.
                    if (allData.isChangePower()){
                        String contextStr = "<font color='#666666'>" + bean.getContent() + "</font>" +
                                            "<font color='#1081FF'>  去换电</font>";
                        mTvContent.setText(Html.fromHtml(contextStr));
                        imgArrow.setVisibility(View.VISIBLE);
                        imgArrow.setImageResource(R.drawable.icon_arrow2);
                    }else {
                        imgArrow.setVisibility(View.GONE);
                    }
                    break;
                case "车辆编号：":
                    imgArrow.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.drawable.icon_pop_ring);
                    mTvContent.setVisibility(View.VISIBLE);
                    break;
                default:
                    imgArrow.setVisibility(View.GONE);
                    mTvContent.setVisibility(View.VISIBLE);
                    break;
            }

            // For these titles a non-empty subtitle goes before the trailing colon: title 车辆编号：
            // with subtitle X becomes 车辆编号 (X)：, since the substring drops only the last
            // character. 剩余电量： reaches this branch but took the default case in the switch above.
            if (bean.getTitle().equals("车辆编号：") || bean.getTitle().equals("电量：") || bean.getTitle().equals("剩余电量：")){
                if (!TextUtils.isEmpty(bean.getSubtitle())){
                    String substring = bean.getTitle().substring(0, bean.getTitle().length() - 1);
                    mTextView.setText(substring + " (" + bean.getSubtitle() + ")：");
                }else {
                    mTextView.setText(bean.getTitle());
                }
            }

            // Colour is set in both branches so a recycled holder does not keep the blue of a
            // vehicle-number row.
            if (bean.getTitle().equals("车辆编号：")){
                mTvContent.setTextColor(getResources().getColor(R.color.cb_blue));
            }else {
                mTvContent.setTextColor(getResources().getColor(R.color.cb6));
            }

            // Replaced on every bind, so each lambda acts on the bean of the current position;
            // titles not listed here do nothing when the row is clicked.
            layout1.setOnClickListener(v -> {
                switch (bean.getTitle()) {
                    case "故障原始信息："://故障信息
                        MaintenanceRecordsDetailsActivity.start(getContext(), bean.getContent(), 2);
                        break;
                    case "往期维修记录："://往期维修记录详情
                        MaintenanceRecordsActivity.start(getContext(),bean.getContent());
                        break;
                    case "最后骑行用户："://骑行用户
                        // The number comes from allData rather than the row content, and the call
                        // goes through the Activity given to the constructor.
                        PhoneUtils2.callPhone(activity, allData.getLastUsePhone());
                        break;
                    case "车辆编号：":
                        // The row opens vehicle information using the row content, while the arrow
                        // on the same row rings the bell using vehicleNumber.
                        VehicleInformationActivity.start(getContext(), bean.getContent());
                        break;
                    case "最后中控报文：": //中控报文
                        Intent intentControlMessage = new Intent(getContext(), ControlMessageActivity.class);
                        // Uses the number stored by setAllData, not the row content.
                        intentControlMessage.putExtra("vehicleNum", vehicleNumber);
                        getContext().startActivity(intentControlMessage);
                        break;
                    case "最后扫码记录："://扫码记录
                        Intent intent = new Intent(getContext(), ReturnLocationActivity.class);
                        intent.putExtra("all_data", allData);
                        // The scan-record row (type 2) and the return-location row (type 1) open
                        // the same activity with the same record and differ only in this extra.
                        intent.putExtra("type", 2);
                        getContext().startActivity(intent);
                        break;
                    case "电量：":
                        // The swap flag is checked again at click time. The prompt changes when a
                        // swap order already exists, and confirming sends the vehicle number from
                        // allData to getPowerMapDetail.
                        if (allData.isChangePower()){
                            new CreatedElectricityDialog.Builder(getContext())
                                    .setContent(allData.isPowerExchangeOrder() ? "请注该车辆已产生换电工单，是否立即认领？" : "是否确认要创建并认领该车辆的换电工单？")
                                    .setLiftText("稍后再说")
                                    .setRightText("确认认领")
                                    .setListener(dialog1 -> getPowerMapDetail(allData.getElectrombileNumber()))
                                    .show();
                        }
                        break;
                    case "车辆位置：":
                        new NavigationDialog.Builder(getContext())
                                .setAddress(lat, lng)
                                .show();
                        break;
                    case "还车位置：":
                        Intent intent1 = new Intent(getContext(), ReturnLocationActivity.class);
                        intent1.putExtra("all_data", allData);
                        intent1.putExtra("type", 1);
                        getContext().startActivity(intent1);
                        break;
                }
            });

            // The arrow's own listener rings the bell for vehicleNumber on the vehicle-number row
            // and opens the same navigation dialog as the row on the vehicle-position row. On
            // other rows an arrow click does nothing.
            imgArrow.setOnClickListener(v -> {
                if (bean.getTitle().equals("车辆编号：")){
                    InstructionUtils.getBell(vehicleNumber, 10);
                }else if (bean.getTitle().equals("车辆位置：")){
                    new NavigationDialog.Builder(getContext())
                            .setAddress(lat, lng)
                            .show();
                }
            });

        }

        //换电申请
        private void getPowerMapDetail(String batteryNumber) {
            // Tied to the application lifecycle rather than the screen. DialogCallback receives
            // the holder's context cast to Activity, so this adapter must be built with an
            // Activity context. On success the integer in the response is passed with 2 to
            // OrderUntreatedActivity once the user confirms. On failure the exception message is
            // shown in a one-button dialog.
            EasyHttp.post(new ApplicationLifecycle())
                    .api(new CreateElectricOrderApi().setElectricbikeNumber(batteryNumber))
                    .request(new DialogCallback<HttpData<Integer>>((Activity) getContext()) {
                        @Override
                        public void onSucceed(HttpData<Integer> result) {
                            new CreatedElectricityDialog.Builder(getContext())
                                    .setContent("认领成功！是否立即去进行换电？")
                                    .setLiftText("稍后再说")
                                    .setRightText("立即换电")
                                    .setListener(new CreatedElectricityDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            OrderUntreatedActivity.start(getContext(), result.getData(), 2);
                                        }
                                    })
                                    .show();
                        }

                        @Override
                        public void onFail(Exception e) {
                            new CreatedElectricityDialog.Builder(getContext())
                                    .setContent(e.getMessage())
                                    .setRightText("好的")
                                    .setAccordingMiddle()
                                    .show();
                        }
                    });
        }
    }
}
