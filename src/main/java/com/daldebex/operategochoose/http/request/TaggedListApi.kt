/*
 * Requests one page of tagged vehicles for a management region, optionally filtered by a tag
 * status string.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class TaggedListApi : IRequestApi{
    /**
     * Unlike the nullable paging fields elsewhere, current and pageSize are non-null and start at
     * 0, so they hold 0 rather than null if their setters are skipped.
     */
    private var current  : Int = 0

    private var pageSize  : Int = 0

    private var tagStatus : String ?  = null

    private var manageRegionId : Int ?   = null

    override fun getApi(): String {
        return "/tagRecord/queryTagCarPage";
    }

    fun setCurrent(current : Int) : TaggedListApi {
        this.current = current;
        return this;
    }
    fun setPageSize(pageSize : Int) : TaggedListApi {
        this.pageSize = pageSize;
        return this;
    }
    fun setTagStatus(tagStatus : String?) : TaggedListApi {
        this.tagStatus = tagStatus;
        return this;
    }
    fun setManageRegionId(manageRegionId : Int?) : TaggedListApi {
        this.manageRegionId = manageRegionId;
        return this;
    }
}
