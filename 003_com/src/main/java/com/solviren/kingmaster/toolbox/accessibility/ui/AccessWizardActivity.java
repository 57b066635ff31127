/*
 * Shows a message and a button that opens the system accessibility settings, then checks on every
 * resume whether the accessibility task now runs. The page builds its views in code inside a
 * back-title-bar frame. The check sits on resume because the user comes back here from the
 * settings screen. Once the task runs, the enabled flag is saved, RESULT_OK is set and the
 * activity finishes, so a caller that started it for a result learns the outcome.
 */
package com.solviren.kingmaster.toolbox.accessibility.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.kingmaster.toolbox.accessibility.manager.AccessibilityTaskClient;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.master.R;

/**
 * Asks the user to switch on the accessibility service and opens the system screen for it; once
 * the service runs, access is marked enabled and the wizard closes with RESULT_OK.
 */
public class AccessWizardActivity extends BaseActivity {

    @Override
    public AbsTemplate createTemplate() {
        return new WizardPage(this);
    }

    static class WizardPage extends AbsTemplate {

        WizardPage(Context context) {
            super(context);
        }

        @Override
        protected ViewTemplate createViewTemplate() {
            return new BackTitleBarPage(getContext(), getContext().getString(R.string.app_name));
        }

        @Override
        protected View createView() {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            TextView text = new TextView(getContext());
            text.setText(R.string.unroot_access_not_open_content);
            text.setGravity(Gravity.CENTER);
            root.addView(text);
            Button open = new Button(getContext());
            open.setText(R.string.unroot_access_open_now);
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The settings screen is started from the hosting activity without waiting for
                    // a result; the outcome is detected later in dispatchResume.
                    getActivity().startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                }
            });
            root.addView(open);
            return root;
        }

        @Override
        protected void dispatchResume() {
            super.dispatchResume();
            if (AccessibilityTaskClient.getInstance().isTaskRunning()) {
                AccessSettings.setAccessEnabled(getContext(), true);
                // setResult comes before finish so the caller receives RESULT_OK. While the task
                // is still off, the wizard simply stays open.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }

        /**
         * Nothing to refresh, because the page shows only fixed texts.
         */
        @Override
        protected void onRefresh(Object param) {
        }
    }
}
