/*
 * Shows the purify log records from the last day. On each resume a LogLoadThread reads the logs,
 * fills labelCache through getAppLabel, and posts two messages to handleMessage. Message 1 carries
 * the size summary from buildSizeSummary for the header. Message 2 carries the filtered list,
 * which goes to RecordListAdapter, and it also dismisses the loading dialog opened in
 * onViewCreated. The adapter binds each row through the static access methods into bindLogText and
 * bindLogIcons, which read labels from labelCache and icons through the page cache. labelCache is
 * cleared in dispatchDestroy.
 */
package com.solviren.master.main.ui.page;

import android.content.Context;
import android.content.res.Resources;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.KBaseListView;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.cache.DataListener;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.kingmaster.baseui.dialog.NonCancelableDialog;
import com.solviren.kingmaster.toolbox.processwall.util.SizeFormatter;
import com.solviren.master.R;
import com.solviren.master.main.puremode.service.log.PureModeLog2;

import java.util.Hashtable;
import java.util.List;

public class AutoPurifyRecordPage extends AbsTemplate {
    /**
     * Left package-private because RecordListAdapter passes it as the parent when it inflates
     * rows.
     */
    KBaseListView listView;
    private RecordListAdapter adapter;
    private TextView headerNumText;
    /**
     * Created once on the first onViewCreated and reused. It stays on screen until handleMessage
     * receives message 2.
     */
    private NonCancelableDialog loadingDialog = null;
    /**
     * Maps package name to app label. Only non-empty labels are stored, so a failed lookup is
     * tried again on the next call. bindLogText reads only this cache, so a row shows a label only
     * if getAppLabel already ran for that package.
     */
    private Hashtable labelCache = new Hashtable();
    /**
     * Started again on every dispatchResume, so each return to the page reloads the records.
     */
    private ThreadStarter loadThread = new LogLoadThread(this);

    /**
     * Static accessors let helper classes in this package reach the page's private methods.
     */
    static String accessGetAppLabel(AutoPurifyRecordPage page, String packageName) {
        return page.getAppLabel(packageName);
    }

    static void accessBindLogText(AutoPurifyRecordPage page, PureModeLog2 log, RecordItemHolder holder) {
        page.bindLogText(log, holder);
    }

    static void accessBindLogIcons(AutoPurifyRecordPage page, PureModeLog2 log, RecordItemHolder holder) {
        page.bindLogIcons(log, holder);
    }

    public AutoPurifyRecordPage(Context context) {
        super(context);
    }

    @Override
    protected void onRefresh(Object args) {
    }

    @Override
    public ViewTemplate createViewTemplate() {
        return new BackTitleBarPage(getContext(), AppContext.getResources().getString(R.string.logcat_auto_purify_record));
    }

    @Override
    protected View createView() {
        View contentView = getLayoutInflater().inflate(R.layout.km_access_logcat_page, null);
        this.headerNumText = (TextView) contentView.findViewById(R.id.header_num_text);
        this.listView = (KBaseListView) contentView.findViewById(R.id.km_logcat_listview);
        this.adapter = new RecordListAdapter(this);
        this.listView.setDataListener(getCache());
        this.listView.setAdapter(this.adapter);
        return contentView;
    }

    public void showEmptyView() {
        // Each call inflates and adds a new tip view that fills its parent in both directions (-1
        // is MATCH_PARENT), then registers it as the list's empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.list_view_empty_tip, null, false);
        TextView list_empty = (TextView) emptyView.findViewById(R.id.list_empty);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(-1, -1);
        list_empty.setText(R.string.procwall_log_empty);
        getViewTemplate().addView(emptyView, layoutParam);
        this.listView.setEmptyView(emptyView);
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        this.loadThread.startThread();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        if (this.loadingDialog == null) {
            this.loadingDialog = new NonCancelableDialog(getContext());
            this.loadingDialog.setMessage(R.string.loading);
        }
        this.loadingDialog.show();
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Message 1 carries a CharSequence for the header. Message 2 carries the record list,
        // which may be empty, and always ends the loading state.
        switch (msg.what) {
            case 1:
                if (msg.obj instanceof CharSequence) {
                    CharSequence str = (CharSequence) msg.obj;
                    this.headerNumText.setVisibility(View.VISIBLE);
                    this.headerNumText.setIncludeFontPadding(false);
                    this.headerNumText.setText(str);
                    return;
                }
                return;
            case 2:
                if (msg.obj instanceof List) {
                    List<PureModeLog2> loglist = (List<PureModeLog2>) msg.obj;
                    // With no records the header is hidden and the empty tip shown. The adapter
                    // still receives the list, so its count becomes 0.
                    if (loglist.isEmpty()) {
                        this.headerNumText.setVisibility(View.GONE);
                        showEmptyView();
                    }
                    this.adapter.setRecords(loglist);
                }
                // Runs even when msg.obj is not a List, so the dialog is dismissed on any message
                // 2.
                if (this.loadingDialog != null) {
                    this.loadingDialog.dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Puts the formatted size on the first line and the unit string on the second, colored and
     * sized by span. For a formatted value of "12.5MB" (6 characters), "12.5" gets the result text
     * size, "MB" and the second line get the unit size, the first 6 characters are white and the
     * rest transparent white. The formatted value must have at least two characters for these span
     * offsets to hold. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public CharSequence buildSizeSummary(long size) {
        Resources resources = AppContext.getResources();
        String str_val = SizeFormatter.format(size, false);
        String str_unit = getString2(2131165330L);
        SpannableString spannableString = new SpannableString(str_val + "\n" + str_unit);
        spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.white)), 0, str_val.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.transparent_white)), str_val.length(), spannableString.length(), 33);
        // The last two characters of the formatted size are its unit
        spannableString.setSpan(new AbsoluteSizeSpan(AppContext.getResources().getInteger(R.integer.opm_result_text), true), 0, str_val.length() - 2, 33);
        spannableString.setSpan(new AbsoluteSizeSpan(AppContext.getResources().getInteger(R.integer.opm_result_unit_text), true), str_val.length() - 2, str_val.length(), 33);
        spannableString.setSpan(new AbsoluteSizeSpan(AppContext.getResources().getInteger(R.integer.opm_result_unit_text), true), str_val.length(), spannableString.length(), 33);
        return spannableString;
    }

    /**
     * Sets the time and the action text by record type. Type 201 shows the deep clean string with
     * the package count and hides the app name. Types 202 to 204 each show a fixed string plus the
     * cached label of the first package.
     */
    private void bindLogText(PureModeLog2 log, RecordItemHolder holder) {
        if (log != null && holder != null) {
            String strTime = log.getTimeText();
            holder.timeText.setText(TextUtils.isEmpty(strTime) ? "" : strTime);
            int length;
            String[] packages = log.getParams();
            if (packages != null) {
                length = packages.length;
            } else {
                length = 0;
            }
            String app_name1 = "";
            if (length > 0) {
                // The cache may not hold this package, in which case the label is null and the
                // name text shows nothing.
                app_name1 = (String) this.labelCache.get(packages[0]);
            }
            // Made visible again because a recycled row may still have it hidden from an earlier
            // type 201 record.
            holder.appNameText.setVisibility(View.VISIBLE);
            switch (log.getType()) {
                case 201:
                    holder.actionText.setText(getFormattedString(R.string.logcat_deep_clean, Integer.valueOf(length)));
                    holder.appNameText.setVisibility(View.GONE);
                    break;
                case 202:
                    holder.actionText.setText(getString2(2131165198L));
                    holder.appNameText.setText(app_name1);
                    break;
                case 203:
                    holder.actionText.setText(getString2(2131165201L));
                    holder.appNameText.setText(app_name1);
                    break;
                case 204:
                    holder.actionText.setText(getString2(2131165199L));
                    holder.appNameText.setText(app_name1);
                    break;
            }
        }
    }

    /**
     * Records other than type 201 load only the first package's icon into icons[0]. Type 201 fills
     * up to icons.length (8) slots, hides the unused ones, and shows moreText when there are more
     * packages than slots. For example, 11 packages load icons 0 to 7 and show moreText, while 3
     * packages load icons 0 to 2, hide icons 3 to 7 and hide moreText.
     */
    private void bindLogIcons(PureModeLog2 log, RecordItemHolder holder) {
        if (log != null && holder != null) {
            String[] packageList = log.getParams();
            for (String log2 : packageList != null ? packageList : new String[0]) {
            }
            if (log.getType() != 201) {
                if (hasItems(packageList)) {
                    loadIcon(getCache(), packageList[0], holder.icons[0]);
                    return;
                }
                return;
            } else if (hasItems(packageList)) {
                int count;
                if (packageList.length > holder.icons.length) {
                    count = holder.icons.length;
                } else {
                    count = packageList.length;
                }
                for (int index = 0; index < holder.icons.length; index++) {
                    if (index < count) {
                        loadIcon(getCache(), packageList[index], holder.icons[index]);
                    } else {
                        holder.icons[index].setVisibility(View.GONE);
                    }
                }
                if (packageList.length > holder.icons.length) {
                    holder.moreText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    holder.moreText.setVisibility(View.GONE);
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Returns the cached label, or queries the package manager when the app is not disabled. Any
     * exception leaves the label empty. An empty or null package name returns "" without a lookup.
     */
    private String getAppLabel(String packageName) {
        String app_name = "";
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        app_name = (String) this.labelCache.get(packageName);
        if (TextUtils.isEmpty(app_name)) {
            try {
                // 2: the app is disabled
                if (ProxyPackageManager.getInstance().getApplicationEnabledSetting(packageName) != 2) {
                    app_name = ProxyPackageManager.getInstance().getApplicationLabel(ProxyPackageManager.getInstance().getApplicationInfo(packageName, 0)).toString();
                }
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(app_name)) {
                try {
                    this.labelCache.put(packageName, app_name);
                } catch (Throwable th) {
                }
            }
            // Guards the return value against null from the cache or the lookup.
            app_name = app_name != null ? app_name : "";
        }
        return app_name;
    }

    private boolean hasItems(String[] packageList) {
        return packageList != null && packageList.length > 0;
    }

    /**
     * Hides the view when the listener or package name is missing. Otherwise it makes the view
     * visible and hands the load to the listener with default_icon as the fallback drawable.
     */
    static void loadIcon(DataListener listener, String pkgName, ImageView view) {
        if (listener == null || TextUtils.isEmpty(pkgName) || view == null) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else if (listener != null && !TextUtils.isEmpty(pkgName) && view != null) {
            view.setVisibility(View.VISIBLE);
            listener.loadIcon(pkgName, view, AppContext.getResources().getDrawable(R.drawable.default_icon));
        }
    }

    @Override
    public void dispatchDestroy() {
        super.dispatchDestroy();
        // Drops the cached labels so they are not kept after the page is gone.
        this.labelCache.clear();
    }
}
