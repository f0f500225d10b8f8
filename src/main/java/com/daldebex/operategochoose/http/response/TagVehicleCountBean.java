/*
 * Plain data holder for two vehicle counts, each a primitive int that reads as 0 when never set.
 */
package com.daldebex.operategochoose.http.response;

public class TagVehicleCountBean {

    /**
     * lossNum : 1
     * warehouseNum : 4
     */

    private int lossNum;
    private int warehouseNum;

    public int getLossNum() {
        return lossNum;
    }

    public void setLossNum(int lossNum) {
        this.lossNum = lossNum;
    }

    public int getWarehouseNum() {
        return warehouseNum;
    }

    public void setWarehouseNum(int warehouseNum) {
        this.warehouseNum = warehouseNum;
    }
}
