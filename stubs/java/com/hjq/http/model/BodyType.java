// Stand-in for EasyHttp's BodyType: how POST/PUT/DELETE parameters are sent.
package com.hjq.http.model;

public enum BodyType {

    /** application/x-www-form-urlencoded (multipart when a File is present) */
    FORM,

    /** application/json */
    JSON
}
