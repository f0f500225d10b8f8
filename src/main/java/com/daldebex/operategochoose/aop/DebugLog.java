/*
 * Runtime annotation on methods and constructors that marks their calls for entry and exit
 * logging.
 */
package com.daldebex.operategochoose.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * desc   : Debug 日志注解（打印方法的参数、返回值和耗时）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface DebugLog {

    // The Timber tag used for both log lines.
    String value() default "AppLog";
}
