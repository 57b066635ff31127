package com.tencent.permissionfw.permission.adapter.transaction;

import android.content.Context;

import com.tencent.permissionfw.HookNames;
import com.tencent.permissionfw.bridge.NativeBridge;
import com.tencent.permissionfw.permission.BasePermissionClient;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Permission client for the binder-transaction hooks. The id 2 passed here and to queryStatus is
 * the same 2 that ServiceHookBase sets as its type, so change them together.
 */
public class HookModule extends BasePermissionClient {
    public HookModule(Context context) {
        super(context, HookNames.getName(2), 2);
    }

    @Override
    public List getHookFunctionTable() {
        return TransactionHookRegistry.getInstance().getHookItems();
    }

    @Override
    public int getPermissionStatus(AtomicReference atomicReference) {
        return NativeBridge.queryStatus(2, atomicReference);
    }
}
