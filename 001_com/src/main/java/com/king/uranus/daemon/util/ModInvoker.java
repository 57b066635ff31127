/*
 * Each helper calls one method of a daemon module inside a catch of any Throwable, so a failing
 * module cannot break its caller. Failures go to the module's own onModError, and anything that
 * throws is swallowed. callGetVersion then returns -1 and callOnDestory returns null, so callers
 * must treat those values as possible failure results.
 */
package com.king.uranus.daemon.util;

import android.os.Bundle;
import android.os.Message;

import com.king.uranus.daemon.IDaemonHelper;
import com.king.uranus.daemon.IDaemonMod;

public class ModInvoker
{
    /**
     * Starts at -1 so that a thrown error from the module leaves -1 as the result.
     */
    public static int callGetVersion(final IDaemonMod mod)
    {
        int i = -1;

        try
        {
            i = mod.getVersion();
        } catch (Throwable e) {
            callOnModError(mod, e);
        }

        return i;
    }

    public static void callOnCreate(final IDaemonMod mod, final Bundle bundle, final IDaemonHelper daemonHelper)
    {
        try
        {
            mod.onCreate(bundle, daemonHelper);
        } catch (Throwable e) {
            callOnModError(mod, e);
        }
    }

    public static void callHandleModMessage(final IDaemonMod mod, final Message msg, final int fromId)
    {
        try
        {
            mod.handleModMessage(msg, fromId);
        } catch (Throwable e) {
            callOnModError(mod, e);
        }
    }

    public static Bundle callOnDestory(final IDaemonMod mod)
    {

        Bundle b = null;

        try
        {
            b = mod.onDestory();
        } catch (Throwable e) {
            callOnModError(mod, e);
        }

        return b;
    }

    /**
     * The module's error handler runs under its own catch, so a faulty handler cannot cause
     * another error report.
     */
    public static void callOnModError(final IDaemonMod mod, final Throwable e)
    {
        try
        {
            mod.onModError(e);
        } catch (Throwable e2) {
            // do nothing
        }

    }
}
