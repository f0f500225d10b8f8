// Stand-in for EasyHttp's IRequestServer: host and path prefix of every request.
package com.hjq.http.config;

public interface IRequestServer extends IRequestPath {

    String getHost();

    @Override
    String getPath();
}
