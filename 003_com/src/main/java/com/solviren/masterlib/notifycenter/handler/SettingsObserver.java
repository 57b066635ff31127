/*
 * Listens on the System settings URI and its descendants for one tile handler. register must run
 * first. onChange then calls the handler's onResume on the thread of the given Handler, and
 * destroy unregisters the observer.
 */
package com.solviren.masterlib.notifycenter.handler;

import android.content.ContentResolver;
import android.os.Handler;
import android.provider.Settings;
import android.database.ContentObserver;

/**
 * Watches the system settings while a handler's tile shows, so the tile follows changes made
 * elsewhere: each change resumes the handler, which reads its state again.
 */
public class SettingsObserver extends ContentObserver {

    private final AbsQuickHandler handler;
    private ContentResolver resolver;

    public SettingsObserver(AbsQuickHandler handler, Handler looperHandler) {
        super(looperHandler);
        this.handler = handler;
    }

    public void register() {
        resolver = handler.context.getContentResolver();
        // Every System setting change fires onChange, not just a change to this handler's key.
        resolver.registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public ContentResolver getContentResolver() {
        return resolver;
    }

    @Override
    public void onChange(boolean selfChange) {
        handler.onResume();
    }

    public void destroy() {
        // The null check makes a second destroy, or one before register, do nothing.
        if (resolver != null) {
            resolver.unregisterContentObserver(this);
            resolver = null;
        }
    }
}
