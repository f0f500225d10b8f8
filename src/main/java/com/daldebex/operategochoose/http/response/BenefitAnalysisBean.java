/*
 * Pairs an income amount with a day label; the only constructor takes both values, and the setters
 * can change them later.
 */
package com.daldebex.operategochoose.http.response;

public class BenefitAnalysisBean {
    private float actualIncome;
    private String day;

    public BenefitAnalysisBean(float actualIncome, String day) {
        this.actualIncome = actualIncome;
        this.day = day;
    }

    public float getActualIncome() {
        return actualIncome;
    }

    public void setActualIncome(float actualIncome) {
        this.actualIncome = actualIncome;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
