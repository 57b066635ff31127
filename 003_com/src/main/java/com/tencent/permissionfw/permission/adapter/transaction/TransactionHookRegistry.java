package com.tencent.permissionfw.permission.adapter.transaction;

import com.tencent.permissionfw.permission.adapter.HookRegistry;

import java.util.ArrayList;
import java.util.List;

public class TransactionHookRegistry extends HookRegistry {
    private static TransactionHookRegistry instance;

    private TransactionHookRegistry() {
    }

    /**
     * Double-checked lazy singleton. The unlocked check skips the lock once the instance exists,
     * and the locked recheck stops two threads from both constructing one.
     */
    public static TransactionHookRegistry getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TransactionHookRegistry.class) {
            if (instance != null) {
                return instance;
            }
            instance = new TransactionHookRegistry();
            return instance;
        }
    }

    @Override
    public List getActionClasses() {
        // A fresh list is built on every call, so a caller may modify it without affecting later
        // calls.
        List arrayList = new ArrayList();
        arrayList.add(ContentProviderHook.class);
        arrayList.add(StartActivityHook.class);
        arrayList.add(ServiceForegroundHook.class);
        arrayList.add(BluetoothEnableHook.class);
        arrayList.add(BluetoothManagerEnableHook.class);
        arrayList.add(MobileDataHook.class);
        arrayList.add(LastKnownLocationHook.class);
        arrayList.add(LocationUpdatesHook.class);
        arrayList.add(LocationUpdatesPiHook.class);
        arrayList.add(SendSmsHook.class);
        arrayList.add(DeviceIdHook.class);
        arrayList.add(CellLocationHook.class);
        arrayList.add(WifiEnabledHook.class);
        arrayList.add(EnqueueNotificationHook.class);
        arrayList.add(CancelNotificationHook.class);
        arrayList.add(CancelAllNotificationsHook.class);
        return arrayList;
    }
}
