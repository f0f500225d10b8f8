/*
 * Holds a filter tag with a name, a count and an int type, plus a select flag that exists only on
 * the client.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 筛选标签：名称、数量、类型（select 为本地选中状态）
 */
public class VehicleMapBean {

    private String name;
    private int num;
    private int type;
    private boolean select;

    public VehicleMapBean() {
    }

    /**
     * The three-argument constructor leaves select false, so a new tag stays unselected until
     * setSelect is called.
     */
    public VehicleMapBean(String name, int num, int type) {
        this.name = name;
        this.num = num;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
