/*
 * Template page for an engine open failure. It inflates the open_engine_failure layout, wires its
 * button to open the feedback screen, and wraps the content in a title bar labelled with the app
 * name whose back action finishes the hosting activity.
 */
package com.solviren.master.main.ui.page;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.baseui.TitleBarPage;
import com.solviren.master.R;

public class EngineFailureView extends AbsTemplate {

    public EngineFailureView(Context context) {
        super(context);
    }

    /**
     * The refresh object is ignored, and the layout is not updated after inflation.
     */
    protected void onRefresh(Object obj) {
    }

    protected View createView() {
        return getLayoutInflater().inflate(R.layout.open_engine_failure, null);
    }

    protected void onViewCreated() {
        super.onViewCreated();
        ((Button)getContentView().findViewById(R.id.button1)).setOnClickListener(new OpenEngineListener(this));
    }

    protected ViewTemplate createViewTemplate() {
        TitleBarPage titlebarpage = new TitleBarPage(getContext(), AppContext.getResources().getString(R.string.app_name));
        titlebarpage.setOnBackClickListener(new FinishActivityListener(this));
        return titlebarpage;
    }
}
