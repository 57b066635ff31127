/*
 * Service connection made by ServiceBinder.startBinding: on connect it stores the service binder
 * on its owner, runs the pending callback with the wrapped interface, then has the owner register
 * its own client binder.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

class BinderConnection
  implements ServiceConnection
{

    final ServiceBinder owner;
    final Callback callback;
    final Context context;

    BinderConnection(ServiceBinder serviceBinder, Callback callback1, Context context1)
    {
        owner = serviceBinder;
        callback = callback1;
        context = context1;
    }

    public void onServiceConnected(ComponentName componentname, IBinder ibinder)
    {
        // Storing the binder first lets later bindOrConnect calls run callbacks directly instead
        // of binding again.
        owner.binder = ibinder;
        IInterface iinterface = owner.wrapBinder(owner.binder);
        if (callback != null)
        {
            callback.onResult(iinterface);
        }
        // The binder is already stored, so if it is alive PermissionManager's registration here
        // reaches the service at once rather than starting another bind.
        owner.registerCallback(context);
    }

    /**
     * Leaves owner.binder in place; bindOrConnect notices a lost service only through
     * isBinderAlive.
     */
    public void onServiceDisconnected(ComponentName componentname)
    {
    }
}
