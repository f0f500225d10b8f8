package com.daldebex.operategochoose.http.response;

/**
 * Declares no fields, so a response mapped to it carries no data. It is final, so it cannot be
 * extended.
 */
public final class UserInfoBean {
}
