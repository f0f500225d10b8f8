// Stand-in for EasyHttp's IRequestApi: the request's endpoint; its fields are the parameters.
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
