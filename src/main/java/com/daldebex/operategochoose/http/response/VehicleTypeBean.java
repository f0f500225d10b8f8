/*
 * Holds a model as an id and a name, both settable, plus a select flag the client toggles to mark
 * the chosen entry.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 车辆型号（select 为本地选中状态）
 */
public class VehicleTypeBean {

    /**
     * The id is a String, so equality checks need equals rather than ==.
     */
    private String id;
    private String modelName;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
