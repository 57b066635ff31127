/*
 * Runs inside the service's process and receives each call that AlphaServiceStub decodes. Calls go
 * on to NotifyCenterController or NotifyCenterHeaderLayout, or into the static listener fields of
 * NotifyCenterAlphaService. Other code later reads those fields through its static getters.
 */
package com.solviren.masterlib.notifycenter.service;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.NotifyCenterController;
import com.solviren.masterlib.notifycenter.ui.header.NotifyCenterHeaderLayout;

/**
  *通知中心服务binder接口的服务端实现
  */
class AlphaServiceImpl extends AlphaServiceStub
{
    final NotifyCenterAlphaService service;

    AlphaServiceImpl(NotifyCenterAlphaService service) {
        this.service = service;
    }

    @Override
    public boolean setNotifyCenterEnabled(boolean isOn) {
        LogUtil.log("km_m_notification_center_NotifyCenterAlphaService", "[method: enableNotifyCenter ] ");
        return isOn ? NotifyCenterController.enable() : NotifyCenterController.disable();
    }

    @Override
    public void setCollectCountListener(CollectCountListener listener)
    {
        // A static field, so each call replaces the previous listener; a null argument clears it.
        NotifyCenterAlphaService.collectCountListener = listener;
    }

    @Override
    public void setDealListener(NotifyCenterDealListener listener)
    {
        NotifyCenterAlphaService.dealListener = listener;
    }

    @Override
    public void resetNotifyCenter() {
        NotifyCenterController.reset();
    }

    @Override
    public void ping() {
    }

    @Override
    public void updateHeader(int headerClick)
    {
        NotifyCenterHeaderLayout.updateHeader(headerClick);
    }
}
