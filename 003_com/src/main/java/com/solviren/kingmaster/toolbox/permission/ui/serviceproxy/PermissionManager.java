/*
 * Process-wide entry point for talking to PermissionService. Request methods build a
 * PermissionService Intent carrying the current permission table; the callback-based ones run
 * their Callback at once when a live service binder exists, otherwise they start and bind the
 * service and BinderConnection runs the Callback once connected. After each connection
 * registerCallback sends the ClientImpl made in the constructor to the service through a
 * BinderCallback.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.permission.service.IPermissionService;
import com.solviren.kingmaster.toolbox.permission.service.PermissionService;
import com.solviren.kingmaster.toolbox.permission.service.PermissionServiceImpl;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

import java.util.ArrayList;

public class PermissionManager extends ServiceBinder
{
    /**
     * Created once per manager; every registration sends this same binder.
     */
    private IBinder stubBinder;

	@Override
	protected IInterface wrapBinder(IBinder iBinder)
	{
		// Returns the service interface, not a PermissionClient, because every Callback here casts
		// its argument to IPermissionService.
		return asClient(iBinder);
	}

	private static PermissionManager instance = null;
    /**
     * Zero-length array used only as the lock for creating the singleton.
     */
    private static byte lock[] = new byte[0];

	private PermissionManager()
	{
		this.stubBinder = new ClientImpl(this);
	}

	/**
	 * The first check avoids locking once the instance exists; the second, under the lock, stops
	 * two threads that both saw null from creating two managers.
	 */
	public static PermissionManager getInstance()
	{
		if (instance != null)
			return instance;
		synchronized (lock)
		{
			if (instance != null)
				return instance;

			instance = new PermissionManager();

			return instance;
		}
	}

	public void startDefault(Context context)
	{
		// Same as launchPermissionPageWithFlag(context, false, false): start and bind the service
		// with neither extra set.
		startWithAutoStart(context, false);
	}

	public void launchPermissionPage(Context paramContext, boolean paramBoolean)
	{
		// Only starts the service: the bind intent is null, so no connection is made and no client
		// binder is registered.
		Intent localIntent = new Intent(paramContext, PermissionService.class);
		// The cast requires getPermissionTable to return an ArrayList, or a ClassCastException is
		// thrown.
		localIntent.putParcelableArrayListExtra("permission_table", (ArrayList<PermissionTableItem>) PermissionLogManager.getInstance().getPermissionTable(KApplication.getAppContext()));
        if (paramBoolean)
            localIntent.putExtra("is_auto_start", true);

        startBinding(paramContext, null, localIntent, null);
	}

	public void startWithAutoStart(Context paramContext, boolean paramBoolean)
	{
		launchPermissionPageWithFlag(paramContext, paramBoolean, false);
	}

	public void launchPermissionPageWithFlag(Context paramContext, boolean paramBoolean1, boolean paramBoolean2)
	{
        Intent localIntent = new Intent(paramContext, PermissionService.class);
        localIntent.putParcelableArrayListExtra("permission_table", (ArrayList<PermissionTableItem>) PermissionLogManager.getInstance().getPermissionTable(KApplication.getAppContext()));
        if (paramBoolean1)
            localIntent.putExtra("is_auto_start", true);
        if(paramBoolean2)
            localIntent.putExtra("start_flag", 1);

        // Starts the service with the extras, then binds with a plain intent and no callback; the
        // connection still registers the client binder.
        startBinding(paramContext, null, localIntent, new Intent(paramContext, PermissionService.class));
	}

    private void bindWithCallback(Context context, Callback callback)
    {
        bindWithCallbackAndFlag(context, callback, false);
    }

    private void bindWithCallbackAndFlag(Context paramContext, Callback paramCallback, boolean paramBoolean)
    {
        Intent localIntent = new Intent(paramContext, PermissionService.class);
        localIntent.putParcelableArrayListExtra("permission_table", (ArrayList<PermissionTableItem>) PermissionLogManager.getInstance().getPermissionTable(KApplication.getAppContext()));
        if (paramBoolean)
            localIntent.putExtra("is_auto_start", true);
        // With a live binder the callback runs at once and the table intent goes unused; otherwise
        // the service is started with it and then bound.
        bindOrConnect(paramContext, paramCallback, localIntent, new Intent(paramContext, PermissionService.class));
    }

    public void sendFlag(Context paramContext, boolean paramBoolean)
    {
        // Each request method wraps its arguments in a Callback; the service call happens now if
        // connected, or after BinderConnection connects.
        bindWithCallback(paramContext, new FlagCallback(this, paramBoolean));
    }

    public void addPermission(Context paramContext, PermissionTableItem paramPermissionTableItem)
    {
        bindWithCallback(paramContext, new AddPermissionCallback(this, paramPermissionTableItem));
    }

    public void removePermission(Context paramContext, PermissionTableItem paramPermissionTableItem)
    {
        bindWithCallback(paramContext, new RemovePermissionCallback(this, paramPermissionTableItem));
    }

    public void updatePermission(Context paramContext, PermissionTableItem paramPermissionTableItem)
    {
        bindWithCallback(paramContext, new UpdatePermissionCallback(this, paramPermissionTableItem));
    }

    public void reportPermission(Context paramContext, boolean paramBoolean1, int paramInt, boolean paramBoolean2, long paramLong1, long paramLong2)
    {
        bindWithCallback(paramContext, new ReportCallback(this, paramBoolean1, paramInt, paramBoolean2, paramLong1, paramLong2));
    }

    public void startScan(Context paramContext)
    {
        bindWithCallback(paramContext, new ScanCallback(this));
    }

	@Override
	protected void registerCallback(Context context)
	{
		// Called by BinderConnection after every connection, so the service is given stubBinder
		// again whenever it is rebound.
		bindBinder(context, this.stubBinder);
	}

    public void bindBinder(Context context, IBinder binder)
    {
        bindWithCallback(context, new BinderCallback(this, binder));
    }

    protected IPermissionService asClient(IBinder paramIBinder)
    {
        return PermissionServiceImpl.asInterface(paramIBinder);
    }

}
