/*
 * Takes its title from the host's activity label, and String.valueOf turns a null label into
 * "null". Subclasses opt into the alternate colours by overriding useCustomStyle.
 */
package com.solviren.kingmaster.baseui;

import com.solviren.R;
import com.solviren.common.uilib.template.AbsTemplate;

/**
 * A title bar over a page, titled with its activity's label. With its custom style the bar takes
 * the notify-clean box's title colours.
 */
public class TitleBarTemplate extends TitleBarPage {

    public TitleBarTemplate(AbsTemplate host) {
        super(host.getContext(), String.valueOf(host.getActivity().getTitle()));
    }

    protected boolean useCustomStyle() {
        return false;
    }

    @Override
    protected void onInitialized() {
        super.onInitialized();
        // Runs after super.onInitialized, so the custom colours are the last ones applied.
        if (useCustomStyle()) {
            titleBar.setBackgroundColor(getContext().getResources().getColor(R.color.notify_floating_title_bg));
            titleView.setTextColor(getContext().getResources().getColor(R.color.notify_floating_km_title));
        }
    }
}
