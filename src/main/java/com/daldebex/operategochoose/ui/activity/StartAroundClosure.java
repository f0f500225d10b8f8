/*
 * Holds the arguments of VehicleInformationActivity.start so an AspectJ around advice can resume
 * the call later. run ignores its own argument, unpacks the stored state and calls startBody.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartAroundClosure extends AroundClosure {
    public StartAroundClosure(Object[] objectArray) {
        super(objectArray);
    }

    @Override
    public Object run(Object[] objectArray) {
        // The state order must be context, number, join point, the same order start uses when it
        // builds this closure.
        Object[] objectArray2 = this.state;
        Context context = (Context)objectArray2[0];
        String string = (String)objectArray2[1];
        JoinPoint joinPoint = (JoinPoint)objectArray2[2];
        VehicleInformationActivity.startBody(context, string, joinPoint);
        return null;
    }
}
