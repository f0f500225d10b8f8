// Stand-in for EasyHttp's IRequestPath: a path prefix that replaces the server's one.
package com.hjq.http.config;

public interface IRequestPath {

    String getPath();
}
