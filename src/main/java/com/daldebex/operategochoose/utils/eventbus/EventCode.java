/*
 * Defines the integer codes that name app events, one constant per kind, with no state or methods.
 * The values are compile-time constants, so they can serve as switch case labels and are copied
 * into every class that uses them.
 */
package com.daldebex.operategochoose.utils.eventbus;

/**
 * Every value below is distinct, across all three number ranges, so a new code must not reuse an
 * existing value or two events would compare equal. Changing a value means recompiling each class
 * that uses it, because compile-time constants are inlined there.
 */
public class EventCode {
    //主页切换为 订单 页面
    public final static int OrderSwitch = 0x01000039; //订单切换

    /**
     * This group sits in the 0x10000000 range, apart from the 0x01000000 range most other codes
     * use; values only need to be distinct, not consecutive.
     */
    public final static int VehiclePro = 0x10000017;//更新车辆状态
    public final static int BindControl = 0x10000018;//绑定控制器
    public final static int VehicleBind = 0x10000019;//车上贴码
    public final static int ReceiveReturn = 0x10000034;//指定接车 去还车回调 返回地址
    public final static int SpeBatSwap = 0x01000000;//特殊电池更换完成返回
    public final static int UseBattery = 0x01000001;//使用电池更换完成返回
    public final static int VehicleInfo = 0x01000003;//车辆信息接收

    public final static int AlarmProcessing = 0x01000004; //告警处理
   public final static int CancelOrder = 0x01000005;//取消订单
    public final static int EnterProcessingState = 0x01000006;//进入车辆处理状态-成功
    public final static int StackScheduling = 0x01000007;//进入堆栈调度状态
    public final static int StackCastCar = 0x01000008;//设备电压型堆栈投车状态
    public final static int StackUnlock = 0x01000009; //设备电压型堆栈解锁状态
    public final static int NewAccessories = 0x01000011; //配件添加
    public final static int DownloadQRCode = 0x01000012; //下载二维码
    public final static int NewBattery = 0x01000013; //添加电池
    public final static int RobOrderOK = 0x01000014; //抢单成功
    public final static int OrderCompletion = 0x01000015; //调度完成
    public final static int CreateDispatch = 0x01000016; //创建调度单
    /**
     * This run uses repeated-digit values in the 0x00xxxxxx range rather than the sequential
     * 0x010000xx numbering.
     */
    public final static int SpecifyEnd = 0x00999999; //指定结束
    public final static int ReportFailure = 0x00555555; //报修
    public final static int EvacuationSpot = 0x00777777;//指定撤站
    public final static int TypeEvacuation = 0x00888888;//线下撤站
    public final static int ReportViolation = 0x00666666; //违规举报
    public final static int VirtualPile = 0x00444444;//虚拟站点管理
    public final static int LoginNo = 0x00222222;//登录返回 无订单
    public final static int LoginOk = 0x00111111;//登录返回 有订单
    //打开头盔检测结果
    public final static int OpenHelmetOK = 0x01000036;
    public final static int UnlockOK = 0x01000035;//开锁成功指令
    /**
     * SweepOperations and SweepOperations2 share a description but are separate codes, 0x01000037
     * and 0x01000038.
     */
    public final static int SweepOperations = 0x01000037;//扫码作业
    public final static int SweepOperations2 = 0x01000038;//扫码作业
    public final static int SwitchOperatingRegion = 0x01000025;//切换作业区域
    public final static int RFID = 0x01000026;//刷卡

    public final static int PARKING = 0x01000027; //获取停车状态
    public final static int CreatePatrol = 0x01000028;//创建巡更单
    /**
     * StackScheduling and StackSchedulingNew also share a description but differ in value,
     * 0x01000007 and 0x01000029, so they are separate events.
     */
    public final static int StackSchedulingNew = 0x01000029;//进入堆栈调度状态
    public final static int LocationPermissionSucceeded = 0x01000030;//定位成功
    public final static int READ_MSG = 0x01000031;//读取队列信息
    public final static int UnlockDispatch = 0x01000032;//解锁调度
    public final static int CloseLockDispatch = 0x01000033;//关锁调度
    public final static int Fortification = 0x01000021; //进行设防
    public final static int Disarm = 0x01000022;//进行撤防
    public final static int Unlock = 0x01000023; //进行开锁
    public final static int CloseAndLock = 0x01000024; //关闭并锁定
    public final static int PatrolDisarm = 0x01000010;//巡更撤防

    public final static int VehicleInformation = 0x01000020;//车辆信息提保视图
    public final static int VehicleMap = 0x01000040;//车辆信息地图视图
    public final static int Distance = 0x01000041;//读取距后车距离
    public final static int ParkingPoint = 0x01000042;//停车点
    public final static int VehicleMarkingsCode = 0x01000044;//车辆管理页面贴码
    public final static int VehicleMarkings = 0x01000047;//车主页面贴码
    public final static int CloseLock = 0x01000046;//车主页面关锁
    public final static int CloseHelmetOK = 0x01000048;//车主车辆页面关闭头盔
    public final static int OrderScreen = 0x00333333;//订单帅选
    public final static int MyOrder = 0x01000045;//引导至我的订单
    public final static int AlarmScanningCode = 0x01000043;//告警扫码

    /**
     * TrackQuery takes the 0x01000002 slot between UseBattery and VehicleInfo.
     */
    public final static int TrackQuery = 0x01000002;//轨迹查询
}
