/*
 * Represents one row of an order with a title and content, plus either a second content string or
 * an int status. No constructor sets both, and there are no setters, so the row keeps the shape
 * chosen at creation.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 我的工单里的一行：标题、内容，可带第二内容或状态
 */
public class OrderChildBean {

    private String title;
    private String content;
    /**
     * Stays null unless the (String, String, String) constructor is used.
     */
    private String content2;
    /**
     * Stays 0 unless the (String, String, int) constructor is used.
     */
    private int status;

    public OrderChildBean() {
    }

    public OrderChildBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public OrderChildBean(String title, String content, int status) {
        this.title = title;
        this.content = content;
        this.status = status;
    }

    public OrderChildBean(String title, String content, String content2) {
        this.title = title;
        this.content = content;
        this.content2 = content2;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContent2() {
        return content2;
    }

    public int getStatus() {
        return status;
    }
}
