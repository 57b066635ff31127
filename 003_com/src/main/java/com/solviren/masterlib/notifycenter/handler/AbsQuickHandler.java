/*
 * Base for quick action handlers that sit in a notification center panel. attachPanel stores the
 * panel and starts listening through two channels: a broadcast receiver built from the
 * createReceiver and createIntentFilter hooks, and a settings observer. release undoes both and
 * drops the panel, so these two calls bracket the time a handler is active. Subclasses supply the
 * title, the bind and unbind logic and the enabled state. They report back through the shared
 * callback for summaries, app icons and error logging.
 */
package com.solviren.masterlib.notifycenter.handler;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.NotifyCenterUtils;
import com.solviren.masterlib.notifycenter.callback.NotifyCallback;
import com.solviren.masterlib.notifycenter.log.NotifyLogger;
import com.solviren.masterlib.notifycenter.model.NotifyEntry;

public abstract class AbsQuickHandler {

	protected Context context;

	protected NotifyCallback callback;

	protected QuickHandlerPanel panel;

	private AbsQuickHandler$QuickHandleReceiver receiver;
	private IntentFilter receiverFilter;

	protected SettingsObserver settingsObserver;

	public AbsQuickHandler(Context context, NotifyCallback callback) {
		this.context = context;
		this.callback = callback;

		// This calls the subclass's setEnabled before the subclass's own field initializers and
		// constructor body have run.
		setEnabled(false);
	}

	public void bindIcon(ImageView iv) {
	}

	/**
	 * Returns null by default, so no receiver is registered unless a subclass overrides both this
	 * method and createIntentFilter.
	 */
	protected AbsQuickHandler$QuickHandleReceiver createReceiver() {
		return null;
	}

	protected IntentFilter createIntentFilter() {
		return null;
	}

	protected void onReceive(Context context, Intent intent) {

	}

	protected void registerReceiver() {
		// Unregistering first means that a repeated call, such as a second attachPanel, never
		// leaves an earlier receiver registered.
		unregisterReceiver();
		receiver = createReceiver();
		receiverFilter = createIntentFilter();
		if ((receiver != null) && (receiverFilter != null))
			context.registerReceiver(receiver, receiverFilter);
	}

	protected void unregisterReceiver() {
		if (receiver != null)
			context.unregisterReceiver(receiver);
		receiver = null;
		receiverFilter = null;
	}

	protected void registerObserver() {
		// Creates and registers the observer only once, because later calls do nothing while the
		// field is non-null. The new Handler is tied to the calling thread's looper.
		if (settingsObserver == null) {
			settingsObserver = new SettingsObserver(this, new Handler());
			settingsObserver.register();
		}
	}

	protected void onResume() {

	}

	protected void unregisterObserver() {
		// The field is not cleared here, so a later registerObserver will not create a new
		// observer.
		if ((settingsObserver != null) && (settingsObserver.getContentResolver() != null))
			settingsObserver.getContentResolver().unregisterContentObserver(settingsObserver);
	}

	public boolean isSupported() {
		return true;
	}

	public abstract void setEnabled(boolean enabled);

	public abstract void onBind(NotifyEntry entry);

	public abstract void onUnbind(NotifyEntry entry);

	public abstract String getTitle();

	protected void updateSummary(String summary) {
		if (callback != null)
			callback.setSummary(summary);
	}

	protected void dispatchAppIcon(Drawable icon) {
		if (callback != null) {
			LogUtil.logInfo("km_m_notification_center_AbsQuickHandler", "onLoadAppIconCallBack222 ; " + (icon != null));
			callback.onLoadAppIcon(icon);
		}
	}

	protected void dismissPanel() {
		if (panel != null)
			panel.dismiss();
	}

	protected void launchIntent(String action, ComponentName componentName) {
		// Notifications are dismissed before the launch is tried, even when both attempts fail.
		dismissNotifications();
		Intent intent = new Intent(action);
		if (componentName != null)
			intent.setComponent(componentName);
		intent.setFlags(268435456);
		try {
			context.startActivity(intent);
			return;
		} catch (Throwable e) {
			// fall back to the system settings screen
			intent.setAction("android.settings.SETTINGS");
			// Only the action is replaced, so any component set above stays on the intent.
			try {
				context.startActivity(intent);
				return;
			} catch (Throwable e1) {
				LogUtil.logError("km_m_notification_center_AbsQuickHandler", e1);
			}
		}
	}

	protected void reportError() {
		// Nothing is logged without a callback or when its key is null.
		if ((callback != null) && (callback.getKey() != null)) {
			NotifyLogger.log(callback.getKey());
			LogUtil.logInfo("km_m_notification_center_AbsQuickHandler", callback.getKey());
		}
	}

	protected void dismissNotifications() {
		NotifyCenterUtils.dismiss();
	}

	/**
	 * Each step tolerates a missing receiver or observer, so release may also run when attachPanel
	 * never did.
	 */
	public void release() {
		unregisterReceiver();
		if (settingsObserver != null) {
			settingsObserver.destroy();
			settingsObserver = null;
		}
		panel = null;
	}

	public void attachPanel(QuickHandlerPanel panel) {
		this.panel = panel;

		registerReceiver();
		registerObserver();
	}
}
