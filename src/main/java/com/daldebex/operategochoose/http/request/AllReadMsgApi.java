/*
 * Marks every message as read. It has no fields, so the JSON request carries only the endpoint and
 * no parameters.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 所有消息变已读
 */
public class AllReadMsgApi implements IRequestApi, IRequestType {

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/pushRecord/updateMsgRecords";
    }
}
