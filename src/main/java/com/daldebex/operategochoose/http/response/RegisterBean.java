package com.daldebex.operategochoose.http.response;

/**
 *    desc   : 注册模块的 Api 数据结构
 */
public final class RegisterBean {
}
