/*
 * Handler that treats every message the same way, whatever its what code: it logs the box's
 * animateStep and invalidates the box. It runs on the looper of the thread that constructed it.
 */
package com.solviren.common.uilib;

import android.os.Handler;
import android.os.Message;

import com.solviren.common.utils.pm.LogUtil;

class QSwitchInvalidateHandler extends Handler
{

    final QSwitchCheckBox box;

    QSwitchInvalidateHandler(QSwitchCheckBox qswitchcheckbox)
    {
        super();
        box = qswitchcheckbox;
    }

    public void handleMessage(Message message)
    {
        LogUtil.log(QSwitchCheckBox.TAG, "onDraw invalidate animateStep: " + box.animateStep);
        box.invalidate();
    }
}
