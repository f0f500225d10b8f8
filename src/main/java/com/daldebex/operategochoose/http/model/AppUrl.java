/*
 * Holds the app's network addresses as public static final String constants: base hosts, the API
 * path prefix, full H5 page links and endpoint paths grouped by backend module. The three
 * IRequestServer classes in this package read the host constants and API. ReleaseServer, DevServer
 * and TestServer differ only in which host they return and whether the path carries "/v2".
 * Endpoint paths all start with a slash and hold no host, so each follows a server host and path.
 * The values are compile-time constants, so Java inlines them into calling classes, and changing
 * one means rebuilding every caller.
 */
package com.daldebex.operategochoose.http.model;

/**
 * @Description : 网络请求接口
 */
public class AppUrl {

    //上传图片地址
    public static final String uploadAPI = "/qx-upload-api";
    /**
     * Production host. ReleaseServer.getHost returns it, and ReleaseServer.getPath pairs it with
     * API plus "/v2", so release builds address "/qx-ops-api/v2" on this host. The host has no
     * trailing slash, while API and every endpoint path start with one. That convention keeps
     * host, path and endpoint joining with exactly one separator, so keep it if this value
     * changes.
     */
    public static final String URL = "https://api.example";
    /**
     * Development host, returned by DevServer.getHost and by no other class in this package.
     * Unlike URL and TestURL it uses plain http with an explicit port. DevServer pairs it with API
     * alone, so development requests use "/qx-ops-api" without the "/v2" segment that
     * ReleaseServer adds.
     */
    public static final String DevURL = "http://192.168.0.233:9180";
    /**
     * Test host, returned by TestServer.getHost. Like DevServer, TestServer overrides getPath to
     * return API alone. Test and development therefore share the unversioned "/qx-ops-api" path,
     * and only production carries the "/v2" suffix. Keep that difference in mind when comparing
     * behaviour across environments.
     */
    public static final String TestURL = "https://test.example";
    /**
     * Host of the H5 web pages; none of the server classes here returns it. H5ServiceAgreement and
     * H5PrivacyPolicy below start with the same host, but they are written out as full literals
     * rather than built from WebURL. Changing this constant leaves those two links unchanged, so
     * they must be edited separately.
     */
    public static final String WebURL = "https://h5.example";
    /**
     * Path prefix of the operations API. DevServer and TestServer return it as is, while
     * ReleaseServer returns API + "/v2", which gives "/qx-ops-api/v2". uploadAPI above is a
     * separate prefix that none of these server classes returns.
     */
    public static final String API = "/qx-ops-api";

    //用户协议链接
    public static final String H5ServiceAgreement = "https://h5.example/ops_UserAgreement.html";
    //隐私政策链接
    public static final String H5PrivacyPolicy = "https://h5.example/ops_PrivacyAgreement.html";

    //获取验证码
    public static final String getCode = "/operation/sendCode";
    //登录接口
    public static final String getAppLogin = "/operation/operationAPPLogin";
    //运营首页工单
    public static final String homeWorkOrder = "/home/homePage";
    //查询车辆状态
    public static final String getEleStatus = "/home/queryEleStatus";
    //取消工单
    public static final String cancelOrder = "/home/cancelOrder";
    //调度工单进入处理中、检修工单进入处理中
    public static final String enterProcessingState = "/home/scanHandle";
    //取消调度
    public static final String cancelStack = "/dispatchOrder/cancelBatch";
    //开始调度
    public static final String startDis = "/dispatchOrder/startDispatch";
    //查询调度车信息
    public static final String getStack = "/dispatchOrder/getVehicleInfo";
    //硬件码调度上车
    public static final String castScan = "/dispatchOrder/putOn";
    //硬件快捷调度上车
    public static final String disScan = "/dispatchOrder/vehicleInfo";
    //查询长时间未使用车列表
    public static final String getStackVehicle = "/dispatchOrder/longStayList";
    //确认批量调度上车
    public static final String saveStack = "/dispatchOrder/saveVehicleInfo";
    //确认批量调度完成
    public static final String submitStack = "/dispatchOrder/submitBatch";
    //删除调度车辆信息
    public static final String getDeleteDispatchVehicle = "/dispatchOrder/deleteDispatchVehicle";
    //根据车牌号获取工单信息
    public static final String getSweepOperations = "/home/orderInfoByNumber";
    //获取安防工单信息
    public static final String homeSecurity = "/home/securityList";
    //保存工单信息
    public static final String saveOrder = "/home/saveOrder";
    //获取检修记录
    public static final String maintainLog = "/maintainOrder/maintainLog";
    //获取检修记录详情
    public static final String maintainLogInfo = "/maintainOrder/maintainLogInfo";
    //获取报修工单信息
    public static final String repairsInfo = "/maintainOrder/repairsInfo";
    //运营报修
    public static final String toRepair2 = "/repair/repairCreateOperation";
    //车辆扫码检修
    public static final String submitForRepair = "/maintainOrder/submitMaintain";
    //校验配件
    public static final String useNewAccessories = "/maintainOrder/checkPart";
    //上传图片到阿里云
    public static final String aliUpload = "/aliyun/upload";
    //创建调度单
    public static final String createSchedule = "/dispatchOrder/createOrderByOps";
    //创建车电解绑调度单
    public static final String createSBS = "/opsMine/createSpecialElectric";
    //完成车电解绑调度单
    public static final String finishSBS = "/opsMine/finishSpecialElectric";
    //删除车电解绑调度单
    public static final String delSBS = "/opsMine/delSpecialElectric";
    //批量关锁
    public static final String batchLocks = "/dispatchOrder/batchClose";
    //获取车辆统计数据
    public static final String dataStatistics = "/opsMine/getEleStatistics";
    //创建批量巡检单
    public static final String createPS = "/opsMine/createOrderByOps";
    //首页地图数据
    public static final String getHomeMapPage = "/home/homeMapPage";
    //获取工单详情
    public static final String getHomeOrderDetails = "/home/orderInfo";
    //获取地图工单详情
    public static final String getHomeMapPageDetails = "/home/orderMapInfo";
    //轨迹查询
    public static final String trackQuery = "/opsMine/trackQuery";
    //车辆统计详情
    public static final String vehicleInfo = "/opsMine/eleStatisticsDetail";
    //按类型统计车辆
    public static final String eleStatisticsByType = "/opsMine/eleStatisticsByType";
    /**
     * Relative path in the /electrombile group, next to the other vehicle queries such as
     * getNearbyVehicles and getMapDetail. Like every endpoint here it starts with a slash and
     * holds neither host nor API prefix; those come from whichever IRequestServer is in use.
     */
    public static final String getFreightBasis = "/electrombile/nearByVehicleDetail";
    /**
     * Path for creating an electric order under /electrombile. The literal is used exactly as
     * written, so every character, separators included, must match the backend route. Battery-swap
     * work also has its own /electricOrder group (submitElectric, useNewBattery, proOpenBattery2),
     * and this path is not part of that group.
     */
    public static final String getCreateElectricOrder = "/electrombile//createElectricOrder";
    /**
     * Looks up an operating region by id under /operateRegion, the same group as getArea and
     * positionFranchise. The last segment findById also ends getFranchiseRegion, getFindById and
     * getVersionById, so only the group prefix tells these lookups apart. Check the prefix, not
     * just the tail, when choosing one.
     */
    public static final String getAreaInfo = "/operateRegion/findById";
    //打标车辆列表
    public static final String getTaggedList = "/tagRecord/queryTagCarPage";
    //打标车辆
    public static final String getVehicleTag = "/tagRecord/tagVehicle";
    //打标车辆数量
    public static final String getTagVehicleCount = "/tagRecord/tagVehicleCount";
    //查询车辆打标状态
    public static final String getTagStatusQuery = "/tagRecord/queryVehicle";
    //打标记录
    public static final String getVehicleTagRecord = "/tagRecord/queryTagRecordPage";
    //在途支援上报 再维修上报
    public static final String reportFailure = "/opsMine/reportFromOps";
    //违规上报
    public static final String reportViolation = "/opsMine/reportByOps";
    //在途维修记录
    public static final String rvRecord = "/opsMine/failStopsOps";
    //根据ID查询在途详情
    public static final String rvDetails = "/opsMine/failStopOpsDetail";

    //查看运营人员联系方式
    public static final String getAssPerson = "/operation/selectOperationByBusinessId";
    //查询车辆运营状态
    public static final String getOperateState = "/electrombile/queryOperateState";
    //根据车牌号获取相关信息
    public static final String getMapDetail = "/electrombile/queryMapDetailByNumber";
    //获取车辆选项
    public static final String getQueryModelNo = "/electrombile/selectOption";
    //手机端更新车辆信息
    public static final String updatePro = "/electrombile/updateByNumber";
    //获取车辆异常状态map列表
    public static final String getErrorMap = "/electrombile//errorMapList";
    //获取车辆电量map列表
    public static final String getPowerMap = "/electrombile/queryPowerMapList";
    //获取车辆电量详情列表
    public static final String getPowerMapDetail = "/electrombile//queryPowerMapDetail";
    //重启车辆中控
    public static final String getRestartControl = "/electrombile/restartCentralControl";
    //中控信息
    public static final String controlMsg = "/opsMine/centerControl";
    //查询配件
    public static final String getQueryParts = "/house/queryParts";
    //校验车牌号
    public static final String checkPro2 = "/electrombile/electrombileNumberVerify";
    //异常及时处理
    public static final String alarmProcessing = "/warnLog/warnLogOpsDeal";
    //报警车辆列表
    public static final String getVehicleAlarm = "/warnLog/warnVehicleOps";
    //抢单列表
    public static final String grabOrdersList = "/vieOrder/grabSingle";
    //抢单
    public static final String robOrder = "/vieOrder/robOrder";
    //抢单详情
    public static final String grabOrdersDetail = "/vieOrder/vieOrderDetail";

    /**
     * Three constants in one declaration: each name takes the shared public static final String
     * modifiers and the value after its own equals sign. All three sit in the /vieOrder group with
     * grabOrdersList, robOrder and grabOrdersDetail, so renaming that backend group means editing
     * this line as well as those.
     */
    public static final String getNoAttentionClassify = "/vieOrder/noAttentionClassify", getUpdFault = "/vieOrder/updFault", getUserFault = "/vieOrder/getUserFault";

    //获取报警信息
    public static final String getAlarm = "/warn/userWarns";
    //异常数量
    public static final String getVehicleCount = "/warnLog/warnVehicleOpsCount";
    //获取车辆报警记录
    public static final String vehicleAlarm = "/warnLog/warnLogsOps";
    //获取车辆报警记录详情
    public static final String vehicleAlarmDetail = "/warnLog/warnLogDetailOps";

    //获取运营区域
    public static final String getArea = "/operateRegion/findByLargeFranchisee";
    //附近停车点容量
    public static final String getNearParkCapacity = "/parkVehicleUseNumber/opsNearParkCapacity";
    //获取停车点状态
    public static final String getParkPlaceState = "/parkVehicleUseNumber/getOperateParkPlaceState";
    //附近车辆列表
    public static final String getNearbyVehicles = "/electrombile/nearbyBikeList";
    //获取投放运营状态信息
    public static final String getRentMap = "/electrombile/operateMapList";
    //检查电池
    public static final String checkSBS = "/opsMine/checkBattery";
    //完成巡检
    public static final String submitPatrol = "/patrolOrder//submitPatrol";
    //管理区域列表
    public static final String getManagerAreas = "/opsMine/managerAreas";
    //通电
    public static final String proOpenBattery = "/terminal//openBattery";
    //断电
    public static final String proCloseBattery = "/terminal//closeBattery";
    //设防
    public static final String proFortify = "/terminal//lock";
    //解防
    public static final String proDisarm = "/terminal//unlock";
    //开锁
    public static final String proStart = "/terminal//open";
    //闭锁关门
    public static final String closeLock = "/terminal//close";
    //打开坐垫
    public static final String openWheel = "/terminal//openWheel";
    //关闭坐垫
    public static final String closeWheel = "/terminal/closeWheel";


    //车辆定位
    public static final String location = "/terminal/location";
    //寻车鸣笛
    public static final String proBell = "/terminal//bell";
    //运营指标查询
    public static final String orderStatistics = "/opsMine/statisticOrder";


    //查询加盟区域
    public static final String getFranchiseRegion = "/franchiseRegion/findById";

    //附近停车点列表
    public static final String getNearbySpot = "/parkSpot/findNearExistParkList";

    //附近停车点
    public static final String getNearbyParkingPoint = "/parkSpot/opsTerminalNearPark";
    //查询个地区可用里程点
    public static final String areaType = "/parkSpot/available";
    //添加里程点
    public static final String addSpot2 = "/parkSpot/insert";
    //根据id查询停车点详情
    public static final String getFindById = "/parkSpot/findById";
    //修改里程点位置
    public static final String modifySpot2 = "/parkSpot/update";

    //添加道钉桩
    public static final String addRoadStud = "/roadStud/insert";
    //根据地区查询道钉桩
    public static final String findRoadStud = "/roadStud/findByParkIdCode";
    //根据类型删除道钉桩
    public static final String deleteRoadStud = "/roadStud/deleteRoadStud";
    //修改道钉桩
    public static final String updateRoadStud = "/roadStud/update";
    //更新停车点道钉桩状态
    public static final String updateRoadStudState = "/parkSpot/updateInParkRoadStud";
    //添加电子围栏
    public static final String addRFID = "/rfid/insert";
    //根据地区查询电子围栏
    public static final String getRFID = "/rfid/findByParkId";
    //根据ID池删除电子围栏
    public static final String deleteRFID = "/rfid/deleteRfid";
    //更改电子围栏
    public static final String updateRFID = "/rfid/update";
    //更新停车点RFID状态
    public static final String updateRFIDState = "/parkSpot/updateRfid";

    //获取换电信息
    public static final String getReplaceBattery = "/electrombile/getReplaceBattery";
    //查询区域运营状态
    public static final String getOperationalStatus = "/firstLevelConfig/opsFindRegionOperationByArea";
    //设置区域运营状态
    public static final String getUpdateOperational = "/firstLevelConfig/insetUpdateRegionOperation";
    //换电点运营状态查询
    public static final String getBatteryByArea = "/firstLevelConfig/opsFindReplaceBatteryByArea";
    //闲置区设置状态查询
    public static final String getFindIdleByArea = "/firstLevelConfig/opsFindIdleByArea";
    //闲置区状态设置
    public static final String getUpdateIdle = "/firstLevelConfig/insetUpdateIdle";
    //开启切换换电点运营状态
    public static final String getUpdateBattery = "/firstLevelConfig/insetUpdateReplaceBattery";
    //更新设备IMEI
    public static final String getUpdateEquipmentImel = "/electrombile/updateEquipmentImel";
    //获取车辆GPS
    public static final String getFindGps = "/electrombile/findGps";
    //获取故障分类
    public static final String findFault = "/faultClassify/allClassify";
    //获取运营列表
    public static final String getMyOrder = "/opsMine/pageQueryMyOrder";
    //获取运营新列表
    public static final String getMyOrderNew = "/opsMine/queryOrderListPage";
    //获取车辆类型列表
    public static final String getVehicleType = "/electrombile/allModelInfo";

    //获取筛选条件
    public static final String screening = "/screen/getScreen";
    //生成二维码连接
    public static final String downloadQRCode = "/opsMine/createQrCode";

    //一键开关锁
    public static final String getAllSwitchLock = "/vehicle/oneButtonSwitchLock";

    //一键开关锁记录
    public static final String getAllSwitchLockRecord = "/vehicle/queryRecordListPage";
    //删除开锁记录
    public static final String getDeleteUnlockList = "/vehicle/delUnlockRecord";
    //开锁
    public static final String getUnlock = "/vehicle/unlock";
    //关锁
    public static final String getLock = "/vehicle/lock";
    //临时锁车
    public static final String getTemporaryLocking = "/vehicle/temporaryLock";
    //获取开锁列表
    public static final String getUnlockList = "/vehicle/queryUnlockList";
    //查询开锁车辆信息
    public static final String getQueryUnlock = "/vehicle/queryUnlockVehicleInfo";
    //获取车辆数量
    public static final String getVehicleNum = "/vehicle/queryVehicleNum";

    //根据定位获取加盟区域
    public static final String positionFranchise = "/operateRegion/getPositionFranchise";
    //获取版本更新信息
    public static final String getVersionList = "/version/queryVersionListPage";
    //获取版本信息
    public static final String getVersionById = "/version/findById";

    //运营、运维数据统计接口
    public static final String orderStatistics2 = "/opsMine/queryOrderStatistics";
    //车电解绑列表
    public static final String speBatSwap = "/opsMine/specialElectrics";
    //获取企业收入
    public static final String getIncome = "/opsMine/partnerIncome";
    //获取收入月明细
    public static final String getIncomeDay = "/opsMine/monthDetail";
    //获取区域附近未使用车辆
    public static final String getNearAreaPark = "/PositionInfoController/opsVehicleNearAreaPark";
    //获取停车点容量详情
    public static final String getParkDetail = "/parkVehicleUseNumber/getParkCapacityDetail";
    //停车点进出车辆统计
    public static final String getAccessStatistics = "/parkVehicleStat/queryPageOps";
    //版本更新
    public static final String getUpDateApp = "/upgradeRecode/newestVersion";
    //获取收入详情
    public static final String getIncomeDetail = "/partner/income/detail";
    //获取收入统计
    public static final String getReturnsList = "/partner/income/getPartnerIncomeBalance";
    //获取推送消息列表
    public static final String getOrderInfo = "/pushRecord/queryPushMsgRecordListPage";
    //全部消息已读
    public static final String allReadMsg = "/pushRecord/updateMsgRecords";
    //消息已读
    public static final String readMsg = "/pushRecord/updateMsgRecord";
    //获取开锁历史记录
    public static final String getUnLockHistory = "/unlockRecord/queryManagerListPage";
    //获取今日开锁记录
    public static final String getUnLockRecord = "/unlockRecord/queryTodayUnLockRecordList";
    //城管开锁
    public static final String getUnlockDispatch = "/unlockRecord/urbanManagementUnlock";
    //城管关锁
    public static final String getCloseLockDispatch = "/unlockRecord/urbanManagementLock";
    //扫码记录
    public static final String getScanRecordList = "/home/queryScanRecordList";
    //记录扫码
    public static final String codeRecord = "/opsMine/scanCode";
    //版本已读
    public static final String getVersionIsRead = "/version/isRead";
    //提交换电单
    public static final String submitElectric = "/electricOrder/submitElectric";
    //校验电池
    public static final String useNewBattery = "/electricOrder/checkBattery";
    //换电单打开电池
    public static final String proOpenBattery2 = "/electricOrder/openBattery";
    //APP反馈
    public static final String feedBack = "/opsMine/feedBackCreate";
    //查看配件库存
    public static final String ycAccInventory = "//partType/queryStockCheckArea";
    //查看配件清单
    public static final String ycAccList = "/house/queryPartList";
    //入库
    public static final String ycAdd = "/house/wareHouse";
    //领用或归还配件
    public static final String ycReceiveReturn = "/house/receiveOrReturnParts";
    //仓库搜索
    public static final String ycSearch = "/house/pageQuery";
    //查看仓库流转记录
    public static final String ycRecord = "/house/queryHouseLogList";
    //出库
    public static final String ycUse = "/house/outWareHouse";
    //根据车牌号获取抢单详情
    public static final String vieOrderDetailBikeNumber = "/vieOrder/vieOrderDetailBikeNumber";

    //任务审核
    public static final String finishTaskReview = "/taskAudit/toExamine";

    /**
     * Detail of one task audit entry. Together with taskReview below and finishTaskReview above,
     * it makes up the /taskAudit group: the list, the detail and the examine call.
     */
    public static final String taskReviewDet = "/taskAudit/taskAuditDetail";

    /**
     * List of task audit entries under the /taskAudit prefix it shares with taskReviewDet and
     * finishTaskReview. Like every path here it is relative and takes its host and API prefix from
     * the active server class.
     */
    public static final String taskReview = "/taskAudit/taskAuditList";

    //上传文件接口
    public static final String fileUpload = "/api/common/fileUpload/upload";
    //查询安置点列表
    public static final String findEvacuation = "/evacuateSetting/queryList";
    //添加安置点
    public static final String AddEvacuation = "/evacuateSetting/add";
    //修改安置点
    public static final String updateEvacuation = "/evacuateSetting/update";
    //删除安置点
    public static final String deEvacuation = "/evacuateSetting/deleteById";
    //提交调度单
    public static final String submitDispatch = "/dispatchOrder/submitDispatch";
    //安防确认
    public static final String submitSecurity = "/securityOrder/submitSecurity";
    //扫码开锁
    public static final String stackUnlock = "/dispatchOrder/scanOpen";
    //取消巡检
    public static final String cancelPatrol = "/patrolOrder//cancelPatrol";
    //解防
    public static final String patrolDisarm = "/patrolOrder//scanUnlock";
    //一键关锁单
    public static final String batchFortification = "/patrolOrder/batchLock";
    //调度特殊提交
    public static final String getSpecialSubmit = "/dispatchOrder/specialSubmit";

}
