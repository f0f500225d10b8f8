/*
 * Holds the context, vehicle number and join point for VehicleAlarmActivity.start, so that when
 * DebugLogAspect proceeds, run passes them to start_aroundBody0 and returns null.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VehicleAlarmActivity$AjcClosure1 extends AroundClosure {

	public VehicleAlarmActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		VehicleAlarmActivity.start_aroundBody0((Context) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
