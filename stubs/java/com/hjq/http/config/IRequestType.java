// Stand-in for EasyHttp's IRequestType: the body type of a request (FORM when absent).
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    BodyType getType();
}
