/*
 * Asks "/opsMine/delSpecialElectric" to delete the record with the given id, sending the
 * parameters as a JSON body.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class DelSBSApi implements IRequestApi, IRequestType {

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Defaults to 0 when setId is skipped.
     */
    private int id;

    public DelSBSApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/opsMine/delSpecialElectric";
    }
}
