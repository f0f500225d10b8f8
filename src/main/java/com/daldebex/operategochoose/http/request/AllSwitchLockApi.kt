/*
 * Carries the one-button lock switch command for a management region as a JSON body; setters
 * return the same object for chaining.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

class AllSwitchLockApi : IRequestApi, IRequestType {
    private var manageRegionId :Int ?= null;
    /**
     * Passed through unchecked; the setter accepts any Int or null.
     */
    private var type :Int ? =null;

    override fun getApi(): String {
        return "/vehicle/oneButtonSwitchLock";
    }

    override fun getType(): BodyType {
        return BodyType.JSON;
    }


    fun setManageRegionId(manageRegionId :Int ?) : AllSwitchLockApi {
        this.manageRegionId = manageRegionId;
        return this;
    }
    fun setType(type : Int ?) : AllSwitchLockApi {
        this.type = type;
        return this;
    }


}
