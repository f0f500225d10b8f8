/*
 * Holds one region's outline as an ordered list of lat and lng vertices. The vertex type is its
 * own nested class, separate from the similar classes in other response types, so lists cannot be
 * shared between them without copying.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 区域范围
 */
public class PositionListBean {

    private List<ActualRegionModelListBean> actualRegionModelList;

    public List<ActualRegionModelListBean> getActualRegionModelList() {
        return actualRegionModelList;
    }

    /**
     * 范围的一个顶点
     */
    public static class ActualRegionModelListBean {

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
