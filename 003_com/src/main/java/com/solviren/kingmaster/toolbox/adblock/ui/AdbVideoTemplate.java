/*
 * Page template that inflates the video-ad layout inside a title-bar frame and binds its check box
 * to AdbVideoSettings.
 */
package com.solviren.kingmaster.toolbox.adblock.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.TitleBarPage;
import com.solviren.kingmaster.toolbox.adblock.config.AdbVideoSettings;
import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.ViewIds;

/**
 * The video-ad page: one switch that purifies video ads, kept in AdbVideoSettings.
 */
class AdbVideoTemplate extends AbsTemplate implements CompoundButton.OnCheckedChangeListener {

    AdbVideoTemplate(AdbVideoActivity activity) {
        super(activity);
    }

    @Override
    public ViewTemplate createViewTemplate() {
        return new TitleBarPage(getContext(), getString2(ResourceIds.adb_video_page_title));
    }

    @Override
    protected View createView() {
        View view = getLayoutInflater().inflate(LayoutIds.adblock_video, null);
        CheckBox switcher = (CheckBox) view.findViewById(ViewIds.adb_video_switcher);
        // The saved state is applied before the listener is attached, so loading it does not write
        // it back.
        switcher.setChecked(AdbVideoSettings.getInstance().isEnabled());
        switcher.setOnCheckedChangeListener(this);
        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Each toggle is stored at once with a synchronous commit; there is no separate save step.
        AdbVideoSettings.getInstance().setEnabled(checked);
    }

    /**
     * Nothing to refresh; the switch is read once, when the view is created.
     */
    @Override
    protected void onRefresh(Object param) {
    }
}
