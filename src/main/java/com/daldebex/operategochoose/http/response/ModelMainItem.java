/*
 * Models one vehicle-statistics category with a name, count and type, plus a select flag. Select
 * is the only field that can change after construction, through setSelect.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 车辆统计的一个分类
 */
public class ModelMainItem {

    private String name;
    private int num;
    private int type;
    private boolean select;

    public ModelMainItem() {
    }

    /**
     * Leaves select false, the same as the no-argument constructor.
     */
    public ModelMainItem(String name, int num, int type) {
        this.name = name;
        this.num = num;
        this.type = type;
    }

    public ModelMainItem(String name, int num, int type, boolean select) {
        this.name = name;
        this.num = num;
        this.type = type;
        this.select = select;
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
