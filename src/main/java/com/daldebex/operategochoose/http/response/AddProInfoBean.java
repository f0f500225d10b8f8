/*
 * Holds two strings read from a response, electrombileNumber and exist, with plain getters and
 * setters; exist is text, not a boolean, so callers must compare its string value.
 */
package com.daldebex.operategochoose.http.response;

public class AddProInfoBean {
    private String electrombileNumber;
    private String exist;

    public String getElectrombileNumber() {
        return electrombileNumber;
    }

    public void setElectrombileNumber(String electrombileNumber) {
        this.electrombileNumber = electrombileNumber;
    }

    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }
}
