/*
 * Guide screen for notification cleaning with two buttons. The close button finishes the activity,
 * and the pure-mode button hands over to OpenPureModeListener. createView inflates the layout,
 * wires both buttons, widens the close button's touch area and hides the window's decor bars.
 * onRefresh ignores its argument.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.utils.ui.ViewUtils;
import com.solviren.kingmaster.baseui.TouchAreaUtil;

public class GuidePage extends AbsTemplate {
    public GuidePage(Context context) {
        super(context);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    protected void onRefresh(Object obj) {
    }

    @Override
    protected View createView() {
        // The layout is inflated without a parent, and the returned group becomes the page's view.
        ViewGroup viewgroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(
                com.solviren.resources2.LayoutResources.notify_clean_guide_layout, null
        );
        Button button = (Button) viewgroup.findViewById(
                com.solviren.resources2.IdResources.btn_close
        );
        button.setOnClickListener(new GuideCloseListener(this));
        Button button1 = (Button) viewgroup.findViewById(
                com.solviren.resources2.IdResources.btn_open_pure_mode
        );
        button1.setOnClickListener(new OpenPureModeListener(this));
        // Only the close button gets its touch area widened by its padding; the pure-mode button
        // keeps its normal bounds.
        TouchAreaUtil.expandTouchAreaByPadding(button);
        // getActivity() must be non-null while the view is created, because the decor view comes
        // from its window.
        ViewUtils.hideDecorBars(getActivity().getWindow().getDecorView());
        return viewgroup;
    }

}
