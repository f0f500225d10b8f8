/*
 * Groups the parking points and operating areas near a region. Each parking point has a type id, a
 * center coordinate and a vertex list. Each operating area has only a vertex list. The two nested
 * ActualRegionModelListBean classes are distinct types with identical lat and lng fields, so a
 * vertex list from a parking point cannot be assigned to an operating area without copying. Every
 * field is read-only.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 区域附近的停车点和运营区
 */
public class NearAreaParkBean {

    private List<NearParkListBean> nearParkList;
    private List<OperateListBean> operateList;

    public List<NearParkListBean> getNearParkList() {
        return nearParkList;
    }

    public List<OperateListBean> getOperateList() {
        return operateList;
    }

    /**
     * 一个停车点
     */
    public static class NearParkListBean {

        /**
         * The position type id is a string, not an int.
         */
        private String positionTypeId;
        /**
         * Refers to the top-level nested CenterParkBean, not a type inside NearParkListBean.
         */
        private CenterParkBean centerPark;
        /**
         * Vertices are kept in the order received; nothing here checks that the outline closes or
         * has a minimum number of points.
         */
        private List<ActualRegionModelListBean> actualRegionModelList;

        public String getPositionTypeId() {
            return positionTypeId;
        }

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
             * Both coordinates are primitives and read as 0.0 if never set.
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

    /**
     * 一个运营区
     */
    public static class OperateListBean {

        /**
         * Holds only an outline, with no center point, unlike a parking point.
         */
        private List<ActualRegionModelListBean> actualRegionModelList;

        public List<ActualRegionModelListBean> getActualRegionModelList() {
            return actualRegionModelList;
        }

        /**
         * 运营区范围的一个顶点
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
