/*
 * Holds one statistics row: a title, the last and current values as strings, an isPercentage flag
 * and an int status, each with a direct getter and setter.
 */
package com.daldebex.operategochoose.http.response;

public class OrderStatisticsBean {

    private String title;//标题
    private String lastValue;
    private String nowValue;
    /**
     * The field keeps the is prefix, so its accessors are isPercentage and setPercentage. Because
     * the values stay strings, no percentage formatting or comparison happens in this class.
     */
    private boolean isPercentage;
    private int status;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastValue() {
        return lastValue;
    }

    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    public String getNowValue() {
        return nowValue;
    }

    public void setNowValue(String nowValue) {
        this.nowValue = nowValue;
    }

    public boolean isPercentage() {
        return isPercentage;
    }

    public void setPercentage(boolean percentage) {
        isPercentage = percentage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
