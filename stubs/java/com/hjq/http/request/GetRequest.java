// Stand-in for EasyHttp's GetRequest: an HTTP GET (see BaseRequest for how it is sent).
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public final class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected String getMethod() {
        return "GET";
    }
}
