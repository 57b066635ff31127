/*
 * Main screen listing blocked apps. Each resume shows a loading dialog, sets the title menu, reads
 * extra_num from any intent extras, starts MainLoadThread and resets the debug tap counter.
 * Message 1 carries a list in obj: it fills MainLogAdapter, hides the dialog and switches between
 * the empty view and the summary. Message 2 reloads, messages 3 and 4 run the debug tap counter
 * with a three-second reset, and message 5 shows a completion toast. buildSummary builds the
 * header text, and formatElapsed turns a timestamp into a rounded age.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.KBaseListView;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.common.utils.system.root.panel.RootPanel;
import com.solviren.kingmaster.baseui.dialog.NonCancelableDialog;
import com.solviren.master.main.ui.ColoredSizedText;
import com.solviren.master.main.ui.SpannableJoiner;
import com.solviren.sdkadblock.ColorResources;
import com.solviren.sdkadblock.DrawableResources;
import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.StringIds;
import com.solviren.sdkadblock.ViewIds;
import com.solviren.sdkadblock.adblock.manager.AdblockManager;

import java.util.List;

public class MainPage extends AbsTemplate {
    private MainPageTemplate pageTemplate;
    /**
     * Created on the first resume and reused on later ones; message 1 dismisses it.
     */
    private NonCancelableDialog progressDialog = null;

    /**
     * Started on every resume and again for message 2.
     */
    private ThreadStarter loader = new MainLoadThread(this);
    /**
     * Static, so every MainPage instance shares one loader; DebugClickListener starts it once the
     * tap counter reaches 4.
     */
    static ThreadStarter dataLoader = new MainDataLoader();

    private TextView summaryView;
    /**
     * Package-visible so LogItemClickListener can read the tapped entry.
     */
    MainLogAdapter logAdapter;
    private KBaseListView logListView;
    private View emptyView;
    private TextView emptyTextView;
    /**
     * Set on resume when the intent carries extras; once true, it stays true for the life of this
     * page.
     */
    private boolean hasExtras = false;
    private int extraNum = 0;
    /**
     * Debug tap counter, raised by message 3 and reset by message 4 and on each resume.
     */
    int clickCount;

    public MainPage(Context ctx) {
        super(ctx);
    }

    /**
     * 创建模板参数部分，UI样式参数
     */
    @Override
    protected ViewTemplate createViewTemplate() {
        // Kept in a field so dispatchResume can set its menu.
        pageTemplate = new MainPageTemplate(this, getContext(), getString2(ResourceIds.adblock_main_page_title));
        return pageTemplate;
    }

    /**
     * 创建视图
     */
    @Override
    protected View createView() {
        View contentView = getLayoutInflater().inflate(LayoutIds.adblock_main, null);
        logListView = ((KBaseListView) contentView.findViewById(ViewIds.list_view));
        summaryView = ((TextView) contentView.findViewById(ViewIds.summary_text));
        emptyTextView = ((TextView) contentView.findViewById(ViewIds.empty_text));
        emptyView = contentView.findViewById(ViewIds.empty_view);
        // Html.fromHtml renders the markup in the string resource.
        emptyTextView.setText(Html.fromHtml(getString2(ResourceIds.adblock_keep_watch_app)));

        // Taps on the summary feed the debug counter through DebugClickListener.
        summaryView.setOnClickListener(new DebugClickListener(this));

        logListView.setDataListener(getCache());
        logAdapter = new MainLogAdapter(this);
        logListView.setAdapter(logAdapter);
        logListView.setOnItemClickListener(new LogItemClickListener(this));

        return contentView;
    }

    /**
     * Override of onViewCreated() from Template
     */
    @Override
    protected void onViewCreated() {
        super.onViewCreated();

    }

    /**
     * Override of dispatchResume() from Template
     */
    @Override
    protected void dispatchResume() {
        super.dispatchResume();

        // 显示对话框数据加载中
        if (progressDialog == null) {
            progressDialog = new NonCancelableDialog(getContext());
            progressDialog.setMessage(ResourceIds.loading);
        }
        progressDialog.show();

        // 顶部模板右边按钮
        pageTemplate.setMenu(getDrawable2(DrawableResources.template_menu), AdblockManager.getInstance().getMenuItems());

        Bundle bundle = getActivity().getIntent().getExtras();
        // extra_num falls back to 0 when the bundle lacks that key.
        if (bundle != null) {
            hasExtras = true;
            extraNum = bundle.getInt("extra_num");
        }

        // 数据加载
        loader.startThread();
        clickCount = 0;
    }

    @Override
    protected void onRefresh(Object data) {

    }

    /**
     * Override of handleMessage(Message) from Template
     */
    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1:
                // 更新内容
                if (progressDialog != null)
                    progressDialog.dismiss();

                // msg.obj must be a non-null List; the adapter and the empty check use the same
                // list.
                List logs = (List) msg.obj;
                logAdapter.setItems((List) msg.obj);
                if (logs.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    summaryView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    summaryView.setVisibility(View.VISIBLE);

                    // The summary is shown only when the list has entries; an empty list shows
                    // emptyView instead.
                    summaryView.setText(buildSummary(logs.size()));
                }

                requestRefreshDelayed(0L);
                break;
            case 2:
                // 重新检测更新
                loader.startThread();
                break;
            case 3:
                // Removing the pending reset first means the counter clears only 3 seconds after
                // the last tap; for example, taps at 0 s and 2 s keep the count at 2 until 5 s.
                getHandler().removeMessages(4);
                clickCount++;
                getHandler().sendEmptyMessageDelayed(4, 3000);
                break;
            case 4:
                clickCount = 0;
                break;
            case 5:
                ToastUtils.show(getString2(ResourceIds.adblock_dump_settings_complete));
                break;
            default:
        }
    }

    public CharSequence buildSummary(int count) {
        ColoredSizedText section1;
        ColoredSizedText section2;
        ColoredSizedText section3;

        // When the intent carried extras, the summary shows extraNum with the from-main texts
        // instead of the loaded count; for example, extra_num 7 with 3 entries shows 7.
        if (hasExtras) {
            section1 = new ColoredSizedText(String.valueOf(extraNum), AppContext.getResources().getInteger(StringIds.opm_result_text), getColor2(ColorResources.white));
            section2 = new ColoredSizedText(getString2(ResourceIds.adblock_log_from_main_unit), AppContext.getResources().getInteger(StringIds.opm_result_unit_text), getColor2(ColorResources.white));
            section3 = new ColoredSizedText(getString2(ResourceIds.adblock_log_from_main_desc), AppContext.getResources().getInteger(StringIds.opm_result_unit_text), getColor2(ColorResources.transparent_white));
        } else {
            section1 = new ColoredSizedText(String.valueOf(count), AppContext.getResources().getInteger(StringIds.opm_result_text), getColor2(ColorResources.white));
            section2 = new ColoredSizedText(getString2(ResourceIds.adblock_block_desc), AppContext.getResources().getInteger(StringIds.opm_result_unit_text), getColor2(ColorResources.white));
            section3 = new ColoredSizedText(getString2(ResourceIds.adblock_monitor_desc), AppContext.getResources().getInteger(StringIds.opm_result_unit_text), getColor2(ColorResources.transparent_white));
        }

        return SpannableJoiner.join(section1, section2, section3);
    }

    public String formatElapsed(long time) {
        int unitId = ResourceIds.adblock_log_unit_minute;
        // Uses the absolute gap from now, so past and future times format alike.
        long elapsedTime = Math.abs(time - System.currentTimeMillis());
        long num = 1L;

        // Over a week always shows 1 week. Over a day shows whole days, so 50 hours gives 2. Over
        // an hour shows whole hours. Exactly 86400000 ms falls into the hour branch and gives 24
        // hours.
        if (elapsedTime > 604800000L) {
            unitId = ResourceIds.adblock_log_unit_week;
        } else if (elapsedTime > 86400000L) {
            num = elapsedTime / 86400000L;
            unitId = ResourceIds.adblock_log_unit_day;
        } else if (elapsedTime > 3600000L) {
            num = elapsedTime / 3600000L;
            unitId = ResourceIds.adblock_log_unit_hour;
        } else {
            num = elapsedTime / 60000L;
            // Minutes are rounded down but never below 1, so 30 s shows 1 minute and 150 s shows
            // 2.
            if (num == 0L)
                num = 1L;
        }

        return getFormattedString(unitId, Long.valueOf(num));
    }

    @Override
    protected RootPanel createActivityCallback() {
        return new MainRootPanel(this, this);
    }

    @Override
    public boolean isBusy() {
        return true;
    }
}
