/*
 * JSON request to the push-record update path for one message, chosen by the integer id given to
 * setId. The id is 0 if never set.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ReadMsgApi implements IRequestApi, IRequestType {

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/pushRecord/updateMsgRecord";
    }

    public ReadMsgApi setId(int id) {
        this.id = id;
        return this;
    }

    private int id;
}
