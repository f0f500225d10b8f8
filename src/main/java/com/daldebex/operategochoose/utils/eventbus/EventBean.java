package com.daldebex.operategochoose.utils.eventbus;

/**
 * An event on the bus: a code from EventCode and the data that goes with it.
 */
public class EventBean<T> {

    private final int code;
    private final T data;

    public EventBean(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
