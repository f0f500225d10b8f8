/*
 * Cancels a batch dispatch by sending its id as a JSON body; the id holds 0 unless setId is
 * called.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 取消批量调度
 */
public class CancelStackApi implements IRequestApi, IRequestType {

    private int id;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CancelStackApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/dispatchOrder/cancelBatch";
    }
}
