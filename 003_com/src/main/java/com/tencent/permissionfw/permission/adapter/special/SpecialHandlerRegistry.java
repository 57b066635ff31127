/*
 * Supplies the special request handler classes to the HookRegistry base through a lazily created
 * singleton. getActionClasses always lists the six package and activity-manager handlers. It adds
 * the start-activity and start-service handlers only when start hooks are enabled in
 * PermissionConfig.
 */
package com.tencent.permissionfw.permission.adapter.special;

import com.tencent.permissionfw.PermissionConfig;
import com.tencent.permissionfw.permission.adapter.HookRegistry;

import java.util.ArrayList;
import java.util.List;

public class SpecialHandlerRegistry extends HookRegistry {
	private static SpecialHandlerRegistry instance = null;
	
	private SpecialHandlerRegistry() {
		
	}
	
	/**
	 * The second null check inside the lock stops two racing threads from each creating an
	 * instance.
	 */
	public static SpecialHandlerRegistry getInstance() {
		if (instance != null) {
			return instance;
		}
		
		synchronized (SpecialHandlerRegistry.class) {
			if (instance != null) {
				return instance;
			} else {
				instance = new SpecialHandlerRegistry();
			}
		}
		
		return instance;
	}
	
	@Override
	public List getActionClasses() {
		List<Class<? extends SpecialRequestHandler>> actionList = new ArrayList<Class<? extends SpecialRequestHandler>>();
		
		actionList.add(ClearAppDataHandler.class);
		actionList.add(DeletePackageHandler.class);
		actionList.add(DeletePackageAsUserHandler.class);
		actionList.add(InstallPackageHandler.class);
		actionList.add(InstallPackageWithVerificationHandler.class);
		actionList.add(ForceStopPackageHandler.class);
		// The configuration is read on every call, so the returned list reflects the setting at
		// that moment.
		if (PermissionConfig.getInstance().isStartHookEnabled()) {
			actionList.add(StartActivityHandler.class);
			actionList.add(StartServiceHandler.class);
		}
		
		return actionList;
	}

}
