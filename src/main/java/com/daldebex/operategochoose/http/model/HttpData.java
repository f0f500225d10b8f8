/*
 * Generic response envelope that Gson fills by field name, with T as the payload type. A missing
 * key leaves code, message and data null and time at 0.
 */
package com.daldebex.operategochoose.http.model;

import com.google.gson.annotations.SerializedName;

/**
 *    desc   : 统一接口数据结构
 */
public class HttpData<T> {

    /** 返回码，"0" 为成功 */
    private String code;
    /** 提示语，后台发 msg 和 message 两个键，读哪个都可以 */
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;
    /** 数据 */
    private T data;
    /** 服务器时间（毫秒） */
    private long time;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public long getTime() {
        return time;
    }
}
