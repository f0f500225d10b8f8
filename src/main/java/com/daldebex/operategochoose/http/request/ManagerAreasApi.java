/*
 * Requests the manager areas. It has no fields, so only the path is supplied.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class ManagerAreasApi implements IRequestApi{
    @Override
    public String getApi() {
        return "/opsMine/managerAreas";
    }
}
