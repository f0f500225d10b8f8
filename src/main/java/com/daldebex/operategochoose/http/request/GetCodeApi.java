/*
 * Asks "/operation/sendCode" to send a code to a mobile number, along with a sign string. Both
 * values are stored exactly as given, with no checks.
 */
package com.daldebex.operategochoose.http.request;

import com.hjq.http.config.IRequestApi;

public final class GetCodeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/operation/sendCode";
    }

    private String mobile;

    public GetCodeApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    private String sign;

    public GetCodeApi setSign(String sign) {
        this.sign = sign;
        return this;
    }
}
