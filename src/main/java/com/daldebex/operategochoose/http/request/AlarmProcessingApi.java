/*
 * Closes an alarm record: the alarm id, the status the operator picked, a remark and an optional
 * tag are sent as a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 报警信息关闭报警
 */
public final class AlarmProcessingApi implements IRequestApi, IRequestType {

    private int electrombileStatus;//运营人员选择的状态, 1:正常状态; 2: 丢车状态
    private int id;//报警单id
    private String operateRemark;//备注信息
    private String tagStatus;//运营标记状态, 过滤掉1: 进行中; 2: 忽略

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public AlarmProcessingApi setElectrombileStatus(int electrombileStatus) {
        this.electrombileStatus = electrombileStatus;
        return this;
    }

    public AlarmProcessingApi setId(int id) {
        this.id = id;
        return this;
    }

    public AlarmProcessingApi setOperateRemark(String operateRemark) {
        this.operateRemark = operateRemark;
        return this;
    }

    /**
     * Only the value "2" is stored. Any other value, for example "1", is ignored, so tagStatus
     * keeps its previous value, which is null if it was never set, and the field is then absent
     * from the request.
     */
    public AlarmProcessingApi setTagStatus(String tagStatus) {
        //这里不能传空值
        if (tagStatus.equals("2")) {
            this.tagStatus = tagStatus;
        }
        return this;
    }


    @Override
    public String getApi() {
        return "/warnLog/warnLogOpsDeal";
    }
}
