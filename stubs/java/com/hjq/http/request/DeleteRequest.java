// Stand-in for EasyHttp's DeleteRequest: an HTTP DELETE (see BaseRequest for how it is sent).
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public final class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected String getMethod() {
        return "DELETE";
    }
}
