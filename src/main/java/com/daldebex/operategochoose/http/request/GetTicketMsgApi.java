/*
 * Requests a page of push-message records, with the page number and page size as its only
 * parameters. It does not implement IRequestType, so no JSON body type is declared and the
 * library's default encoding applies.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public class GetTicketMsgApi implements IRequestApi {
    /**
     * Both values stay 0 unless their chained setters are called.
     */
    private int current;
    private int pageSize;

    public GetTicketMsgApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public GetTicketMsgApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "/pushRecord/queryPushMsgRecordListPage";
    }
}
