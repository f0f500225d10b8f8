/*
 * Around-advice for @SingleClick methods. It drops a call when the same method was last run with
 * the same argument text within the annotation's interval. The key is built from the declaring
 * class, the method name and each argument's string form. It is compared with the last accepted
 * key and time, which live on the single shared instance, and is recorded before proceeding. Only
 * the most recent accepted call is remembered, so alternating between two different keys is never
 * throttled.
 */
package com.daldebex.operategochoose.aop;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.CodeSignature;

import timber.log.Timber;

/**
 * desc   : 防重复点击切面
 */
@Aspect
public class SingleClickAspect {

    /**
     * The single instance, aspectOf() and the field accessors below are what ajc adds to an
     * aspect whose advice is inlined; they are written out here because the already woven
     * classes call them.
     */
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    public static SingleClickAspect aspectOf() {
        // Returns the same instance on every call.
        return INSTANCE;
    }

    public static long ajc$inlineAccessFieldGet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect) {
        // Together with the three accessors below, this reads or writes the instance's two fields
        // directly, with no checks.
        return aspect.mLastTime;
    }

    public static void ajc$inlineAccessFieldSet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect, long value) {
        aspect.mLastTime = value;
    }

    public static String ajc$inlineAccessFieldGet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect) {
        return aspect.mLastTag;
    }

    public static void ajc$inlineAccessFieldSet$com_daldebex_operategochoose_aop_SingleClickAspect$com_daldebex_operategochoose_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect, String value) {
        aspect.mLastTag = value;
    }

    /** 最近一次点击的时间 */
    private long mLastTime;

    /** 最近一次点击的标记 */
    private String mLastTag;

    /**
     * 方法切入点
     */
    @Pointcut("execution(@com.daldebex.operategochoose.aop.SingleClick * *(..))")
    public void method() {}

    /**
     * 在连接点进行方法替换：同一个方法同样的参数在间隔内再次调用就丢弃
     */
    @Around("method() && @annotation(singleClick)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        CodeSignature codeSignature = (CodeSignature) joinPoint.getSignature();
        // 方法所在类和方法名
        StringBuilder builder = new StringBuilder(codeSignature.getDeclaringType().getName() + "." + codeSignature.getName());
        // 构建方法参数键值对
        builder.append("(");
        Object[] parameterValues = joinPoint.getArgs();
        // Arguments go in through append(Object), so null shows as "null". Distinct objects with
        // equal toString output produce the same key.
        for (int i = 0; i < parameterValues.length; i++) {
            if (i == 0) {
                builder.append(parameterValues[i]);
            } else {
                builder.append(", ").append(parameterValues[i]);
            }
        }
        builder.append(")");
        String tag = builder.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Both conditions must hold. With value 1000, an accepted call at t=5000 and the same key
        // at 5600 gives 600 < 1000, so the call is dropped. At 6000 it runs. The first call always
        // passes, because mLastTag starts null. Dropped calls leave mLastTime alone, so the
        // interval counts from the last accepted call.
        if (currentTimeMillis - mLastTime < singleClick.value() && tag.equals(mLastTag)) {
            Timber.tag("SingleClick");
            Timber.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
            return;
        }
        // Recorded before proceed, so the record stays even if the method throws.
        mLastTime = currentTimeMillis;
        mLastTag = tag;
        // 执行原方法
        joinPoint.proceed();
    }
}
