/*
 * Builds the request that creates an evacuation setting. It carries the creator, the managed
 * region, the target spots, a daily time window, the weekdays it runs on, how many vehicles may
 * move per run and the ordering strategy. Callers fill it through chained setters and send it, and
 * getType has the fields encoded as one JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.daldebex.operategochoose.http.response.SelectSpotBean;

import java.util.List;

/**
 * 新增疏散设置
 */
public class AddEvacuationApi implements IRequestApi, IRequestType {

    private String createUserName;//创建用户名字
    private int createUserId;//创建用户id,
    private String createUserPhone;//创建用户电话
    private int currentManageRegionId;//当前运营的管理区域
    /**
     * Serialized as a JSON array of the SelectSpotBean objects.
     */
    private List<SelectSpotBean> destination;//选中的网点
    private String endTime;//结束时间,格式HH:mm:ss
    private int evacuateType;//疏散类型 1-自动 2-手动
    /**
     * Weekdays as numbers, for example [1, 3, 5] for Monday, Wednesday and Friday; nothing here
     * checks the range or removes duplicates.
     */
    private List<Integer> frequency;//频率周期 1-7 代表周一至周日
    private int operatingAreaId;//网点所在地区id
    private String operatingAreaName;//网点所在地区名字
    private int parkId;//好像是上级网点id
    private String parkName;//好像是上层网点名称
    /**
     * Primitive int, so it holds 0 if setQuantity is never called.
     */
    private int quantity;//当次允许疏散车辆
    /**
     * No check here validates this string or orders it before endTime.
     */
    private String startTime;//开始时间
    private int strategy;//疏散策略 1-按网点内车辆数量排序

    /**
     * JSON body, so the destination and frequency lists go out as arrays inside one object.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public AddEvacuationApi setOperatingAreaId(int operatingAreaId) {
        this.operatingAreaId = operatingAreaId;
        return this;
    }

    public AddEvacuationApi setOperatingAreaName(String operatingAreaName) {
        this.operatingAreaName = operatingAreaName;
        return this;
    }

    public AddEvacuationApi setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public AddEvacuationApi setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
        return this;
    }

    public AddEvacuationApi setCreateUserPhone(String createUserPhone) {
        this.createUserPhone = createUserPhone;
        return this;
    }

    public AddEvacuationApi setCurrentManageRegionId(int currentManageRegionId) {
        this.currentManageRegionId = currentManageRegionId;
        return this;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public AddEvacuationApi setDestination(List<SelectSpotBean> destination) {
        this.destination = destination;
        return this;
    }

    public AddEvacuationApi setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public AddEvacuationApi setEvacuateType(int evacuateType) {
        this.evacuateType = evacuateType;
        return this;
    }

    public AddEvacuationApi setFrequency(List<Integer> frequency) {
        this.frequency = frequency;
        return this;
    }

    public AddEvacuationApi setParkId(int parkId) {
        this.parkId = parkId;
        return this;
    }

    public AddEvacuationApi setParkName(String parkName) {
        this.parkName = parkName;
        return this;
    }

    public AddEvacuationApi setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public AddEvacuationApi setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public AddEvacuationApi setStrategy(int strategy) {
        this.strategy = strategy;
        return this;
    }

    @Override
    public String getApi() {
        return "/evacuateSetting/add";
    }
}
