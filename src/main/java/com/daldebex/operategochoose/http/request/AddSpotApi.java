/*
 * Carries what is needed to create a spot: size, capacity, patrol and camera flags, the operator,
 * franchisee and area ids, the name, the road stud rule, a list of coordinate points and the usage
 * schedule. Callers chain the setters and send the object, and its fields go out as a JSON body.
 * Each coordinate is one nested ActualRegionModel holding a lat/lng pair.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * 添加网点
 */
public final class AddSpotApi implements IRequestApi, IRequestType {

    /**
     * Breadth and length are whole ints, and no unit is fixed here.
     */
    private int breadth;//网点宽度
    private int length;//网点长度
    private int capacity;//容量
    private boolean focusPatrol;//是否重点巡视
    private boolean aiCamera;//是否ai相机
    private int franchiseeAreaId;//区域id
    private int franchiseeId;//加盟商id
    private int largeAreaId;//大区id
    private int operateId;//运营商id
    private String parkName;//云平台网点名称
    /**
     * Primitive int that holds 0 when not set, with no range enforced.
     */
    private int roadStudRssi;//路钉规则
    private List<ActualRegionModel> actualRegionModelList;//网点中心点坐标
    /**
     * The object has no constructor default for this field, so it holds 0 until
     * setUseFrequencyType is called, and any int is passed through unchecked.
     */
    private int useFrequencyType;//使用周期类型,默认 1-全周期 2-非工作日 3-工作日
    /**
     * Distance with no unit stated here; holds 0 when unset.
     */
    private int expandDistance;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public AddSpotApi setBreadth(int breadth) {
        this.breadth = breadth;
        return this;
    }

    public AddSpotApi setLength(int length) {
        this.length = length;
        return this;
    }

    public AddSpotApi setCapacity(int capacity) {
        this.capacity = capacity;
        return this;
    }

    public AddSpotApi setFocusPatrol(boolean focusPatrol) {
        this.focusPatrol = focusPatrol;
        return this;
    }

    public AddSpotApi setAiCamera(boolean aiCamera) {
        this.aiCamera = aiCamera;
        return this;
    }

    public AddSpotApi setFranchiseeAreaId(int franchiseeAreaId) {
        this.franchiseeAreaId = franchiseeAreaId;
        return this;
    }

    public AddSpotApi setFranchiseeId(int franchiseeId) {
        this.franchiseeId = franchiseeId;
        return this;
    }

    public AddSpotApi setLargeAreaId(int largeAreaId) {
        this.largeAreaId = largeAreaId;
        return this;
    }

    public AddSpotApi setOperateId(int operateId) {
        this.operateId = operateId;
        return this;
    }

    public AddSpotApi setParkName(String parkName) {
        this.parkName = parkName;
        return this;
    }

    public AddSpotApi setRoadStudRssi(int roadStudRssi) {
        this.roadStudRssi = roadStudRssi;
        return this;
    }

    /**
     * Keeps the caller's list, not a copy, and each ActualRegionModel becomes one {lat, lng}
     * object in the JSON array.
     */
    public AddSpotApi setActualRegionModelList(List<ActualRegionModel> actualRegionModelList) {
        this.actualRegionModelList = actualRegionModelList;
        return this;
    }

    public AddSpotApi setUseFrequencyType(int useFrequencyType) {
        this.useFrequencyType = useFrequencyType;
        return this;
    }

    public AddSpotApi setExpandDistance(int expandDistance) {
        this.expandDistance = expandDistance;
        return this;
    }

    @Override
    public String getApi() {
        return "/parkSpot/insert";
    }

    /**
     * Point whose lat and lng are set only in the constructor and read back through geLat and
     * getLng.
     */
    public static class ActualRegionModel {
        private double lat;//坐标lat
        private double lng;//坐标lng

        public double geLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public ActualRegionModel(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}
