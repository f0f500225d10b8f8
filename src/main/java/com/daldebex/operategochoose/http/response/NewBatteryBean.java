/*
 * Holds a validated new battery's product code and name, both read-only strings.
 */
package com.daldebex.operategochoose.http.response;

/**
 * 校验通过的新电池
 */
public class NewBatteryBean {

    private String productCode;
    private String productName;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }
}
