/*
 * Describes one nearby parking point as a center coordinate plus an ordered vertex list. Its
 * nested types mirror those in NearAreaParkBean but are separate classes, so values must be copied
 * field by field between them.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 附近的停车点
 */
public class NearbyParkingPointBean {

    private CenterParkBean centerPark;
    private List<ActualRegionModelListBean> actualRegionModelList;

    public CenterParkBean getCenterPark() {
        return centerPark;
    }

    public List<ActualRegionModelListBean> getActualRegionModelList() {
        return actualRegionModelList;
    }

    /**
     * 停车点范围的一个顶点
     */
    public static class ActualRegionModelListBean {

        /**
         * Primitive doubles that read as 0.0 when unset.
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

    /**
     * 停车点中心
     */
    public static class CenterParkBean {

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
