/*
 * Around-advice for @DebugLog methods and constructors. It logs an entry line with the class, the
 * method and its arguments, runs the original, then logs an exit line with the elapsed
 * milliseconds and, for non-void methods, the result. Both lines go through Timber under the
 * annotation's tag. They are built only when AppConfig.isDebug() is true, but the timing and
 * proceed happen either way.
 */
package com.daldebex.operategochoose.aop;

import android.os.Looper;

import com.daldebex.operategochoose.other.AppConfig;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.CodeSignature;
import org.aspectj.lang.reflect.MethodSignature;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * desc   : Debug 日志切面
 */
@Aspect
public class DebugLogAspect {

    /**
     * The single instance and aspectOf() are what ajc adds to an aspect; they are written out here
     * because the already woven classes call them.
     */
    private static final DebugLogAspect INSTANCE = new DebugLogAspect();

    public static DebugLogAspect aspectOf() {
        // Returns the same instance on every call.
        return INSTANCE;
    }

    /**
     * 构造方法切入点
     */
    @Pointcut("execution(@com.daldebex.operategochoose.aop.DebugLog *.new(..))")
    public void constructor() {}

    /**
     * 方法切入点
     */
    @Pointcut("execution(@com.daldebex.operategochoose.aop.DebugLog * *(..))")
    public void method() {}

    /**
     * 在连接点进行方法替换：打印进入和退出，中间执行原方法
     */
    @Around("(method() || constructor()) && @annotation(debugLog)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, DebugLog debugLog) throws Throwable {
        enterMethod(joinPoint, debugLog);
        // The timer wraps only proceed, so the cost of the entry log is excluded. toMillis
        // truncates: 1,800,000 ns logs as 1 ms. If proceed throws, no exit line is written and the
        // exception propagates.
        long startNanos = System.nanoTime();
        Object result = joinPoint.proceed();
        long stopNanos = System.nanoTime();
        exitMethod(joinPoint, debugLog, result, TimeUnit.NANOSECONDS.toMillis(stopNanos - startNanos));
        return result;
    }

    /**
     * 方法执行前切入：打印类名、方法名和参数
     */
    private void enterMethod(ProceedingJoinPoint joinPoint, DebugLog debugLog) {
        if (!AppConfig.isDebug()) {
            return;
        }
        // CodeSignature covers both method and constructor signatures, so the cast holds for
        // either pointcut.
        CodeSignature codeSignature = (CodeSignature) joinPoint.getSignature();
        String className = codeSignature.getDeclaringType().getName();
        String methodName = codeSignature.getName();
        String[] parameterNames = codeSignature.getParameterNames();
        Object[] parameterValues = joinPoint.getArgs();

        StringBuilder builder = new StringBuilder("\u21E2 ");
        builder.append(className).append('.').append(methodName).append('(');
        for (int i = 0; i < parameterValues.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            // Falls back to arg0, arg1… when names are unavailable or shorter than the arguments.
            // For example: "⇢ com.x.Foo.bar(id=3, arg1=null)".
            builder.append(parameterNames != null && i < parameterNames.length ? parameterNames[i] : "arg" + i)
                    .append('=').append(parameterValues[i]);
        }
        builder.append(')');
        // The thread name is added only off the main thread. A thread without a Looper gets null
        // from myLooper, which also differs from the main looper, so it is annotated too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            builder.append(" [Thread:\"").append(Thread.currentThread().getName()).append("\"]");
        }
        log(debugLog.value(), builder.toString());
    }

    /**
     * 方法执行完毕切入：打印返回值和耗时
     */
    private void exitMethod(ProceedingJoinPoint joinPoint, DebugLog debugLog, Object result, long lengthMillis) {
        if (!AppConfig.isDebug()) {
            return;
        }
        CodeSignature signature = (CodeSignature) joinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();

        StringBuilder builder = new StringBuilder("\u21E0 ")
                .append(className).append('.').append(methodName)
                .append(" [").append(lengthMillis).append("ms]");
        // Constructor signatures are not MethodSignature, so constructors, like void methods, get
        // no " = result" part.
        if (signature instanceof MethodSignature && ((MethodSignature) signature).getReturnType() != void.class) {
            builder.append(" = ").append(result);
        }
        log(debugLog.value(), builder.toString());
    }

    private void log(String tag, String msg) {
        // Timber.tag applies to the next log call only, so it must come right before d.
        Timber.tag(tag);
        Timber.d(msg);
    }
}
