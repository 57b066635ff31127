/*
 * Fans system broadcasts out to receiver classes through one shared KSysBroadcastReceiver.
 * register stores each class under its actions in a static map, and it registers the shared
 * receiver only for actions that had no class before. When a broadcast arrives,
 * KSysBroadcastReceiver calls dispatch, which looks up the action and calls onReceive on a fresh
 * instance of each class. The map is guarded by the class lock, which register holds for its whole
 * run and dispatch holds only while copying.
 */
package com.solviren.common.framework.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps actions to receiver classes. One KSysBroadcastReceiver is registered for the actions, and
 * each broadcast makes a new instance of every class registered for its action.
 */
public class BroadcastDispatcher {

    /**
     * Maps each action to its receiver classes in registration order; a class appears at most once
     * per action.
     */
    private static final Map<String, List<Class>> receivers = new HashMap<String, List<Class>>();
    private static KSysBroadcastReceiver sysReceiver;

    /**
     * Registers receiverClass for the actions, with priority as the filter priority. Broadcasts
     * with or without a package: data URI both reach it.
     */
    public static synchronized void register(int priority, Class receiverClass, String... actions) {
        IntentFilter plain = new IntentFilter();
        // The second filter has the package scheme. A filter with a data scheme matches only
        // intents that carry such data, and a filter without one matches only intents with no
        // data.
        IntentFilter pkg = new IntentFilter();
        pkg.addDataScheme("package");
        for (String action : actions) {
            List<Class> list = receivers.get(action);
            if (list == null) {
                list = new ArrayList<Class>();
                receivers.put(action, list);
            }
            if (list.contains(receiverClass)) {
                continue;
            }
            list.add(receiverClass);
            // Only the first class for an action adds that action to the filters; later classes
            // reuse the registration already made. Example: registering A and then B for one
            // action adds that action only during A's call.
            if (list.size() == 1) {
                plain.addAction(action);
                pkg.addAction(action);
            }
        }
        // If every action already had a class, nothing is registered. The priority therefore
        // applies only to actions that are new in this call.
        if (plain.countActions() > 0) {
            // The shared receiver is created once and reused, so every filter attaches to the same
            // instance.
            if (sysReceiver == null) {
                sysReceiver = new KSysBroadcastReceiver();
            }
            plain.setPriority(priority);
            pkg.setPriority(priority);
            Context context = KApplication.getAppContext();
            register(context, sysReceiver, plain);
            register(context, sysReceiver, pkg);
        }
    }

    /** Registers a receiver that only this app and the system reach. */
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 a runtime receiver must say whether other apps may reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Called from the shared receiver's onReceive. The class list is copied under the lock, so
     * receivers run outside it and a register call made during dispatch cannot change the list
     * being iterated.
     */
    static void dispatch(Context context, Intent intent) {
        List<Class> list;
        synchronized (BroadcastDispatcher.class) {
            list = receivers.get(intent.getAction());
            list = list == null ? null : new ArrayList<Class>(list);
        }
        if (list == null) {
            return;
        }
        for (Class receiverClass : list) {
            BroadcastReceiver receiver;
            try {
                // Each class needs an accessible no-argument constructor. A class that cannot be
                // instantiated is logged and skipped, and the remaining classes still run.
                receiver = (BroadcastReceiver) receiverClass.newInstance();
            } catch (ReflectiveOperationException e) {
                LogUtil.error("BroadcastDispatcher", receiverClass.getName(), e);
                continue;
            }
            // A new instance is made for each broadcast, so receiver instance fields hold no state
            // from one broadcast to the next.
            receiver.onReceive(context, intent);
        }
    }
}
