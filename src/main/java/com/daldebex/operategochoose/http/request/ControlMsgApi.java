/*
 * Fetches one page of operations messages for a vehicle number between two times, sent as a JSON
 * body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 查询运维消息数据
 */
public class ControlMsgApi implements IRequestApi, IRequestType {

    private String electrombileNumber;//车辆编码

    /**
     * Both times are plain strings; nothing here checks their format or that startTime comes
     * before endTime.
     */
    private String endTime;//结束时间（yyyy-MM-dd HH:mm）

    private String startTime;//开始时间（yyyy-MM-dd HH:mm）

    /**
     * Page index and page size hold 0 until set, so callers need to set both before sending.
     */
    private int current;//当前页

    private int pageSize;//分页大小

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public ControlMsgApi setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }

    public ControlMsgApi setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public ControlMsgApi setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public ControlMsgApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public ControlMsgApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/centerControl";
    }
}
