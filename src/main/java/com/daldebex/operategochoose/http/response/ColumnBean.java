/*
 * Gson model of one time slot in the operations column chart. detailVo lists a count for each
 * order type. Strings and the list are null when their keys are missing.
 */
package com.daldebex.operategochoose.http.response;

import java.util.List;

/**
 * 运营指标柱状图的一个时间段
 */
public class ColumnBean {

    private String time;
    private List<OneDataBean> detailVo;

    public String getTime() {
        return time;
    }

    public List<OneDataBean> getDetailVo() {
        return detailVo;
    }

    /**
     * 一种工单的数量
     */
    public static class OneDataBean {

        private String type;
        private int num;

        public String getType() {
            return type;
        }

        public int getNum() {
            return num;
        }
    }
}
