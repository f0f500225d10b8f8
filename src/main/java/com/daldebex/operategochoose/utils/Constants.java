/*
 * Shared constants for the app: two HTTP header key names, a preferences key and file name, a
 * service phone number and two numeric settings.
 */
package com.daldebex.operategochoose.utils;

public class Constants {
    //头中的Token键
    public static final String Head_Token = "qxcx-token";
    //头中的Type键
    public static final String Head_Type = "qxcx-type";

    public static final String IS_FIRST_IN="isFirstIn";
    /**
     * SharedPreferences的name值
     */
    public static final String SHARED_NAME = "first_pref";

    //服务热线
    public static final String ServicePhone = "400 000 0000";

    public static final int MSG_SET_ALIAS = 1;

    public static final int MAX_IMAGE_SIZE=3;
}
