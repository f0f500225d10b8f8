/*
 * Plain data holder for a vehicle number, remaining range and remaining charge, all kept as
 * Strings, with getters and setters only.
 */
package com.daldebex.operategochoose.http.response;

public class VehicleDetailBean {

    /**
     * electrombileNumber : 资产编号2
     * residueEndurance : 0KM
     * residueElectric : 1
     */

    private String electrombileNumber;
    /**
     * Sample values carry a unit, as in 0KM, so the text is meant to be shown as is rather than
     * parsed.
     */
    private String residueEndurance;
    /**
     * A String here, unlike the numeric fields of the same name in ReturnLocationBean and
     * UnlockVehicleBean.
     */
    private String residueElectric;

    public String getElectrombileNumber() {
        return electrombileNumber;
    }

    public void setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
    }

    public String getResidueEndurance() {
        return residueEndurance;
    }

    public void setResidueEndurance(String residueEndurance) {
        this.residueEndurance = residueEndurance;
    }

    public String getResidueElectric() {
        return residueElectric;
    }

    public void setResidueElectric(String residueElectric) {
        this.residueElectric = residueElectric;
    }
}
