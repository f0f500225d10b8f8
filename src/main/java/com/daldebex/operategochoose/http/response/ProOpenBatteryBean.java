/*
 * Wraps the whole response of opening a battery lock: a code string and a message that Gson reads
 * from the "message" key or from the alternate key "msg".
 */
package com.daldebex.operategochoose.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * 打开电池锁的整个返回体（code 非 "0" 时看 message）
 */
public class ProOpenBatteryBean {

    private String code;
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
