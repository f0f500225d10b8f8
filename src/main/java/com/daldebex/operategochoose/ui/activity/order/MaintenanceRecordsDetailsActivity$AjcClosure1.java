/*
 * Carries the arguments of MaintenanceRecordsDetailsActivity.start through the DebugLog around
 * advice, and when that advice proceeds, run unpacks the saved state and performs the real launch.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MaintenanceRecordsDetailsActivity$AjcClosure1 extends AroundClosure{
    public MaintenanceRecordsDetailsActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The slot order and casts must match the closureState array built in start: context, id,
        // boxed type, join point.
        MaintenanceRecordsDetailsActivity.start_aroundBody0((Context) state[0],(String) state[1], Conversions.intValue((Object) state[2]),(JoinPoint) state[3]);
        return null;
    }
}
