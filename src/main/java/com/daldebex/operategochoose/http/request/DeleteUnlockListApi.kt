/*
 * Sends the vehicle number whose unlock record should be deleted; unlike AlarmApi, the setter
 * stores an empty string as given.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class DeleteUnlockListApi : IRequestApi{
    private var electrombileNumber :String ?= null;

    override fun getApi(): String {
        return "/vehicle/delUnlockRecord";
    }

    fun setElectrombileNumber(electrombileNumber :String ?) : DeleteUnlockListApi {
        this.electrombileNumber = electrombileNumber;
        return this;
    }
}
