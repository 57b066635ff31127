/*
 * Base for a hook module: a subclass gives its hook list and reports its status, while the
 * context, name and id passed in stay fixed for the module's life.
 */
package com.tencent.permissionfw.permission;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One hook module of the framework, by name and id: the hooks it installs and its state.
 */
public abstract class BasePermissionClient {
    /**
     * The context exactly as passed in; unlike PermissionConfig, it is not converted to the
     * application context.
     */
    protected final Context context;
    protected final String name;
    protected final int id;

    public BasePermissionClient(Context context, String name, int id) {
        this.context = context;
        this.name = name;
        this.id = id;
    }

    /** The hooks of the module, as HookActionItems. */
    public abstract List getHookFunctionTable();

    /** The module's state (11 runs); detail gets the failure code. */
    public abstract int getPermissionStatus(AtomicReference detail);
}
