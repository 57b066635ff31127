/*
 * Receives notification post and removal callbacks and forwards each record to the list layout's
 * handler as a delayed message. While the layout is not visible, a callback only raises
 * needRefresh and sends nothing. While recordLock is set, the callback is dropped. Both methods
 * return 0 on every path.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.os.Message;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.service.notifyclean.NotifyCenterCallbackStub;

/**
 *         <p>
 *         消息中心 - 消息变动通知
 */

class NotifyCenterRecordCallback extends NotifyCenterCallbackStub {

    final NotifyCenterListLayout layout;

    NotifyCenterRecordCallback(NotifyCenterListLayout layout) {
        this.layout = layout;
    }

    @Override
    public int onNotificationPosted(NotificationRecord sbn) {
        LogUtil.debug("km_m_notification_center_NotifyCenterListLayout", "[NCenterNotiShow], mRecordLock = " + layout.recordLock);
        // A null record is ignored when posted; on removal a null record is still forwarded, only
        // with a longer delay.
        if (null == sbn) {
            return 0;
        }

        if (!layout.visible.get()) {
            LogUtil.debug("km_m_notification_center_NotifyCenterListLayout", "notify center cannot visible");
            layout.needRefresh.set(true);
            return 0;
        }

        if (!layout.recordLock) {
            // Going through the handler moves the work onto the handler's thread, and the 120 ms
            // delay is applied there.
            Message msg = Message.obtain(layout.handler, 2, sbn);
            layout.handler.sendMessageDelayed(msg, 120);
        }

        return 0;
    }

    @Override
    public int onNotificationRemoved(NotificationRecord sbn) {
        LogUtil.debug("km_m_notification_center_NotifyCenterListLayout", "[NCenterNotiDismiss], mRecordLock = " + layout.recordLock);
        if (!layout.visible.get()) {
            LogUtil.debug("km_m_notification_center_NotifyCenterListLayout", "notify center cannot visible");
            layout.needRefresh.set(true);
            return 0;
        }

        if (!layout.recordLock) {
            Message msg = Message.obtain(layout.handler, 3, sbn);
            // A null record is sent after 120 ms; a real record is sent with no delay.
            layout.handler.sendMessageDelayed(msg, (null == sbn)
                                            ? 120
                                            : 0);
        }

        return 0;
    }
}
