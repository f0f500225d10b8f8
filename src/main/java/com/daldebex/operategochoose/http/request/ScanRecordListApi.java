/*
 * Holds one vehicle number for the scan-record query. setVehicleNumber writes the
 * electrombileNumber field, even though the names differ.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * des   : 查询扫码记录
 */
public final class ScanRecordListApi implements IRequestApi {

    private String electrombileNumber;

    public ScanRecordListApi setVehicleNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
        return this;
    }

    @Override
    public String getApi() {
        return "/home/queryScanRecordList";
    }
}
