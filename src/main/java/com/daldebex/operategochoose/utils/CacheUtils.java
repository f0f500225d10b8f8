/*
 * Persists settings and session data in one SharedPreferences file through SPUtils, with a getter
 * and setter pair per key. Each getter supplies its own default for a key never written, so
 * callers cannot tell a stored value equal to that default from a missing one. The two model id
 * keys hold comma-separated id lists read and written by the vehicle type popup.
 */
package com.daldebex.operategochoose.utils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

import java.util.Set;

/**
 * Keep stops R8 or ProGuard from removing or renaming this class.
 */
@Keep
public class CacheUtils{
    private static final String FILE_NAME = "data_goChoose";
    /**
     * Every accessor goes through this file name; changing FILE_NAME would hide every value stored
     * under the old name.
     */
    public static SPUtils getSPUtils() {
        return SPUtils.getInstance(FILE_NAME);
    }



    //  是否已去登录界面
    public static boolean isToLogin(){
        // Reads false until setToLogin has stored a value.
        return getSPUtils().getBoolean("isToLogin" , false);
    }
    public static void setToLogin(boolean isToLogin){
        getSPUtils().put("isToLogin",isToLogin);
    }
    //  token
    public static void setToken(String token){
        // String values such as the token, login type and token header name come back as "" until
        // set.
        getSPUtils().put("token",token);
    }
    public static String getToken(){
        return getSPUtils().getString("token" , "");
    }
    //  登录类型
    public static void setLoginType(String loginType){
        getSPUtils().put("loginType",loginType);
    }
    public static String getLoginType(){
        return getSPUtils().getString("loginType" , "");
    }
    //  token头名称
    public static void setTokenName(String tokenName){
        getSPUtils().put("tokenName",tokenName);
    }
    public static String getTokenName(){
        return getSPUtils().getString("tokenName" , "");
    }
    //  角色名称
    public static void setRoleName(Set<String> roleName){
        // The whole set is stored under one key, replacing any set written before.
        getSPUtils().put("roleName",roleName);
    }
    public static Set<String> getRoleName(){
        return getSPUtils().getStringSet("roleName");
    }
    //  用户权限
    public static void setUserRights(Set<String> rights){
        getSPUtils().put("rights",rights);
    }
    public static Set<String> getUserRights(){
        return getSPUtils().getStringSet("rights");
    }
    //  当前用户名字
    public static void setUserName(String userName){
        getSPUtils().put("userName",userName);
    }
    public static String getUserName(){
        return getSPUtils().getString("userName" , "");
    }
    //  当前用户Id
    public static void setUserId(int userId){
        // Int getters default to 0, so a stored id of 0 reads the same as no id; this holds for
        // the user, alliance, region, franchisee area, user type and current ids.
        getSPUtils().put("userId",userId);
    }
    public static int getUserId(){
        return getSPUtils().getInt("userId" , 0);
    }
    //  代理商Id
    public static void setAllianceId(int allianceId){
        getSPUtils().put("allianceId",allianceId);
    }
    public static int getAllianceId(){
        return getSPUtils().getInt("allianceId" , 0);
    }
    //  加盟商区域Id
    public static void setRegionId(int regionId){
        getSPUtils().put("regionId",regionId);
    }
    public static int getRegionId(){
        return getSPUtils().getInt("regionId" , 0);
    }
    //  当前加盟商所属区域Id
    public static void setFranchiseeAreaId(int franchiseeAreaId){
        getSPUtils().put("franchiseeAreaId",franchiseeAreaId);
    }
    public static int getFranchiseeAreaId(){
        return getSPUtils().getInt("franchiseeAreaId" , 0);
    }
    //  当前加盟商所属区域名称
    public static void setFranchiseeAreaName(String franchiseeAreaName){
        getSPUtils().put("franchiseeAreaName",franchiseeAreaName);
    }
    public static String getFranchiseeAreaName(){
        return getSPUtils().getString("franchiseeAreaName" , "");
    }
    //      当前用户类型
    public static void setUserType(int userType){
        getSPUtils().put("userType",userType);
    }
    public static int getUserType(){
        return getSPUtils().getInt("userType" , 0);
    }
    //  推送Id
    public static void setPushId(String pushId){
        // The key is "regId", so reading or clearing it under the name "pushId" would miss the
        // stored value.
        getSPUtils().put("regId",pushId);
    }
    public static String getPushId(){
        return getSPUtils().getString("regId" , "");
    }
    //  选择Id
    public static void setCurrentId(int currentId){
        getSPUtils().put("currentId",currentId);
    }
    public static int getCurrentId(){
        return getSPUtils().getInt("currentId" , 0);
    }
    //  选择名
    public static void setCurrentName(String currentName){
        getSPUtils().put("currentName",currentName);
    }
    public static String getCurrentName(){
        return getSPUtils().getString("currentName" , "");
    }
    //  选择电话
    public static void setCurrentMobile(String currentMobile){
        getSPUtils().put("currentMobile",currentMobile);
    }
    public static String getCurrentMobile(){
        return getSPUtils().getString("currentMobile" , "");
    }
    //  选择头像
    public static void setCurrentHeadImage(String currentHeadImage){
        getSPUtils().put("currentHeadImage",currentHeadImage);
    }
    public static String getCurrentHeadImage(){
        return getSPUtils().getString("currentHeadImage" , "");
    }
    //  工单页引导
    public static boolean isOrderGuide(){
        // Guide flags read true until their setter stores false, so each guide counts as not yet
        // done on a fresh install or after the file is cleared.
        return getSPUtils().getBoolean("isOrderGuide" , true);
    }
    public static void setOrderGuide(boolean isOrderGuide){
        getSPUtils().put("isOrderGuide",isOrderGuide);
    }
    //  工单详情引导
    public static boolean isOrderDetailsGuide(){
        return getSPUtils().getBoolean("isOrderDetailsGuide" , true);
    }
    public static void setOrderDetailsGuide(boolean isOrderDetailsGuide){
        getSPUtils().put("isOrderDetailsGuide",isOrderDetailsGuide);
    }
    //  车辆页引导
    public static boolean isVehicleGuide(){
        return getSPUtils().getBoolean("isVehicleGuide" , true);
    }
    public static void setVehicleGuide(boolean isVehicleGuide){
        getSPUtils().put("isVehicleGuide",isVehicleGuide);
    }
    //  云仓页引导
    public static boolean isYunCangGuide(){
        return getSPUtils().getBoolean("isYunCangGuide" , true);
    }
    public static void setYunCangGuide(boolean isYunCangGuide){
        getSPUtils().put("isYunCangGuide",isYunCangGuide);
    }
    //  我的页引导
    public static boolean isMineGuide(){
        return getSPUtils().getBoolean("isMineGuide" , true);
    }
    public static void setMineGuide(boolean isMineGuide){
        getSPUtils().put("isMineGuide",isMineGuide);
    }
    //  工单筛选条件
    public static void setScreening(String screening){
        // Screening conditions are kept as one plain string, with "" when never set.
        getSPUtils().put("screening",screening);
    }
    public static String getScreening(){
        return getSPUtils().getString("screening" , "");
    }
    //  经度
    public static void setLng(String lng){
        // Coordinates are stored as strings; an unset value comes back as "", which callers must
        // handle before parsing it as a number.
        getSPUtils().put("lng",lng);
    }
    public static String getLng(){
        return getSPUtils().getString("lng" , "");
    }
    //  纬度
    public static void setLat(String lat){
        getSPUtils().put("lat",lat);
    }
    public static String getLat(){
        return getSPUtils().getString("lat" , "");
    }
    //  地址
    public static void setAddress(String address){
        getSPUtils().put("address",address);
    }
    public static String getAddress(){
        return getSPUtils().getString("address" , "");
    }
    //工单筛选‘开始时间’
    public static void setStartTime(String startTime){
        // These two keys use snake case, "start_time" and "end_time", unlike the other keys in the
        // file.
        getSPUtils().put("start_time",startTime);
    }
    public static String getStartTime(){
        return getSPUtils().getString("start_time" , "");
    }
    //工单筛选‘结束时间’
    public static void setEndTime(String endTime){
        getSPUtils().put("end_time",endTime);
    }
    public static String getEndTime(){
        return getSPUtils().getString("end_time" , "");
    }
    //  是否首次进入
    public static boolean isFirstIn(){
        // The key name comes from Constants.IS_FIRST_IN, and an unset value reads true.
        return getSPUtils().getBoolean(Constants.IS_FIRST_IN , true);
    }
    public static void setFirstIn(boolean isFirstIn){
        getSPUtils().put(Constants.IS_FIRST_IN,isFirstIn);
    }
    // 开始电量
    public static void setStartElectric(int startElectric){
        // Charge levels default to 0, so an unset start or end level reads as zero.
        getSPUtils().put("startElectric",startElectric);
    }
    public static int getStartElectric(){
        return getSPUtils().getInt("startElectric" , 0);
    }
    // 结束电量
    public static void setEndElectric(int endElectric){
        getSPUtils().put("endElectric",endElectric);
    }
    public static int getEndElectric(){
        return getSPUtils().getInt("endElectric" , 0);
    }
    // 待办任务标记
    public static void setTaskLabel(String taskLabel){
        getSPUtils().put("taskLabel",taskLabel);
    }
    public static String getTaskLabel(){
        // The task, error and operate labels default to "0", while getAlarmLabel defaults to "",
        // so a check against "0" treats an unset alarm label differently.
        return getSPUtils().getString("taskLabel" , "0");
    }
    // 异常工单标记
    public static void setErrorLabel(String errorLabel){
        getSPUtils().put("errorLabel",errorLabel);
    }
    public static String getErrorLabel(){
        return getSPUtils().getString("errorLabel" , "0");
    }
    // 运维任务标记
    public static void setOperateLabel(String operateLabel){
        getSPUtils().put("operateLabel",operateLabel);
    }
    public static String getOperateLabel(){
        return getSPUtils().getString("operateLabel" , "0");
    }
    // 安全预警标记
    public static void setAlarmLabel(String alarmLabel){
        getSPUtils().put("alarmLabel",alarmLabel);
    }
    public static String getAlarmLabel(){
        return getSPUtils().getString("alarmLabel" , "");
    }
    // 地图提示
    public static void setMapTips(String mapTips){
        getSPUtils().put("mapTips",mapTips);
    }
    public static String getMapTips(){
        return getSPUtils().getString("mapTips" , "");
    }
    // 是否显示权限框
    public static boolean isPermission(){
        // Reads true until setPermission stores false.
        return getSPUtils().getBoolean("permission" , true);
    }
    public static void setPermission(boolean permission){
        getSPUtils().put("permission",permission);
    }
    //  车辆型号id
    public static void setAVehicleModelIds(String aVehicleModelIds){
        // Holds the ticked vehicle ids joined by commas, e.g. "3,7". The popup stores "-1" when
        // nothing is ticked, the same value the getter returns for a key never written, so both
        // states read alike.
        getSPUtils().put("aVehicleModelIds",aVehicleModelIds);
    }
    public static String getAVehicleModelIds(){
        return getSPUtils().getString("aVehicleModelIds" , "-1");
    }
    //  电池型号id
    public static void setBatteryModelIds(String batteryModelIds){
        getSPUtils().put("batteryModelIds",batteryModelIds);
    }
    public static String getBatteryModelIds(){
        // Battery model ids follow the same format, and the same "-1" default applies when nothing
        // is ticked or the key was never written.
        return getSPUtils().getString("batteryModelIds" , "-1");
    }

}
