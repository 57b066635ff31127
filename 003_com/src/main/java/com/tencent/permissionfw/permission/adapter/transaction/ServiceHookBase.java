package com.tencent.permissionfw.permission.adapter.transaction;

import com.tencent.permissionfw.permission.adapter.HookAction;

/**
 * Base of every transaction hook. Type 2 matches the id HookModule passes for its name and status
 * query.
 */
public abstract class ServiceHookBase extends HookAction {
    public ServiceHookBase() {
        this.type = 2;
    }
}
