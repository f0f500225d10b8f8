/*
 * Wraps the whole response of the order-grabbing filters: code, message and a list of per-type
 * options. The tree runs from DataBean, to ScreenInfoBean, to a list of ValueBean, and each
 * ValueBean may hold a list of VehicleNumTypeBean ranges. Three independent flags (select,
 * oneSelect and twoSelect) hold local selection at each level. Every field except message has a
 * setter, so the tree can be edited in place after parsing.
 */
package com.daldebex.operategochoose.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 抢单筛选条件的整个返回体（code 非 "0" 时看 message）
 */
public class ScreeningBean {

    private String code;
    /**
     * Gson fills this from the "message" key or the alternate key "msg"; unlike code and data, it
     * has no setter.
     */
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list reference as given, with no copying, so later changes to the passed list
     * show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一类工单的筛选项（select 为本地选中状态）
     */
    public static class DataBean {

        private String name;
        private int orderType;
        private int num;
        /**
         * Independent of the flags below it: changing it does not touch any oneSelect or twoSelect
         * in screenInfo.
         */
        private boolean select;
        /**
         * Each type has one screenInfo, a key paired with a list of values.
         */
        private ScreenInfoBean screenInfo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public ScreenInfoBean getScreenInfo() {
            return screenInfo;
        }

        public void setScreenInfo(ScreenInfoBean screenInfo) {
            this.screenInfo = screenInfo;
        }

        /**
         * 筛选项
         */
        public static class ScreenInfoBean {

            private String key;
            /**
             * Holds the top-level nested ValueBean, not a type declared inside ScreenInfoBean.
             */
            private List<ValueBean> value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public List<ValueBean> getValue() {
                return value;
            }

            public void setValue(List<ValueBean> value) {
                this.value = value;
            }
        }
    }

    /**
     * 一个筛选值（oneSelect 为本地选中状态）
     */
    public static class ValueBean {

        private String name;
        private String key;
        private int issueType;
        /**
         * Start and end bound a range as text, so numeric comparison needs parsing; nothing here
         * checks that start is not above end.
         */
        private String start;
        private String end;
        private int num;
        /**
         * Nothing in this class keeps only one value selected; each ValueBean's flag is set on its
         * own.
         */
        private boolean oneSelect;
        /**
         * Optional second level of ranges; null when never set.
         */
        private List<VehicleNumTypeBean> vehicleNumType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getIssueType() {
            return issueType;
        }

        public void setIssueType(int issueType) {
            this.issueType = issueType;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isOneSelect() {
            return oneSelect;
        }

        public void setOneSelect(boolean oneSelect) {
            this.oneSelect = oneSelect;
        }

        public List<VehicleNumTypeBean> getVehicleNumType() {
            return vehicleNumType;
        }

        public void setVehicleNumType(List<VehicleNumTypeBean> vehicleNumType) {
            this.vehicleNumType = vehicleNumType;
        }
    }

    /**
     * 车辆数区间（twoSelect 为本地选中状态）
     */
    public static class VehicleNumTypeBean {

        private String name;
        /**
         * Also text, like ValueBean's start and end, and equally unchecked for order.
         */
        private String start;
        private String end;
        /**
         * Separate from the parent's oneSelect; nothing here clears it when the parent value is
         * deselected.
         */
        private boolean twoSelect;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public boolean isTwoSelect() {
            return twoSelect;
        }

        public void setTwoSelect(boolean twoSelect) {
            this.twoSelect = twoSelect;
        }
    }
}
