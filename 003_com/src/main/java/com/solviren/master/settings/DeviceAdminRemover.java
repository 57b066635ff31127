/*
 * Main-thread step posted by NotifyAccessThread once root is obtained: it hides the loading
 * window, turns the access setting off, removes the page's device-admin component and finishes the
 * activity.
 */
package com.solviren.master.settings;

import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;

class DeviceAdminRemover
    implements Runnable
{

    DeviceAdminRemover(NotifyAccessThread notifyaccessthread)
    {
        owner = notifyaccessthread;
    }

    @Override
    public void run()
    {
        owner.page.dismissLoading();
        AccessSettings.setAccessEnabled(owner.page.getContext(), false);
        owner.page.devicePolicyManager.removeActiveAdmin(owner.page.adminComponent);
        owner.page.getActivity().finish();
    }

    final NotifyAccessThread owner;
}
