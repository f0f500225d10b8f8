/*
 * Describes one road stud or electronic fence entry with a numeric id and two separate string
 * codes, read-only.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 道钉桩 / 电子围栏
 */
public class RoadStudBean {

    private int id;
    private String roadStudCode;
    private String code;

    public int getId() {
        return id;
    }

    public String getRoadStudCode() {
        return roadStudCode;
    }

    public String getCode() {
        return code;
    }
}
