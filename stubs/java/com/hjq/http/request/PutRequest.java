// Stand-in for EasyHttp's PutRequest: an HTTP PUT (see BaseRequest for how it is sent).
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public final class PutRequest extends BaseRequest<PutRequest> {

    public PutRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected String getMethod() {
        return "PUT";
    }
}
