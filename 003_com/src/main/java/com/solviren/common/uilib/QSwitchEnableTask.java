/*
 * Delayed task, posted by QSwitchAnimEndListener, that re-enables the switch box once its
 * animation ends.
 */
package com.solviren.common.uilib;

class QSwitchEnableTask
    implements Runnable
{

    final QSwitchAnimEndListener listener;

    QSwitchEnableTask(QSwitchAnimEndListener qswitchanimendlistener)
    {
        super();
        listener = qswitchanimendlistener;
    }

    public void run()
    {
        listener.box.setEnabled(true);
    }
}
