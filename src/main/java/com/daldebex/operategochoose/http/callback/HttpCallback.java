/*
 * Thin subclass of the library HttpCallback that passes the given listener straight to the base
 * constructor.
 */
package com.daldebex.operategochoose.http.callback;

import com.hjq.http.listener.OnHttpListener;

/**
 *    desc   : 请求回调，把各回调转给传入的监听（通常是 AppActivity）
 */
public class HttpCallback<T> extends com.hjq.http.listener.HttpCallback<T> {

    public HttpCallback(OnHttpListener listener) {
        super(listener);
    }
}
