/*
 * Gson model of a franchise area: its own id, franchisee and large-area ids, and the points of its
 * visible region. There are no setters, but the region getter returns the list itself, so callers
 * share it and can change it.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 加盟区域及其可见范围
 */
public class AreaLngBean {

    private int id;
    private int franchiseeAreaId;
    private int franchiseeId;
    private int largeAreaId;
    private List<SeeingRegionModelListBean> seeingRegionModelList;

    public int getId() {
        return id;
    }

    public int getFranchiseeAreaId() {
        return franchiseeAreaId;
    }

    public int getFranchiseeId() {
        return franchiseeId;
    }

    public int getLargeAreaId() {
        return largeAreaId;
    }

    public List<SeeingRegionModelListBean> getSeeingRegionModelList() {
        return seeingRegionModelList;
    }

    /**
     * 可见范围的一个顶点
     */
    public static class SeeingRegionModelListBean {

        /**
         * One vertex of the region. lat and lng default to 0 when a key is missing.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
