/*
 * Describes a paged, sortable query of per-spot vehicle statistics. Callers chain the setters,
 * each of which stores one field and returns this, and then hand the object to the HTTP library,
 * which reads the fields as the request's parameters. No body type is declared, so the library's
 * default request format applies.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 接入列表
 */
public class AccessStatisticsApi implements IRequestApi {
    /**
     * Date filter held as a plain string; no format is checked here.
     */
    private String date;
    private String parkName;//网点搜索参数
    /**
     * Sort column code, paired with desc: true sorts descending, and desc stays false unless
     * setDesc is called.
     */
    private String sortFieldCode;
    private boolean desc;
    /**
     * Paging values are primitive ints, so they hold 0, not null, when never set.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Region and operator ids are ints as well and also hold 0 until set.
     */
    private int manageRegionId;
    private int operateId;
    /**
     * Each range bound is a string, so a bound left unset stays null, while a set range looks like
     * "10" and "50" for 10 to 50.
     */
    private String returnBicycleNumStart;//归还车辆数搜索参数起始值
    private String returnBicycleNumEnd;//归还车辆数搜索参数结束值
    private String rentBicycleNumStart;//租借车辆数搜索参数起始值
    private String rentBicycleNumEnd;//租借车辆数搜索参数结束值
    private String incomeStart;//收入搜索参数起始值
    private String incomeEnd;//收入搜索参数结束值

    /**
     * Every setter returns this so calls can chain, for example new
     * AccessStatisticsApi().setCurrentPage(1).setPageSize(20).
     */
    public AccessStatisticsApi setDate(String date) {
        this.date = date;
        return this;
    }

    public AccessStatisticsApi setParkName(String parkName) {
        this.parkName = parkName;
        return this;
    }

    public AccessStatisticsApi setSortFieldCode(String sortFieldCode) {
        this.sortFieldCode = sortFieldCode;
        return this;
    }

    public AccessStatisticsApi setDesc(boolean desc) {
        this.desc = desc;
        return this;
    }

    public AccessStatisticsApi setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public AccessStatisticsApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public AccessStatisticsApi setManageRegionId(int manageRegionId) {
        this.manageRegionId = manageRegionId;
        return this;
    }

    public AccessStatisticsApi setOperateId(int operateId) {
        this.operateId = operateId;
        return this;
    }

    public AccessStatisticsApi setReturnBicycleNumStart(String returnBicycleNumStart) {
        this.returnBicycleNumStart = returnBicycleNumStart;
        return this;
    }

    public AccessStatisticsApi setReturnBicycleNumEnd(String returnBicycleNumEnd) {
        this.returnBicycleNumEnd = returnBicycleNumEnd;
        return this;
    }

    public AccessStatisticsApi setRentBicycleNumStart(String rentBicycleNumStart) {
        this.rentBicycleNumStart = rentBicycleNumStart;
        return this;
    }

    public AccessStatisticsApi setRentBicycleNumEnd(String rentBicycleNumEnd) {
        this.rentBicycleNumEnd = rentBicycleNumEnd;
        return this;
    }

    public AccessStatisticsApi setIncomeStart(String incomeStart) {
        this.incomeStart = incomeStart;
        return this;
    }

    public AccessStatisticsApi setIncomeEnd(String incomeEnd) {
        this.incomeEnd = incomeEnd;
        return this;
    }

    @Override
    public String getApi() {
        return "/parkVehicleStat/queryPageOps";
    }
}
