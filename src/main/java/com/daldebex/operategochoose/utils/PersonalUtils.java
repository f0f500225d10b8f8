/*
 * Moves the signed-in user's data between a login response and the app's cache, push alias and
 * HTTP headers, and opens order screens by order type. setPersonal writes the token, rights,
 * identity, franchise area and role names to CacheUtils, sets the push alias, then sets the token
 * and login-type headers for later requests. getExit resets those values, clears the preference
 * store, empties the headers, deletes the alias and posts a sticky logout event.
 */
package com.daldebex.operategochoose.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.hjq.http.EasyConfig;
import com.daldebex.operategochoose.http.response.LoginBean;
import com.daldebex.operategochoose.ui.activity.StackingDetailsActivity;
import com.daldebex.operategochoose.ui.activity.order.OrderProcessing5Activity;
import com.daldebex.operategochoose.ui.activity.order.OrderProcessingActivity;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;

import java.util.HashSet;
import java.util.Set;

public class PersonalUtils {

    public static void setPersonal(Context context, LoginBean result) {
        // result.getToken() and getAuthorizationResult() must be non-null. A null one throws with
        // only the values written before it cached.
        CacheUtils.setToken(result.getToken().getUserToken());
        CacheUtils.setLoginType(result.getToken().getLoginType());
        CacheUtils.setUserRights(result.getAuthorizationResult().getPermitList());
        //联动方ID
        CacheUtils.setAllianceId(result.getAllianceId());
        CacheUtils.setRegionId(result.getRegionId());
        CacheUtils.setUserName(result.getCurrentName());
        CacheUtils.setUserId(result.getUserId()); //用户id
        CacheUtils.setUserType(result.getUserType()); //用户类型
        //当前用户信息
        CacheUtils.setCurrentId(result.getCurrentId());
        CacheUtils.setCurrentName(result.getCurrentName());
        CacheUtils.setCurrentMobile(result.getCurrentMobile());
        CacheUtils.setCurrentHeadImage(result.getCurrentHeadImage());
        //加盟商信息      只取一个加盟区域
        if (result.getBusinessAreaId() != 0 && !TextUtils.isEmpty(result.getBusinessAreaName())) {
            CacheUtils.setFranchiseeAreaId(result.getBusinessAreaId()); //要主加盟区域
            CacheUtils.setFranchiseeAreaName(result.getBusinessAreaName()); //要主加盟区域
        } else if (result.getBusinessList() != null && result.getBusinessList().size() > 0) {
            CacheUtils.setFranchiseeAreaId(result.getBusinessList().get(0).getBusinessAreaId()); //要主加盟区域
            CacheUtils.setFranchiseeAreaName(result.getBusinessList().get(0).getBusinessAreaName()); //要主加盟区域
        }

        CacheUtils.setToLogin(true);

        // A Set keeps each role name once, even if several roles share a name. An empty or null
        // role list stores an empty set.
        Set<String> roleName = new HashSet<>();
        if (result.getRoleList() != null && result.getRoleList().size() > 0) {
            for (int i = 0; i < result.getRoleList().size(); i++) {
                roleName.add(result.getRoleList().get(i).getRoleName());
            }
        }
        CacheUtils.setRoleName(roleName);

        //设置极光推送的别名
        JPushInterface.setAlias(context, 1, "QXKJ" + result.getCurrentMobile());

        //添加网络请求头  token
        EasyConfig.getInstance().addHeader(Constants.Head_Token, result.getToken().getUserToken());
        // Both headers are replaced on the shared EasyConfig, so later requests built from it
        // carry this user's token and login type.
        EasyConfig.getInstance().addHeader(Constants.Head_Type, result.getToken().getLoginType());
    }

    /**
     * 退出登录，清除用户信息
     * @param context
     */
    public static void getExit(Context context) {
        // Each value is reset individually before the whole preference store is cleared.
        CacheUtils.setToken("");
        CacheUtils.setLoginType("");
        CacheUtils.setUserName("");
        CacheUtils.setAllianceId(0);
        CacheUtils.setRegionId(0);
        CacheUtils.setUserId(0); //用户id
        CacheUtils.setUserType(0); //用户类型
        //当前用户信息
        CacheUtils.setCurrentId(0);
        CacheUtils.setCurrentName("");
        CacheUtils.setCurrentMobile("");
        CacheUtils.setCurrentHeadImage("");
        //加盟商信息      只取一个加盟区域
        CacheUtils.setFranchiseeAreaId(0); //要主加盟区域
        CacheUtils.setFranchiseeAreaName(""); //要主加盟区域
        CacheUtils.setToLogin(false);

        CacheUtils.getSPUtils().clear();

        // Written after the store is cleared, so the clear cannot undo it.
        CacheUtils.setFirstIn(false);

        //添加网络请求头  token
        EasyConfig.getInstance().addHeader(Constants.Head_Token, "");
        // The token and type headers are set to empty strings rather than removed.
        EasyConfig.getInstance().addHeader(Constants.Head_Type, "");
        //清除极光推送的别名 deleteAlias
        JPushInterface.deleteAlias(context, 1);//1为sequence  标识id
        // Sent as a sticky event, so subscribers that register after logout still receive it.
        EventBusUtil.sendStickyEvent(new EventBean<>(2236962, "退出登录"));
    }

    public static void orderJumpTo(Context context, int orderId, int type) {
        // Types fall through in groups: 1–4 open OrderProcessingActivity, 5 opens
        // OrderProcessing5Activity, and 6–7 open StackingDetailsActivity. Any other type opens
        // nothing. The order id and type are passed to the chosen screen.
        switch (type) {
            case 1:
                //待接单(未分配)
            case 2:
                //已预派单(待出发)
            case 3:
                //调度中
            case 4:
                //待上门(进行中)
                OrderProcessingActivity.start(context, orderId, type);
                break;
            case 5:
                //已上门(进行中)
                OrderProcessing5Activity.start(context, orderId, type);
                break;
            case 6:
                //待取车
            case 7:
                //已取车
                StackingDetailsActivity.start(context, orderId, type);
                break;
        }
    }
}
