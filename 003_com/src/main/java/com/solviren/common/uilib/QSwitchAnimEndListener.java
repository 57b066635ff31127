/*
 * When the switch animation ends, this commits the checked state captured at construction through
 * setSuperChecked. It then re-enables the box 300 ms later through QSwitchEnableTask.
 */
package com.solviren.common.uilib;

import com.solviren.common.utils.pm.LogUtil;

class QSwitchAnimEndListener
    implements OnAnimEndCallback
{

    final QSwitchCheckBox box;
    final boolean checked;

    QSwitchAnimEndListener(QSwitchCheckBox qswitchcheckbox, boolean flag)
    {
        box = qswitchcheckbox;
        checked = flag;
    }

    public void onEnd()
    {
        LogUtil.log(QSwitchCheckBox.TAG, "onAnimationEnd setSuperChecked");
        box.setSuperChecked(checked);
        box.postDelayed(new QSwitchEnableTask(this), 300L);
    }
}
