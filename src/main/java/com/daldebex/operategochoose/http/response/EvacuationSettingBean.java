/*
 * Read-only Gson model of one evacuation setting. It holds the alliance, region, operating area
 * and park it applies to, integer codes for the evacuation type and strategy, a quantity, and a
 * time window as start and end strings. It also holds the repeat frequency as integers and the
 * destination spots as SelectSpotBean items.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 疏散设置
 */
public class EvacuationSettingBean {

    private int id;
    private int allianceId;
    private int regionId;
    private int operatingAreaId;
    private String operatingAreaName;
    private int parkId;
    private String parkName;
    private int evacuateType;
    private int strategy;
    private int quantity;
    private String startTime;
    private String endTime;
    /**
     * Missing lists stay null and missing ints become 0, so callers cannot tell an absent id from
     * an id of 0.
     */
    private List<Integer> frequency;
    private List<SelectSpotBean> destination;

    public int getId() {
        return id;
    }

    public int getAllianceId() {
        return allianceId;
    }

    public int getRegionId() {
        return regionId;
    }

    public int getOperatingAreaId() {
        return operatingAreaId;
    }

    public String getOperatingAreaName() {
        return operatingAreaName;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public int getEvacuateType() {
        return evacuateType;
    }

    public int getStrategy() {
        return strategy;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<Integer> getFrequency() {
        return frequency;
    }

    public List<SelectSpotBean> getDestination() {
        return destination;
    }
}
