/*
 * Describes one parking-point filter label with a name, count, type and select flag. The
 * four-argument constructor sets all four, and afterwards only select can change, through
 * setSelect. With the no-argument constructor, name is null and the other fields are zero or
 * false.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 停车点筛选标签
 */
public class RecyclerLabelBean {

    private String name;
    private int num;
    private int type;
    private boolean select;

    public RecyclerLabelBean() {
    }

    public RecyclerLabelBean(String name, int num, int type, boolean select) {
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
