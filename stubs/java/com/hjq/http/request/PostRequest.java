// Stand-in for EasyHttp's PostRequest: an HTTP POST (see BaseRequest for how it is sent).
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public final class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected String getMethod() {
        return "POST";
    }
}
