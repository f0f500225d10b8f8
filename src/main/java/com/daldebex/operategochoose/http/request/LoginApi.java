/*
 * Sends a mobile number and a code to the operation app login endpoint. No JSON body type is
 * declared, so the library's default encoding is used.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class LoginApi implements IRequestApi {
    private String mobile;
    /**
     * Set through setCode. It is null if skipped.
     */
    private String code;

    public LoginApi setMobile(String mobile){
        this.mobile=mobile;
        return this;
    }

    public LoginApi setCode(String code){
        this.code=code;
        return this;
    }

    @Override
    public String getApi() {
        return "/operation/operationAPPLogin";
    }
}
