/*
 * Title-bar template bound to a NotifyCleanPage; its only own behavior is opting into the custom
 * style by returning true from useCustomStyle.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.kingmaster.baseui.TitleBarTemplate;

class NotifyCleanBasePage extends TitleBarTemplate
{

    NotifyCleanBasePage(NotifyCleanPage notifycleanpage, AbsTemplate host)
    {
        super(host);
        this.page = notifycleanpage;
    }

    @Override
    protected boolean useCustomStyle()
    {
        return true;
    }

    final NotifyCleanPage page;
}
