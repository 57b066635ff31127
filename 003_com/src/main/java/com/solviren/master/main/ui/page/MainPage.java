package com.solviren.master.main.ui.page;

import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.ParticleBall;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.master.R;

/**
 * Main page of a rooted device: the score ball with its info line under the title bar, whose
 * menu and event buttons open the settings and the events. The score is computed off the main
 * thread (ComputeScoreTask) and shown when it arrives.
 */
public class MainPage extends AbsTemplate {

    ParticleBall particleBall;
    /** The page's bar: its menu button anchors the menu, its dot marks a purify notice. */
    MenuTitleBarPage bottomBar;
    private TextView infoView;
    final ThreadStarter purifyTask = new ComputeScoreTask(this);
    float progress;
    boolean animateProgress;
    boolean purifyVisible;
    boolean rooted;
    private long lastClickTime;

    public MainPage(Context context) {
        super(context);
    }

    @Override
    protected ViewTemplate createViewTemplate() {
        bottomBar = new MenuTitleBarPage(getContext(), AppContext.getResources().getString(R.string.app_name));
        bottomBar.setOnMenuClickListener(new ShowMenuClickListener(this));
        bottomBar.setActionListener(new OpenOperEventClickListener(this));
        bottomBar.setActionVisibility(View.VISIBLE);
        return bottomBar;
    }

    @Override
    protected View createView() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        particleBall = new ParticleBall(getContext());
        root.addView(particleBall, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        infoView = new TextView(getContext());
        infoView.setGravity(Gravity.CENTER);
        root.addView(infoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        beginPurify();
    }

    @Override
    protected void onRefresh(Object obj) {
    }

    /** Computes the score again; it arrives as message 3 or 9. */
    public void beginPurify() {
        purifyTask.startThread();
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 3 || msg.what == 9) {
            animateProgress = true;
            particleBall.setPercentage(progress, new OwnerCallback(this));
        }
    }

    /** Shows the score as the info line; mode 2 is the score reached after the ball's animation. */
    static void accessShowScore(MainPage page, int mode) {
        page.setInfoText(page.getFormattedString(R.string.cell_phone_clean_index) + " " + Math.round(page.progress));
    }

    void setInfoText(CharSequence text) {
        infoView.setText(text);
    }

    /** At most one click a second, as on the unroot page. */
    boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClickTime) < 1000L)
            return false;
        lastClickTime = now;
        return true;
    }
}
