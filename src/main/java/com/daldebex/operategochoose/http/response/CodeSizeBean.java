/*
 * Holds two height and width pairs as doubles, one prefixed behind and one font, plus a urlPath
 * string, each with a plain getter and setter and no logic.
 */
package com.daldebex.operategochoose.http.response;

public class CodeSizeBean {

    /**
     * All sizes are doubles defaulting to 0.0, and no units or ranges are checked here.
     */
    private double behindHeight;
    private double behindWide;
    private double fontHeight;
    private double fontWide;
    private String urlPath;

    public double getBehindHeight() {
        return behindHeight;
    }

    public void setBehindHeight(double behindHeight) {
        this.behindHeight = behindHeight;
    }

    public double getBehindWide() {
        return behindWide;
    }

    public void setBehindWide(double behindWide) {
        this.behindWide = behindWide;
    }

    public double getFontHeight() {
        return fontHeight;
    }

    public void setFontHeight(double fontHeight) {
        this.fontHeight = fontHeight;
    }

    public double getFontWide() {
        return fontWide;
    }

    public void setFontWide(double fontWide) {
        this.fontWide = fontWide;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }
}
