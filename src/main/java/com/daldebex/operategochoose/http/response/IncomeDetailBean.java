/*
 * Holds one income summary as plain String fields plus an int id, each with a getter and setter
 * and no logic. Counts and amounts such as orderNumbers and todayPartnerIncome are Strings, so
 * they are never parsed or summed here, and callers must convert them before doing arithmetic.
 */
package com.daldebex.operategochoose.http.response;

public class IncomeDetailBean {

    private int id;
    /**
     * startTime and endTime are independent Strings, and nothing checks that one comes before the
     * other.
     */
    private String startTime;
    private String endTime;
    /**
     * Yesterday's and today's figures are stored separately and not derived from each other.
     */
    private String yesterdayPartnerIncome;
    private String operationVehicle;
    private String todayPartnerIncome;
    private String customerRideNumber;
    private String orderNumbers;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCustomerRideNumber() {
        return customerRideNumber;
    }

    public void setCustomerRideNumber(String customerRideNumber) {
        this.customerRideNumber = customerRideNumber;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOperationVehicle() {
        return operationVehicle;
    }

    public void setOperationVehicle(String operationVehicle) {
        this.operationVehicle = operationVehicle;
    }

    public String getOrderNumbers() {
        return orderNumbers;
    }

    public void setOrderNumbers(String orderNumbers) {
        this.orderNumbers = orderNumbers;
    }

    public String getTodayPartnerIncome() {
        return todayPartnerIncome;
    }

    public void setTodayPartnerIncome(String todayPartnerIncome) {
        this.todayPartnerIncome = todayPartnerIncome;
    }


    public String getYesterdayPartnerIncome() {
        return yesterdayPartnerIncome;
    }

    public void setYesterdayPartnerIncome(String yesterdayPartnerIncome) {
        this.yesterdayPartnerIncome = yesterdayPartnerIncome;
    }
}
