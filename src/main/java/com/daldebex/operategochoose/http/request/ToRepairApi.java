/*
 * Creates a repair record for a vehicle code, posting as JSON the repair text, a list of photo
 * entries and a list of part entries. The two nested classes shape the list items: each photo
 * entry wraps a single url, and each part entry pairs a part type id with its name. The outer
 * setters return this for chaining, while the nested items are built only through their
 * constructors.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public final class ToRepairApi implements IRequestApi , IRequestType{

    private String vehicleCode;
    private String repairContent;
    /**
     * Filled with items made by new RepairOamPhotoModelList(url), one per photo.
     */
    private List<RepairOamPhotoModelList> repairOamPhotoModelList;
    private List<RepairPartModelList> repairPartModelList;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "/repair/repairCreateOperation";
    }

    public ToRepairApi setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
        return this;
    }

    public ToRepairApi setRepairContent(String repairContent) {
        this.repairContent = repairContent;
        return this;
    }

    public ToRepairApi setRepairOamPhotoModelList(List<RepairOamPhotoModelList> repairOamPhotoModelList) {
        this.repairOamPhotoModelList = repairOamPhotoModelList;
        return this;
    }

    public ToRepairApi setRepairPartModelList(List<RepairPartModelList> repairPartModelList) {
        this.repairPartModelList = repairPartModelList;
        return this;
    }

    /**
     * Has no setter or getter, so the url passed to the constructor is the only way to give it a
     * value.
     */
    public static class RepairOamPhotoModelList{

        public RepairOamPhotoModelList(String url) {
            this.url = url;
        }

        private String url;

    }

    /**
     * Its fields are set only by the constructor, and the two getters expose them to other code.
     */
    public static class RepairPartModelList{

        private String partTypeId;
        private String partTypeName;

        public String getPartTypeId() {
            return partTypeId;
        }

        public String getPartTypeName() {
            return partTypeName;
        }

        public RepairPartModelList(String partTypeId, String partTypeName) {
            this.partTypeId = partTypeId;
            this.partTypeName = partTypeName;
        }
    }
}
