/*
 * Turns PurifyLogPage.logs into rows of km_logcat_item_view, reading the page's inflater, appNames
 * and clean flags. getView inflates or reuses a row and its LogItemHolder, then calls bindIcons,
 * then bindLogDetails, then sets the background by recency. The order matters: for types other
 * than 5, bindIcons hides every icon, and bindLogDetails afterwards loads and shows the one or two
 * icons those types need. PageHandler fills page.logs in place and then calls
 * notifyDataSetChanged.
 */
package com.solviren.master.main.ui.page;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.uilib.WeakListenerAdapter;
import com.solviren.master.R;
import com.solviren.master.main.puremode.service.log.PureModeLog2;

class LogListAdapter extends WeakListenerAdapter {
    final PurifyLogPage page;

    LogListAdapter(PurifyLogPage page) {
        this.page = page;
    }

    @Override
    public int getCount() {
        // Reads the page's list directly and keeps no copy.
        return this.page.logs.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position past the end of the list.
        if (position < this.page.logs.size()) {
            return (PureModeLog2) this.page.logs.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        PureModeLog2 log;
        LogItemHolder holder;
        // A position past the list yields a null log. Both bind methods then do nothing, and the
        // row gets the not-recent background.
        if (position < this.page.logs.size()) {
            log = (PureModeLog2) this.page.logs.get(position);
        } else {
            log = null;
        }
        if (convertView == null) {
            holder = new LogItemHolder(this.page);
            // attachToRoot is false, so the row is returned on its own but gets layout params from
            // the list view.
            convertView = this.page.inflater.inflate(R.layout.km_logcat_item_view, this.page.logListView, false);
            holder.timeText = (TextView) convertView.findViewById(R.id.time_txt);
            holder.actionText = (TextView) convertView.findViewById(R.id.deal_txt);
            holder.autoCleanView = convertView.findViewById(R.id.open_auto_clean);
            holder.notifyCleanView = convertView.findViewById(R.id.notify_clean);
            holder.adCleanView = convertView.findViewById(R.id.ad_clean);
            holder.appName1Text = (TextView) convertView.findViewById(R.id.app1);
            holder.appName2Text = (TextView) convertView.findViewById(R.id.app2);
            holder.iconsContent = convertView.findViewById(R.id.icons_content);
            holder.icons[0] = (ImageView) convertView.findViewById(R.id.icon1);
            holder.icons[1] = (ImageView) convertView.findViewById(R.id.icon2);
            holder.icons[2] = (ImageView) convertView.findViewById(R.id.icon3);
            holder.icons[3] = (ImageView) convertView.findViewById(R.id.icon4);
            holder.icons[4] = (ImageView) convertView.findViewById(R.id.icon5);
            holder.icons[5] = (ImageView) convertView.findViewById(R.id.icon6);
            holder.icons[6] = (ImageView) convertView.findViewById(R.id.icon7);
            holder.icons[7] = (ImageView) convertView.findViewById(R.id.icon8);
            holder.moreText = (TextView) convertView.findViewById(R.id.more_txt);
            convertView.setTag(holder);
        } else {
            holder = (LogItemHolder) convertView.getTag();
        }
        // bindIcons must run first, otherwise its hiding of all icons would undo the icons loaded
        // by bindLogDetails.
        bindIcons(log, holder);
        bindLogDetails(log, holder);
        // Rows that are not recent, or have no log, get the page's resource color. Recent rows get
        // the literal color -1.
        if (log == null || !log.isRecent()) {
            convertView.setBackgroundColor(this.page.getColor2(2131427447L));
        } else {
            convertView.setBackgroundColor(-1);
        }
        return convertView;
    }

    /**
     * Sets the time text, highlighting it only when the log has a state and is recent. It reads
     * labels for the first two packages from appNames, resets every type-dependent view to hidden,
     * then shows the views each type needs.
     */
    private void bindLogDetails(PureModeLog2 pureModeLog2, LogItemHolder logItemHolder) {
        if (pureModeLog2 != null && logItemHolder != null) {
            int length;
            String time = pureModeLog2.getTimeText();
            logItemHolder.timeText.setText(TextUtils.isEmpty(time) ? "" : time);
            if (!pureModeLog2.hasState() || !pureModeLog2.isRecent()) {
                logItemHolder.timeText.setTextColor(-6971731);
            } else {
                logItemHolder.timeText.setTextColor(-17920);
            }
            String[] packages = pureModeLog2.getParams();
            if (packages != null) {
                length = packages.length;
            } else {
                length = 0;
            }
            String name1 = "";
            if (length > 0) {
                // appNames may not hold the package, so name1 can be null.
                name1 = (String) this.page.appNames.get(packages[0]);
            }
            String name2 = "";
            if (length > 1) {
                name2 = (String) this.page.appNames.get(packages[1]);
            }
            // The reset is needed because rows are recycled and may still show views from another
            // record type.
            logItemHolder.iconsContent.setVisibility(View.GONE);
            logItemHolder.autoCleanView.setVisibility(View.GONE);
            logItemHolder.appName1Text.setVisibility(View.GONE);
            logItemHolder.appName2Text.setVisibility(View.GONE);
            logItemHolder.icons[0].setVisibility(View.GONE);
            logItemHolder.icons[1].setVisibility(View.GONE);
            int action = pureModeLog2.getType();
            switch (action) {
                // Type 3 shows the auto clean panel. Its notify and ad parts follow the page flags
                // (0 is VISIBLE, 8 is GONE).
                case 3:
                    logItemHolder.actionText.setText(this.page.getString2(2131165591L));
                    logItemHolder.autoCleanView.setVisibility(View.VISIBLE);
                    logItemHolder.notifyCleanView.setVisibility(this.page.notifyCleanEnabled ? 0 : 8);
                    logItemHolder.adCleanView.setVisibility(this.page.adCleanEnabled ? 0 : 8);
                    break;
                case 4:
                    logItemHolder.actionText.setText(this.page.getString2(2131165593L));
                    logItemHolder.iconsContent.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setText(name1);
                    break;
                // Type 5 shows the package count in the text. Its icon strip was already filled by
                // bindIcons.
                case 5:
                    logItemHolder.actionText.setText(this.page.getFormattedString(R.string.logcat_deep_clean, Integer.valueOf(length)));
                    logItemHolder.iconsContent.setVisibility(View.VISIBLE);
                    logItemHolder.icons[0].setVisibility(View.VISIBLE);
                    logItemHolder.icons[1].setVisibility(View.VISIBLE);
                    break;
                case 6:
                    logItemHolder.actionText.setText(this.page.getString2(2131165613L));
                    logItemHolder.iconsContent.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setText(name1);
                    break;
                case 7:
                    logItemHolder.actionText.setText(this.page.getString2(2131165608L));
                    logItemHolder.iconsContent.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setText(name1);
                    break;
                case 8:
                    logItemHolder.actionText.setText(this.page.getString2(2131165609L));
                    logItemHolder.iconsContent.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setText(name1);
                    break;
                case 9:
                    logItemHolder.actionText.setText(this.page.getString2(2131165612L));
                    logItemHolder.iconsContent.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setText(name1);
                    break;
                // Type 10 appends a fixed string to the first name and shows the second name in
                // its own view.
                case 10:
                    logItemHolder.actionText.setText(this.page.getString2(2131165614L));
                    logItemHolder.iconsContent.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setVisibility(View.VISIBLE);
                    logItemHolder.appName2Text.setVisibility(View.VISIBLE);
                    logItemHolder.appName1Text.setText(name1 + this.page.getString2(2131165546L));
                    logItemHolder.appName2Text.setText(name2);
                    break;
            }
            // These single-app types load only icons[0], and only when there is at least one
            // package. The return keeps them out of the type 10 branch.
            if (action == 4 || action == 6 || action == 7 || action == 8 || action == 9) {
                if (PurifyLogPage.accessHasItems(this.page, packages)) {
                    PurifyLogPage.accessLoadIcon(this.page, getListener(), packages[0], logItemHolder.icons[0]);
                }
                return;
            }
            // Records of type 10 show the icons of two apps
            if (action == 10 && PurifyLogPage.accessHasItems(this.page, packages) && packages.length >= 2) {
                PurifyLogPage.accessLoadIcon(this.page, getListener(), packages[0], logItemHolder.icons[0]);
                PurifyLogPage.accessLoadIcon(this.page, getListener(), packages[1], logItemHolder.icons[1]);
            }
        }
    }

    /**
     * Any type other than 5 hides all eight icons and moreText. Type 5 loads up to icons.length
     * (8) icons and shows moreText when packages overflow. For example, 10 packages load icons 0
     * to 7 and show moreText, while 2 packages load icons 0 and 1 and hide the other six. A type 5
     * record with no packages leaves the icons as they were.
     */
    private void bindIcons(PureModeLog2 pureModeLog2, LogItemHolder log) {
        if (pureModeLog2 != null && log != null) {
            if (pureModeLog2.getType() != 5) {
                for (ImageView imageView : log.icons) {
                    imageView.setVisibility(View.GONE);
                }
                log.moreText.setVisibility(View.GONE);
                return;
            }
            String[] packages = pureModeLog2.getParams();
            if (PurifyLogPage.accessHasItems(this.page, packages)) {
                int count;
                if (packages.length > log.icons.length) {
                    count = log.icons.length;
                } else {
                    count = packages.length;
                }
                for (int index = 0; index < log.icons.length; index++) {
                    if (index < count) {
                        PurifyLogPage.accessLoadIcon(this.page, getListener(), packages[index], log.icons[index]);
                    } else {
                        log.icons[index].setVisibility(View.GONE);
                    }
                }
                if (packages.length > log.icons.length) {
                    log.moreText.setVisibility(View.VISIBLE);
                } else {
                    log.moreText.setVisibility(View.GONE);
                }
            }
        }
    }
}
