/*
 * Builds a JSON request for map info on several orders at once. Each order is named by an IdsBean
 * that pairs an id with its order type, and the list goes in through the chained setIds.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public final class HomeMapPageDetailsApi implements IRequestApi, IRequestType {
    /**
     * Holds the caller's list as is, not a copy. It is null until setIds runs.
     */
    private List<IdsBean> ids;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public HomeMapPageDetailsApi setIds(List<IdsBean> ids) {
        this.ids = ids;
        return this;
    }

    @Override
    public String getApi() {
        return "/home/orderMapInfo";
    }

    /**
     * A single id and order-type pair. The constructor needs both values, and the void setters can
     * change them later, so each bean always starts with both fields given.
     */
    public static class IdsBean {
        private int id;
        /**
         * 订单类型
         */
        private int orderType;

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public IdsBean(int id, int orderType) {
            this.id = id;
            this.orderType = orderType;
        }
    }

}
