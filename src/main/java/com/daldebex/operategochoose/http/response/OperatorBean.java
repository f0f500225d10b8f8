/*
 * Holds one operator's name and user id. The id is an Integer, so unlike an int it can be null,
 * for example after the no-argument constructor.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 运营人员
 */
public class OperatorBean {

    private String operationName;
    private Integer userId;

    public OperatorBean() {
    }

    public OperatorBean(String operationName, Integer userId) {
        this.operationName = operationName;
        this.userId = userId;
    }

    public String getOperationName() {
        return operationName;
    }

    public Integer getUserId() {
        return userId;
    }
}
