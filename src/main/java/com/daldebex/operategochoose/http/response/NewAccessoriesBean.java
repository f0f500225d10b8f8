/*
 * Describes one part used by an order, with a code, a name and a count. It implements
 * Serializable, so it can pass through Java serialization along with its string and int fields.
 */
package com.daldebex.operategochoose.http.response;

import java.io.Serializable;

/**
 * 工单用到的配件（也随请求发出）
 */
public class NewAccessoriesBean implements Serializable {

    private String productCode;
    private String productName;
    /**
     * Primitive count that defaults to 0 until setPartNumber is called.
     */
    private int partNumber;

    public NewAccessoriesBean() {
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }
}
