/*
 * Builds the order-statistics query from an order type, a date type, a region id and an optional
 * operation id, each set by a chained setter.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class OrderStatistics2Api implements IRequestApi {

    @Override
    public String getApi() {
        return "/opsMine/queryOrderStatistics";
    }

    public OrderStatistics2Api setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    private int orderType;

    public OrderStatistics2Api setDateType(int dateType) {
        this.dateType = dateType;
        return this;
    }

    private int dateType;

    public OrderStatistics2Api setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    private int manageRegionId;

    /**
     * The string "0" is ignored, which leaves operationId as it was, or null if it was never set;
     * any other value is stored. A null argument throws NullPointerException from equals.
     */
    public OrderStatistics2Api setOperationId(String operationId) {
        if (!operationId.equals("0")) {
            this.operationId = operationId;
        }
        return this;
    }

    private String operationId;
}
