/*
 * Gives the process a single PureLogDatabase, built lazily by the first getInstance call from the
 * context that AppContext supplies, so callers never pass a Context themselves.
 */
package com.solviren.master.main.puremode.service.log;

import android.content.Context;

import com.solviren.common.utils.pm.AppContext;

/**
 * The one log database of the process.
 */
public class PureLogManager extends PureLogDatabase {
    private static PureLogManager instance;

    private PureLogManager(Context context) {
        super(context);
    }

    /**
     * Synchronized on the class, so concurrent first callers still end up sharing one instance.
     */
    public static synchronized PureLogManager getInstance() {
        if (instance == null) {
            instance = new PureLogManager(AppContext.getContext());
        }
        return instance;
    }
}
