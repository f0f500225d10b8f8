/*
 * Fetches a single version entry by its String id, sent with the library's default body type.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi

class VersionByIdApi : IRequestApi{
    private  var id :String ? = null;

    override fun getApi(): String {
      return  "/version/findById";
    }
    fun setId(id :String ?) : VersionByIdApi{
        this.id = id;
        return this;
    }
}
