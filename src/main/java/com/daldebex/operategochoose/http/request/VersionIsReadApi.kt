/*
 * Sends a version id to the isRead endpoint as a JSON body; the id is a nullable String stored
 * without checks.
 */
package com.daldebex.operategochoose.http.request

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

class VersionIsReadApi : IRequestApi, IRequestType
{
    private  var id : String ? = null;

    override fun getApi(): String {
        return "/version/isRead";
    }

    override fun getType(): BodyType {
        return BodyType.JSON;
    }

    fun setId(id : String?) : VersionIsReadApi{

        this.id  = id;
        return this;
    }
}
