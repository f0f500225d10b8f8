/*
 * Represents one vehicle option with a string id, a name and a select flag. All three have
 * setters, and select starts false.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 车辆选项（select 为本地选中状态）
 */
public class QueryModelNoBean {

    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
