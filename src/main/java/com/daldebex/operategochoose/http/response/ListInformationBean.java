/*
 * Represents one detail-list row with a title and content. Depending on the constructor, the row
 * also carries either a subtitle or an int type. No constructor sets both, and there are no
 * setters, so the shape is fixed when the row is built.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 详情列表的一行：标题、内容，可带副标题或类型
 */
public class ListInformationBean {

    private String title;
    private String content;
    private String subtitle;
    /**
     * Stays 0 unless the (String, String, int) constructor is used.
     */
    private int type;

    public ListInformationBean() {
    }

    public ListInformationBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public ListInformationBean(String title, String content, int type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public ListInformationBean(String title, String content, String subtitle) {
        this.title = title;
        this.content = content;
        // This constructor leaves type at 0, so a row with a subtitle always reports type 0.
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getType() {
        return type;
    }
}
