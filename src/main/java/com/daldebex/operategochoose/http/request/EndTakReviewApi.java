/*
 * Submits a review decision for a task to "/taskAudit/toExamine" as JSON. It carries the task id,
 * the handling choice and the acting user.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class EndTakReviewApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/taskAudit/toExamine";
    }


    /**
     * All three ints default to 0 if their setters are skipped.
     */
    private int id;
    /**
     * Not validated here; any int is stored.
     */
    private int handleType;
    private int userId;

    public EndTakReviewApi setHandleType(int handleType) {
        this.handleType = handleType;
        return this;
    }

    public EndTakReviewApi setId(int id) {
        this.id = id;
        return this;
    }

    public EndTakReviewApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }
}
