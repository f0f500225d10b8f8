/*
 * Parameterless JSON-typed request for the no-attention-classify order path; with no fields, only
 * the path and body type matter.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public final class NoAttentionClassifyApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/vieOrder/noAttentionClassify";
    }

}
