/*
 * Builds the JSON request that updates a parking spot. It covers the spot's size, capacity, expand
 * distance, flags, franchise and area ids, name, signal value, frequency type and a list of region
 * models. Each setter assigns one field and returns this, so a full update is written as one
 * chain. Any field not set keeps its default of 0, false or null.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public final class ModifySpotApi implements IRequestApi, IRequestType {
    /**
     * Breadth and length are whole-number dimensions set by setBreadth and setLength, and capacity
     * is the spot count. All three are 0 if not given.
     */
    private int breadth;
    private int capacity;
    /**
     * Set by setExpandDistance. It is 0 when left out.
     */
    private int expandDistance;
    private boolean available;
    /**
     * Flags for focus patrol and AI camera, each with its own setter. Both start false.
     */
    private boolean focusPatrol;
    private boolean aiCamera;
    /**
     * Ownership ids: franchisee area, franchisee, large area and operator. Each is a plain int, so
     * an unset one is 0, not null.
     */
    private int franchiseeAreaId;
    private int franchiseeId;
    /**
     * The id of the spot being updated, set by setId(int).
     */
    private int id;
    private int largeAreaId;
    private int length;
    private int operateId;
    private String parkName;
    /**
     * Received as an int through setRoadStudRssi. It is 0 when unset.
     */
    private int roadStudRssi;
    private int useFrequencyType;
    /**
     * Reuses the region model type declared in AddSpotApi, so both spot requests describe regions
     * with the same class. The list is stored by reference.
     */
    private List<AddSpotApi.ActualRegionModel> actualRegionModelList;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public ModifySpotApi setExpandDistance(int expandDistance){
        this.expandDistance=expandDistance;
        return this;
    }

    public ModifySpotApi setId(int id){
        this.id=id;
        return this;
    }

    public ModifySpotApi setId(boolean available){
        this.available=available;
        return this;
    }

    public ModifySpotApi setBreadth(int breadth){
        this.breadth=breadth;
        return this;
    }

    public ModifySpotApi setLength(int length){
        this.length=length;
        return this;
    }

    public ModifySpotApi setCapacity(int capacity){
        this.capacity=capacity;
        return this;
    }

    public ModifySpotApi setFocusPatrol(boolean focusPatrol){
        this.focusPatrol=focusPatrol;
        return this;
    }

    public ModifySpotApi setAiCamera(boolean aiCamera){
        this.aiCamera=aiCamera;
        return this;
    }

    public ModifySpotApi setFranchiseeAreaId(int franchiseeAreaId){
        this.franchiseeAreaId=franchiseeAreaId;
        return this;
    }

    public ModifySpotApi setFranchiseeId(int franchiseeId){
        this.franchiseeId=franchiseeId;
        return this;
    }

    public ModifySpotApi setLargeAreaId(int largeAreaId){
        this.largeAreaId=largeAreaId;
        return this;
    }

    public ModifySpotApi setOperateId(int operateId){
        this.operateId=operateId;
        return this;
    }

    public ModifySpotApi setParkName(String parkName){
        this.parkName=parkName;
        return this;
    }

    public ModifySpotApi setRoadStudRssi(int roadStudRssi){
        this.roadStudRssi=roadStudRssi;
        return this;
    }

    public ModifySpotApi setUseFrequencyType(int useFrequencyType){
        this.useFrequencyType=useFrequencyType;
        return this;
    }

    /**
     * Stores the caller's list as given, without copying it. If the caller changes the list before
     * the request is sent, the request carries those changes.
     */
    public ModifySpotApi setActualRegionModelList(List<AddSpotApi.ActualRegionModel> actualRegionModelList){
        this.actualRegionModelList=actualRegionModelList;
        return this;
    }

    @Override
    public String getApi() {
        return "/parkSpot/update";
    }
}
