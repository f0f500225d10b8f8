/*
 * Builds the JSON request for the grab-orders endpoint. It carries a user id, a managed region, a
 * rent status and a list of ConditionVO filters. The outer setters return this for chaining. Each
 * ConditionVO is filled in separately and then handed over as a list before the request is sent.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public final class GrabOrdersApi implements IRequestApi, IRequestType {
    /**
     * Stored by reference, not copied, so changes the caller makes to the list before sending show
     * up in the request. It is null if setConditionVOList is never called.
     */
    private List<ConditionVO> conditionVOList;
    private int manageRegionId;
    /**
     * Rent status and user id are strings here, while manageRegionId is an int, so the region is 0
     * rather than null when not set.
     */
    private String rentStatus;
    private String userId;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public GrabOrdersApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public GrabOrdersApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    public GrabOrdersApi setConditionVOList(List<ConditionVO> conditionVOList) {
        this.conditionVOList = conditionVOList;
        return this;
    }

    public GrabOrdersApi setRentStatus(String rentStatus) {
        this.rentStatus = rentStatus;
        return this;
    }

    @Override
    public String getApi() {
        return "/vieOrder/grabSingle";
    }

    /**
     * One filter entry with start and end position, a start and end time, an issue type and an
     * order type. Its setters return void, so an entry cannot be chained like the outer request
     * and is built with one statement per field. orderType defaults to 0 and the string fields
     * default to null.
     */
    public static class ConditionVO {
        /**
         * 结束位置
         */
        private String end;
        /**
         * 结束时间
         */
        private String endTime;
        /**
         * 租退类型
         */
        private String issueType;
        /**
         * 订单类型
         */
        private int orderType;
        /**
         * 起始位置
         */
        private String start;
        /**
         * 开始时间
         */
        private String startTime;

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setIssueType(String issueType) {
            this.issueType = issueType;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }
}
