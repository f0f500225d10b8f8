/*
 * Sends vehicle, order, dispatch and parts commands to the server and reacts to the replies on
 * screen. Every method follows one pattern: build a request object from its arguments, post it
 * through EasyHttp under an ApplicationLifecycle, and handle the reply in a DialogCallback hosted
 * by whichever activity is on top when the call is made. Fourteen of the twenty methods also
 * attach the operator's current latitude and longitude from CacheUtils. No method returns a
 * result, so callers learn the outcome from a toast, from an EventBean with a method-specific
 * EventCode posted through EventBusUtil.sendStickyEvent, or from both. Only onSucceed is
 * overridden, and only the two battery-opening methods check the server's code themselves.
 */
package com.daldebex.operategochoose.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.CancelOrderApi;
import com.daldebex.operategochoose.http.request.CloseLockApi;
import com.daldebex.operategochoose.http.request.CloseLockDispatchApi;
import com.daldebex.operategochoose.http.request.CreateScheduleApi;
import com.daldebex.operategochoose.http.request.EnterProcessingStateApi;
import com.daldebex.operategochoose.http.request.GetBellApi;
import com.daldebex.operategochoose.http.request.HelmetLockApi;
import com.daldebex.operategochoose.http.request.HelmetLockCloseApi;
import com.daldebex.operategochoose.http.request.LocationApi;
import com.daldebex.operategochoose.http.request.ProCloseBatteryApi;
import com.daldebex.operategochoose.http.request.ProDisarmApi;
import com.daldebex.operategochoose.http.request.ProFortifyApi;
import com.daldebex.operategochoose.http.request.ProOpenBattery2Api;
import com.daldebex.operategochoose.http.request.ProOpenBatteryApi;
import com.daldebex.operategochoose.http.request.ProStartApi;
import com.daldebex.operategochoose.http.request.UnlockApi;
import com.daldebex.operategochoose.http.request.UnlockDispatchApi;
import com.daldebex.operategochoose.http.request.UseNewAccessoriesApi;
import com.daldebex.operategochoose.http.request.UseNewBatteryApi;
import com.daldebex.operategochoose.http.request.YcReceiveReturnApi;
import com.daldebex.operategochoose.http.response.NewAccessoriesBean;
import com.daldebex.operategochoose.http.response.NewBatteryBean;
import com.daldebex.operategochoose.http.response.ProOpenBatteryBean;
import com.daldebex.operategochoose.http.response.UnlockVehicleBean;
import com.daldebex.operategochoose.http.response.YCInfoBean;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.List;

/**
 * Has no fields and only static methods, so there is no state to set up between calls. Each method
 * returns as soon as the request is queued, before the server replies.
 */
public class InstructionUtils {

    /**
     * 响铃鸣笛
     */
    public static void getBell(String electricbikeNumber, int operateSource) {
        // The server's own message becomes the toast text, so the wording depends on the reply. No
        // event is posted, so no other screen is told the bell was rung.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new GetBellApi()
                        .setElectricbikeNumber(electricbikeNumber)
                        .setOperateSource(operateSource)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // Each override calls super.onSucceed before its own steps, so the base
                        // callback's success handling is kept.
                        super.onSucceed(result);
                        toast(result.getMessage());
                    }
                });
    }

    /**
     * 开启电池
     */
    public static void openBattery(String electricbikeNumber, int operateSource) {
        EasyHttp.post(new ApplicationLifecycle())
                .api(new ProOpenBatteryApi()
                        .setElectricbikeNumber(electricbikeNumber)
                        .setOperateSource(operateSource)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<ProOpenBatteryBean>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(ProOpenBatteryBean result) {
                        super.onSucceed(result);
                        // The code is a string and is compared with equals. For example, "0" gives
                        // the fixed success toast, "409" gives no toast but posts
                        // EventCode.Distance with an empty payload, and any other code, say "500",
                        // shows the server message.
                        if (result.getCode().equals("0")) {
                            toast("操作成功!!!!");
                        } else if (result.getCode().equals("409")) {
                            EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.Distance, ""));
                        } else {
                            // Appending an empty string means a null message still reaches toast,
                            // where it shows as the text "null".
                            toast(result.getMessage() + "");
                        }
                    }
                });
    }

    /**
     * Identical to openBattery apart from the extra id in ProOpenBattery2Api. The reply handling
     * is duplicated, so any change to the code checks must be made in both methods.
     */
    public static void openBattery2(String electricbikeNumber, int operateSource, int id) {
        EasyHttp.post(new ApplicationLifecycle())
                .api(new ProOpenBattery2Api()
                        .setElectricbikeNumber(electricbikeNumber)
                        .setOperateSource(operateSource)
                        .setId(id)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<ProOpenBatteryBean>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(ProOpenBatteryBean result) {
                        super.onSucceed(result);
                        if (result.getCode().equals("0")) {
                            toast("操作成功!!!!");
                        } else if (result.getCode().equals("409")) {
                            EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.Distance, ""));
                        } else {
                            toast(result.getMessage() + "");
                        }
                    }
                });
    }

    /**
     * 关闭电池
     */
    public static void CloseBattery(String electricbikeNumber, int operateSource) {
        // On success it only toasts the server message and posts no event, unlike the opening
        // methods above.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new ProCloseBatteryApi()
                        .setElectricbikeNumber(electricbikeNumber)
                        .setOperateSource(operateSource)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        super.onSucceed(result);
                        toast(result.getMessage());
                    }
                });
    }

    /**
     * 车辆定位
     */
    public static void VehicleLocations(List<String> electrombileNumbers, int operateSource) {
        // Unlike the single-bike commands, this sends a whole list of bike numbers in one
        // LocationApi request and attaches no operator coordinates. Success only toasts the server
        // message.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new LocationApi()
                        .setElectrombileNumbers(electrombileNumbers)
                        .setOperateSource(operateSource))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        super.onSucceed(result);
                        toast(result.getMessage());
                    }
                });
    }

    /**
     * 车辆设防
     */
    public static void VehicleFortification(String electricbikeNumber, int operateSource) {
        // The success toast is fixed text, not the server message. The empty-payload Fortification
        // event is the only signal other screens get.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new ProFortifyApi()
                        .setElectricbikeNumber(electricbikeNumber)
                        .setOperateSource(operateSource)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        super.onSucceed(result);
                        toast("设防成功");
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.Fortification, ""));
                    }
                });
    }

    /**
     * 车辆远程开锁
     */
    public static void VehicleRemoteUnlock(String electricbikeNumber, int operateSource) {
        // This posts EventCode.Unlock. It is separate from getUnlock, which sends a region id and
        // scan flag and posts UnlockOK, so listeners must subscribe to the right code.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new ProStartApi()
                        .setElectricbikeNumber(electricbikeNumber)
                        .setOperateSource(operateSource)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        super.onSucceed(result);
                        toast("开锁成功");
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.Unlock, ""));
                    }
                });
    }

    /**
     * 车辆远程关锁
     */
    public static void VehicleCloseLock(String electricbikeNumber, int operateSource) {
        // Counterpart of VehicleRemoteUnlock, using the same arguments and coordinates. Its
        // success event is CloseAndLock; the dispatch flow instead uses getCloseLockDispatch,
        // which is keyed by id.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new CloseLockApi()
                        .setElectricbikeNumber(electricbikeNumber)
                        .setOperateSource(operateSource)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        super.onSucceed(result);
                        toast("关锁成功");
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.CloseAndLock, ""));
                    }
                });
    }

    /**
     * 车辆撤防
     */
    public static void VehicleDisarm(String electricbikeNumber, int operateSource) {
        // Mirror of VehicleFortification: same arguments, ProDisarmApi instead, and
        // EventCode.Disarm on success.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new ProDisarmApi()
                        .setElectricbikeNumber(electricbikeNumber)
                        .setOperateSource(operateSource)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        super.onSucceed(result);
                        toast("撤防成功");
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.Disarm, ""));
                    }
                });
    }

    /**
     * 开启头盔锁
     */
    public static void OpenHelmetLock(String electricbikeNumber, int operateSource) {
        // Paired with CloseHelmetLock. The two differ only in request class, toast text and event
        // code (OpenHelmetOK versus CloseHelmetOK).
        EasyHttp.post(new ApplicationLifecycle())
                .api(new HelmetLockApi()
                        .setElectricbikeNumber(electricbikeNumber)
                        .setOperateSource(operateSource)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        super.onSucceed(result);
                        toast("头盔锁已打开");
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.OpenHelmetOK, ""));
                    }
                });
    }

    /**
     * 关闭头盔锁
     */
    public static void CloseHelmetLock(String electricbikeNumber, int operateSource) {
        EasyHttp.post(new ApplicationLifecycle())
                .api(new HelmetLockCloseApi()
                        .setElectricbikeNumber(electricbikeNumber)
                        .setOperateSource(operateSource)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        super.onSucceed(result);
                        toast("头盔锁已关闭");
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.CloseHelmetOK, ""));
                    }
                });
    }

    /**
     * 创建调度单
     */
    public static void createSchedule(String electricBikeNumber) {
        // Only the bike number is sent, with no operate source or coordinates. The Boolean in the
        // reply is not read; any success gives the toast and a CreateDispatch event.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new CreateScheduleApi()
                        .setElectricBikeNumber(electricBikeNumber))
                .request(new DialogCallback<HttpData<Boolean>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        super.onSucceed(result);
                        toast("创建调度成功");
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.CreateDispatch, ""));
                    }
                });
    }


    /**
     * 订单取消
     */
    public static void cancelOrder(int id, int orderType, int cancelType, String cause) {
        // The event payload is orderType as text; for example, orderType 2 posts CancelOrder with
        // "2" so listeners can match the order type. cancelType and cause go only to the server.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new CancelOrderApi()
                        .setId(id)
                        .setOrderType(orderType)
                        .setCancelType(cancelType)
                        .setCause(cause))
                .request(new DialogCallback<HttpData<Void>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        super.onSucceed(result);
                        toast("订单取消成功");
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.CancelOrder, orderType + ""));
                    }
                });
    }

    /**
     * 订单进入处理中
     */
    public static void enterProcessingState(int id, int type, String electricbikeNumber, boolean isScanCode) {
        // Coordinates go through setLat and setLng here rather than the operation latitude and
        // longitude setters the vehicle commands use. Success shows no toast.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new EnterProcessingStateApi()
                        .setId(id)
                        .setOrderType(type)
                        .setElectricbikeNumber(electricbikeNumber)
                        .isScanCode(isScanCode)
                        .setLat(CacheUtils.getLat())
                        .setLng(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Void>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        super.onSucceed(result);

                        // The top activity is read again when the reply arrives, so it may be a
                        // different screen from the one that started the request. Navigation is
                        // started before the event is posted.
                        PersonalUtils.orderJumpTo(ActivityUtils.getTopActivity(), id, type);

                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.EnterProcessingState, type + ""));
                    }
                });
    }

    /**
     * 使用新配件
     */
    public static void useNewAccessories(String productCode) {
        // No toast is shown. The reply's data object itself becomes the event payload, so a null
        // data field reaches listeners as null.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new UseNewAccessoriesApi()
                        .setProductCode(productCode))
                .request(new DialogCallback<HttpData<NewAccessoriesBean>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<NewAccessoriesBean> result) {
                        super.onSucceed(result);
                        EventBusUtil.sendStickyEvent(new EventBean<NewAccessoriesBean>(EventCode.NewAccessories, result.getData()));
                    }
                });
    }

    /**
     * 使用新电池
     */
    public static void useNewBattery(int id, String productCode) {
        // Sends a record id plus product code. As in useNewAccessories, the returned
        // NewBatteryBean is passed on in the NewBattery event rather than shown.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new UseNewBatteryApi()
                        .setId(id)
                        .setProductCode(productCode))
                .request(new DialogCallback<HttpData<NewBatteryBean>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<NewBatteryBean> result) {
                        super.onSucceed(result);
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.NewBattery, result.getData()));
                    }
                });
    }


    /**
     * 开锁调度
     */
    public static void getUnlockDispatch(String electrombileNumber) {
        // The toast text matches getUnlock's, but the event is UnlockDispatch, which is how
        // listeners tell the two unlock flows apart.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new UnlockDispatchApi()
                        .setElectrombileNumber(electrombileNumber)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        super.onSucceed(result);
                        toast("开锁成功");
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.UnlockDispatch, ""));
                    }
                });
    }

    /**
     * 调度关锁
     */
    public static void getCloseLockDispatch(int id) {
        // Keyed only by id, with no bike number. Success posts CloseLockDispatch silently, without
        // a toast.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new CloseLockDispatchApi()
                        .setId(id)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        super.onSucceed(result);
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.CloseLockDispatch, ""));
                    }
                });
    }

    /**
     * 部件领取/归还
     */
    public static void PartReceiveReturn(List<YCInfoBean.RowsBean> partList, int type) {
        // The manage region is read from CacheUtils.getFranchiseeAreaId at call time, not passed
        // in. The part list and type are sent unchanged.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new YcReceiveReturnApi()
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                        .setPartList(partList)
                        .setType(type))
                .request(new DialogCallback<HttpData<Void>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<Void> result) {
                        super.onSucceed(result);
                        toast(result.getMessage());
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.ReceiveReturn, ""));
                    }
                });
    }

    /**
     * 开锁
     */
    public static void getUnlock(String electrombileNumber, boolean isScanCode) {
        // Adds the cached region id and the scan flag to the usual bike number and coordinates.
        // The UnlockVehicleBean in the reply is not read; only success matters.
        EasyHttp.post(new ApplicationLifecycle())
                .api(new UnlockApi()
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId())
                        .setElectrombileNumber(electrombileNumber)
                        .isScanCode(isScanCode)
                        .setOperationLat(CacheUtils.getLat())
                        .setOperationLon(CacheUtils.getLng()))
                .request(new DialogCallback<HttpData<UnlockVehicleBean>>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucceed(HttpData<UnlockVehicleBean> result) {
                        super.onSucceed(result);
                        toast("开锁成功");
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.UnlockOK, ""));
                    }
                });
    }

}
