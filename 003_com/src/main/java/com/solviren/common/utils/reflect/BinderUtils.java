/*
 * Looks up a system service binder by name by calling the static checkService or getService method
 * of android.os.ServiceManager through ReflectUtils, with a null receiver.
 */
package com.solviren.common.utils.reflect;

import android.os.IBinder;

public class BinderUtils {

	public static IBinder checkServiceBinder(String serviceName) {
		Object binderObj = ReflectUtils.invokeMethodByClassName(
				"android.os.ServiceManager", 
				"checkService", 
				new Class[] {String.class}, 
				null, 
				new Object[] {serviceName}
		);
		// ReflectUtils turns every reflection failure into null, so null here means either no such
		// service or a failed call.
		if (binderObj == null || !(binderObj instanceof IBinder)) return null;
		
		return (IBinder) binderObj;
	}

	
	public static IBinder getServiceBinder(String serviceName) {
		Object binderObj = ReflectUtils.invokeMethodByClassName(
				"android.os.ServiceManager", 
				"getService", 
				new Class[] {String.class}, 
				null, 
				new Object[] {serviceName}
		);
		if (binderObj == null || !(binderObj instanceof IBinder)) return null;
		
		return (IBinder) binderObj;
	}
}
