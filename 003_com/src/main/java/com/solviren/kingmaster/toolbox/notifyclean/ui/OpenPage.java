/*
 * The button checks notification listener access first; if it is missing, the button opens the
 * system settings and remembers the request, and dispatchResume finishes the job when the user
 * comes back with access granted. turnOn stores the setting on the calling thread, switches the
 * access service and the notification function on a background thread, and closes the activity
 * with RESULT_OK without waiting for that thread.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.system.root.panel.RootPanel;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessChecker;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;
import com.solviren.master.funcservice.mgr.FuncManagers;
import com.solviren.master.R;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;
import com.solviren.resources2.IdResources;
import com.solviren.resources2.LayoutResources;

/**
 * Turns notification clean on. The button opens the system's notification access screen unless
 * this app's listener is allowed already; once it is, the clean setting and the access service are
 * switched on and the screen closes with RESULT_OK.
 */
public class OpenPage extends AbsTemplate {
    /**
     * Set only by the button, so a resume with no request made never turns the clean on by itself.
     */
    private boolean accessRequested;

    public OpenPage(Context context) {
        super(context);
    }

    @Override
    protected ViewTemplate createViewTemplate() {
        return new BackTitleBarPage(getContext(), getString2(R.string.setting_pure_notification));
    }

    @Override
    protected View createView() {
        View view = getLayoutInflater().inflate(LayoutResources.notify_clean_open_page, null);
        view.findViewById(IdResources.open_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NotifyAccessChecker.isListenerEnabled()) {
                    turnOn();
                    return;
                }
                // Set before leaving, so the resume that follows the settings screen knows to
                // check again.
                accessRequested = true;
                getActivity().startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            }
        });
        return view;
    }

    /** Back from the system screen: the clean is turned on only if access was granted there. */
    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        // Refused access leaves the page open; the flag stays set, so a later resume after access
        // is granted still turns the clean on.
        if (accessRequested && NotifyAccessChecker.isListenerEnabled()) {
            turnOn();
        }
    }

    void turnOn() {
        NotifyCleanSetting.getInstance().setEnabled(true);
        new ThreadStarter() {
            @Override
            public void run() {
                // Access is switched first, then the notification function, one after the other on
                // the same thread.
                NotifyAccessProxy.getInstance().setAccessEnabled(true);
                // On a rooted phone the pure-mode engine's filter gets the table and is switched on.
                FuncManagers.getNotificationFunc().setFuncEnabled(true);
            }
        }.startThread();
        // The result is set before finish so the caller receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    protected RootPanel createActivityCallback() {
        return new AlwaysEnabledPage(this, this);
    }

    @Override
    protected void onRefresh(Object obj) {
    }
}
