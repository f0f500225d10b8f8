/*
 * Runs a command test on a scanned vehicle's central controller and then binds the controller to
 * the vehicle. The vehicle number arrives as the "num" intent extra, and the controller number
 * arrives later through an event after a scan. Each of six custom-styled buttons sends one control
 * command for that controller, and each success adds a distinct id to a shared set that drives a
 * progress bar. Saving is allowed only when the bar shows that all six commands passed; it then
 * sends the binding to the server, stores a local copy and closes, and can ask the list screen to
 * scan again. A new controller scan wipes all recorded progress.
 */
package com.daldebex.operategochoose.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityVehicleBindingBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetBellApi;
import com.daldebex.operategochoose.http.request.ProCloseBatteryApi;
import com.daldebex.operategochoose.http.request.ProDisarmApi;
import com.daldebex.operategochoose.http.request.ProFortifyApi;
import com.daldebex.operategochoose.http.request.ProOpenBatteryApi;
import com.daldebex.operategochoose.http.request.ProStartApi;
import com.daldebex.operategochoose.http.request.UpdateProApi;
import com.daldebex.operategochoose.http.response.ProVehicle;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.HashSet;

public class VehicleBindActivity extends AppActivity<ActivityVehicleBindingBinding> {

    public static final String BIND_CONTROL = "BindControl";
    private ActivityVehicleBindingBinding binding;
    private String vehicleNum;
    /**
     * Touch state shared by the touch listeners of all six buttons: isDown marks a press in
     * progress, and isMove marks that the finger moved during that press.
     */
    private boolean isMove,isDown;
    /**
     * Holds ids 1 to 6 of the commands that have succeeded for the current controller. Because it
     * is a set, repeating a command never counts twice, so its size is the number of distinct
     * passed tests.
     */
    private final HashSet<Integer> isOrder = new HashSet<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getMBinding();
        // Shown as is and later sent as the vehicle number in setSave; VehicleListActivity puts it
        // here only after the server reports that the number exists.
        vehicleNum = getIntent().getStringExtra("num");
        binding.vehicleNumber.setText(vehicleNum);
        // Opens the scanner tagged BIND_CONTROL. The scanned number comes back through event code
        // EventCode.BindControl, handled in onEventBusCome.
        binding.bindControl.setOnClickListener(view ->
                QRCodeActivity.start(getContext(),BIND_CONTROL));
        // Registers this activity as the click handler for the command and save buttons. For the
        // six command layouts, clicks actually arrive through callOnClick from the touch listeners
        // set in initData.
        setOnClickListener(binding.startUp, binding.disarm, binding.fortify, binding.openBatteryCompartment, binding.closeBatteryCompartment, binding.bell, binding.btnSave,
                binding.keepAdd);
    }

    @Override
    protected void initData() {
        // The type number picks the pressed and released icons, in the same 1 to 6 order as the
        // ids that onClick adds to isOrder.
        setBtnStyle(binding.startUp,binding.tvStartUp,binding.imgStartUp, 1);
        setBtnStyle(binding.disarm,binding.tvDisarm,binding.imgDisarm, 2);
        setBtnStyle(binding.fortify,binding.tvFortify,binding.imgFortify,3);
        setBtnStyle(binding.openBatteryCompartment,binding.tvOpenBattery,binding.imgOpenBattery,4);
        setBtnStyle(binding.closeBatteryCompartment,binding.tvCloseBattery,binding.imgCloseBattery,5);
        setBtnStyle(binding.bell,binding.tvBell,binding.imgBell,6);
    }

    @Override
    public void onClick(View view) {
        // Every action, including both save buttons, needs a controller number first, so nothing
        // is sent until a scan fills this field.
        String centralNumber = binding.centralControlNumber.getText().toString().trim();
        if (StringUtils.isEmpty(centralNumber)){
            toast("请先绑定中控编号");
            return;
        }
        if (view == binding.startUp){
            // Each command posts the controller number, a fixed operate source of 9 and the cached
            // location. On success, the tick for that button shows and its id goes into isOrder; a
            // failed request leaves progress unchanged.
            EasyHttp.post(new ApplicationLifecycle())
                    .api(new ProStartApi()
                    .setEquipmentIme(centralNumber)
                    .setOperateSource(9)
                            .setOperationLat(CacheUtils.getLat())
                            .setOperationLon(CacheUtils.getLng()))
                    .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                        @Override
                        public void onSucceed(HttpData<Object> data) {
                            super.onSucceed(data);
                            toast(data.getMessage());
                            binding.ivStartUp.setVisibility(View.VISIBLE);
                            isOrder.add(1);
                            CheckOrder();
                        }
                    });
        }else if (view == binding.disarm){
            EasyHttp.post(new ApplicationLifecycle())
                    .api(new ProDisarmApi()
                            .setEquipmentIme(centralNumber)
                            .setOperateSource(9)
                            .setOperationLat(CacheUtils.getLat())
                            .setOperationLon(CacheUtils.getLng()))
                    .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                        @Override
                        public void onSucceed(HttpData<Object> data) {
                            super.onSucceed(data);
                            toast(data.getMessage());
                            binding.ivDisarm.setVisibility(View.VISIBLE);
                            isOrder.add(2);
                            CheckOrder();
                        }
                    });
        }else if (view == binding.fortify){
            EasyHttp.post(new ApplicationLifecycle())
                    .api(new ProFortifyApi()
                            .setEquipmentIme(centralNumber)
                            .setOperateSource(9)
                            .setOperationLat(CacheUtils.getLat())
                            .setOperationLon(CacheUtils.getLng()))
                    .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                        @Override
                        public void onSucceed(HttpData<Object> data) {
                            super.onSucceed(data);
                            toast(data.getMessage());
                            binding.ivFortify.setVisibility(View.VISIBLE);
                            isOrder.add(3);
                            CheckOrder();
                        }
                    });
        }else if (view == binding.openBatteryCompartment){
            // These three requests pass this activity for both the request and its dialog, while
            // the three above pass an ApplicationLifecycle and the top activity. The success
            // handling is the same in all six.
            EasyHttp.post(this)
                    .api(new ProOpenBatteryApi()
                            .setEquipmentIme(centralNumber)
                            .setOperateSource(9)
                            .setOperationLat(CacheUtils.getLat())
                            .setOperationLon(CacheUtils.getLng()))
                    .request(new DialogCallback<HttpData<Object>>(this) {
                        @Override
                        public void onSucceed(HttpData<Object> data) {
                            super.onSucceed(data);
                            toast(data.getMessage());
                            binding.ivOpenBattery.setVisibility(View.VISIBLE);
                            isOrder.add(4);
                            CheckOrder();
                        }
                    });
        }else if (view == binding.closeBatteryCompartment){
            EasyHttp.post(this)
                    .api(new ProCloseBatteryApi()
                            .setEquipmentIme(centralNumber)
                            .setOperateSource(9)
                            .setOperationLat(CacheUtils.getLat())
                            .setOperationLon(CacheUtils.getLng()))
                    .request(new DialogCallback<HttpData<Object>>(this) {
                        @Override
                        public void onSucceed(HttpData<Object> data) {
                            super.onSucceed(data);
                            toast(data.getMessage());
                            binding.ivCloseBattery.setVisibility(View.VISIBLE);
                            isOrder.add(5);
                            CheckOrder();
                        }
                    });
        }else if (view == binding.bell){
            EasyHttp.post(this)
                    .api(new GetBellApi()
                            .setEquipmentIme(centralNumber)
                            .setOperateSource(9)
                            .setOperationLat(CacheUtils.getLat())
                            .setOperationLon(CacheUtils.getLng()))
                    .request(new DialogCallback<HttpData<Object>>(VehicleBindActivity.this) {
                        @Override
                        public void onSucceed(HttpData<Object> data) {
                            super.onSucceed(data);
                            toast(data.getMessage());
                            binding.ivBell.setVisibility(View.VISIBLE);
                            isOrder.add(6);
                            CheckOrder();
                        }
                    });
        }else if (view == binding.btnSave){
            // A value of 0 saves and closes; 1 also asks the list screen to reopen the scanner for
            // the next vehicle.
            setSave(0);
        } else if (view == binding.keepAdd) {
            setSave(1);
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    public void setBtnStyle(RelativeLayout layout, TextView textView, ImageView imageView, int type){
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:{
                        isDown = true;
                        // Pressed look: a shared background and text color, plus the pressed icon
                        // for this type.
                        layout.setBackgroundResource(R.drawable.bg_bind_color);
                        textView.setTextColor(getResources().getColor(R.color.bg_color));
                        switch (type){
                            case 1:
                                imageView.setImageResource(R.drawable.icon_start_up);
                                break;
                            case 2:
                                imageView.setImageResource(R.drawable.icon_disarm);
                                break;
                            case 3:
                                imageView.setImageResource(R.drawable.icon_fortify);
                                break;
                            case 4:
                                imageView.setImageResource(R.drawable.icon_open_battery);
                                break;
                            case 5:
                                imageView.setImageResource(R.drawable.icon_close_battery);
                                break;
                            case 6:
                                imageView.setImageResource(R.drawable.icon_bell_pro);
                                break;
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE:{
                        // Any move event, however small, marks the gesture, so the up that follows
                        // is not treated as a tap.
                        isMove = true;
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:{
                        // Up and cancel both restore the released look before the code decides
                        // whether to click.
                        layout.setBackgroundResource(R.drawable.shape_white_4);
                        textView.setTextColor(getResources().getColor(R.color.cb9));
                        switch (type){
                            case 1:
                                imageView.setImageResource(R.drawable.start_up);
                                break;
                            case 2:
                                imageView.setImageResource(R.drawable.disarm);
                                break;
                            case 3:
                                imageView.setImageResource(R.drawable.fortify);
                                break;
                            case 4:
                                imageView.setImageResource(R.drawable.open_battery);
                                break;
                            case 5:
                                imageView.setImageResource(R.drawable.close_battery);
                                break;
                            case 6:
                                imageView.setImageResource(R.drawable.bell);
                                break;
                        }
                        // A click fires only on an up after a down with no move in between; a
                        // cancel fires none. Both flags are cleared for the next gesture.
                        if (isDown){
                            if (isMove){
                                isMove = false;
                            }else if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                                layout.callOnClick();
                            }
                            isDown = false;
                        }
                        return true;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Maps the number of distinct passed commands to the bar and its "n/6" label, adding 17 per
     * command and jumping to exactly 100 at six. For example, start-up, then start-up again, then
     * bell gives a set of size 2, so the bar shows 34 and the label "2/6". A size of 0 matches no
     * case; the reset to 0 is done in onEventBusCome.
     */
    public void CheckOrder(){
        switch (isOrder.size()){
            case 1:
                binding.pBar.setProgress(17);
                binding.tvSchedule.setText("1/6");
                break;
            case 2:
                binding.pBar.setProgress(34);
                binding.tvSchedule.setText("2/6");
                break;
            case 3:
                binding.pBar.setProgress(51);
                binding.tvSchedule.setText("3/6");
                break;
            case 4:
                binding.pBar.setProgress(68);
                binding.tvSchedule.setText("4/6");
                break;
            case 5:
                binding.pBar.setProgress(85);
                binding.tvSchedule.setText("5/6");
                break;
            case 6:
                binding.pBar.setProgress(100);
                binding.tvSchedule.setText("6/6");
                break;
        }
    }

    public void setSave(int isAdd){
        // Only a full bar, which CheckOrder sets after all six distinct commands pass, allows
        // saving; any lower value stops here with a toast.
        if (binding.pBar.getProgress()!=100){
            toast("请确保测试按钮全部通过");
            return;
        }
        // The server binding is sent first, and the local row is written only in its success
        // callback, so a failed request leaves nothing stored.
        EasyHttp.put(this)
                .api(new UpdateProApi()
                        .setElectrombileNumber(vehicleNum)
                        .setEquipmentImel(binding.centralControlNumber.getText().toString())
                        .setManufacturerId(CacheUtils.getUserId())
                        .setManufacturerName(CacheUtils.getUserName()))
                .request(new DialogCallback<HttpData<Object>>(this) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        super.onSucceed(data);
                        // Local record of the binding, keyed by the cached user id;
                        // VehicleListActivity reads rows by that id when it resumes.
                        ProVehicle proVehicle = new ProVehicle();
                        proVehicle.setUserId(CacheUtils.getUserId());
                        proVehicle.setVehicleNum(binding.vehicleNumber.getText().toString().trim());
                        proVehicle.setCentral_control_number(binding.centralControlNumber.getText().toString().trim());
                        proVehicle.setBind_time(TimeUtils.getNowString());
                        proVehicle.save();
                        // Sent as sticky, so it can be delivered even to a subscriber that
                        // registers after it is posted. The list screen answers by clicking its
                        // scan button again.
                        if (isAdd!=0){
                            EventBusUtil.sendStickyEvent(new EventBean<>(
                                    EventCode.VehicleBind, ""));
                        }
                        // Closing returns to VehicleListActivity, whose onResume reloads the list
                        // from the database, so the new row appears there.
                        finish();
                    }
                });
    }

    /**
     *
     * @param message  根据code--判断
     */
    @Override
    public void onEventBusCome(EventBean message) {
        super.onEventBusCome(message);
        String code = (String)message.getData();
        if (message.getCode() == EventCode.BindControl) {//扫描到中控编号，重置测试进度
           binding.centralControlNumber.setText(code);
           // The ticks and progress belonged to the previous controller, so the bar, label, set
           // and all six ticks are cleared; setSave refuses again until all six commands pass for
           // this controller.
           binding.pBar.setProgress(0);
           binding.tvSchedule.setText("0/6");
           isOrder.clear();
           binding.ivStartUp.setVisibility(View.GONE);
           binding.ivDisarm.setVisibility(View.GONE);
           binding.ivFortify.setVisibility(View.GONE);
           binding.ivOpenBattery.setVisibility(View.GONE);
           binding.ivCloseBattery.setVisibility(View.GONE);
           binding.ivBell.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_binding;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

}
