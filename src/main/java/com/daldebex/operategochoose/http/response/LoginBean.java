/*
 * Wraps the login result: a token for request headers, a permission set, numeric user and
 * organization ids, the current user's name, phone and avatar, the current business area, and
 * lists of selectable areas and roles. All fields are read-only through getters. The nested types
 * are small holders of one or two values each.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;
import java.util.Set;

/**
 * 登录信息
 */
public class LoginBean {

    /**
     * Object fields such as token and authorizationResult have no initializer, so their getters
     * return null until the fields are filled.
     */
    private TokenBean token;
    private AuthorizationResultBean authorizationResult;
    /**
     * The numeric ids are primitives, so an id that was never set reads as 0 rather than null.
     */
    private int userId;
    private int userType;
    private int allianceId;
    private int regionId;
    private int currentId;
    private String currentName;
    private String currentMobile;
    private String currentHeadImage;
    /**
     * BusinessListBean uses the same two field names, so the current area can be matched against
     * entries of businessList by id.
     */
    private int businessAreaId;
    private String businessAreaName;
    private List<BusinessListBean> businessList;
    private List<RoleListBean> roleList;

    public TokenBean getToken() {
        return token;
    }

    public AuthorizationResultBean getAuthorizationResult() {
        return authorizationResult;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public int getAllianceId() {
        return allianceId;
    }

    public int getRegionId() {
        return regionId;
    }

    public int getCurrentId() {
        return currentId;
    }

    public String getCurrentName() {
        return currentName;
    }

    public String getCurrentMobile() {
        return currentMobile;
    }

    public String getCurrentHeadImage() {
        return currentHeadImage;
    }

    public int getBusinessAreaId() {
        return businessAreaId;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public List<BusinessListBean> getBusinessList() {
        return businessList;
    }

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    /**
     * 请求头用的令牌
     */
    public static class TokenBean {

        private String userToken;
        private String loginType;

        public String getUserToken() {
            return userToken;
        }

        public String getLoginType() {
            return loginType;
        }
    }

    /**
     * 权限
     */
    public static class AuthorizationResultBean {

        /**
         * Being a Set, it holds each permission string at most once, and contains checks use
         * string equality.
         */
        private Set<String> permitList;

        public Set<String> getPermitList() {
            return permitList;
        }
    }

    /**
     * 加盟区域
     */
    public static class BusinessListBean {

        private int businessAreaId;
        private String businessAreaName;

        public int getBusinessAreaId() {
            return businessAreaId;
        }

        public String getBusinessAreaName() {
            return businessAreaName;
        }
    }

    /**
     * 角色
     */
    public static class RoleListBean {

        private String roleName;

        public String getRoleName() {
            return roleName;
        }
    }
}
