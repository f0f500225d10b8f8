package com.daldebex.operategochoose.http.model;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 *    desc   : 请求处理类
 */
public final class RequestHandler implements IRequestHandler {

    /** 登录失效的返回码（后台替身用同一个值） */
    private static final String CODE_TOKEN_INVALID = "401";
    /** AppActivity 监听的重新登录广播 */
    private static final String ACTION_RELOGIN = "com.daldebex.operategochoose数据失效，请重新登录";

    private final Application mApplication;
    private final Gson mGson = new Gson();

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Object requestSucceed(LifecycleOwner lifecycle, IRequestApi api, Response response, Type type) throws Exception {
        ResponseBody body = response.body();
        String text = body != null ? body.string() : "";
        JsonObject json;
        try {
            json = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Exception("服务器数据异常（HTTP " + response.code() + "）", e);
        }
        String code = string(json, "code");
        if ("0".equals(code) || isBusinessCode(code)) {
            return mGson.fromJson(json, type);
        }
        if (CODE_TOKEN_INVALID.equals(code)) {
            mApplication.sendBroadcast(new Intent(ACTION_RELOGIN));
        }
        String message = string(json, "message");
        if (message == null) message = string(json, "msg");
        throw new Exception(message != null ? message : "请求失败（" + code + "）");
    }

    /**
     * A code other than "0" reaches onSucceed only when it is a business code that screens branch on:
     * "409" (open battery: re-locate) or a five-digit "1xxxx" (10001-10006: order submit, put-on, cancel).
     * Every other code fails with the server's message (onFail toasts it); "401" also asks to log in again.
     * Every callback type is HttpData or a whole-envelope bean, so the code alone decides.
     */
    private static boolean isBusinessCode(String code) {
        return "409".equals(code) || (code != null && code.matches("1\\d{4}"));
    }

    private static String string(JsonObject json, String key) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    @Override
    public Exception requestFail(LifecycleOwner lifecycle, IRequestApi api, Exception e) {
        return e;
    }
}
