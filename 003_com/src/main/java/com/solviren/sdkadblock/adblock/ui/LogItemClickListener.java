/*
 * On a tap on a row of the main page's list, opens the detail activity for that entry. It passes
 * the app name, switch state and package name as the extras that LogDetailPage reads, then counts
 * the click under a fixed action code.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.sdkadblock.adblock.data.BlockedAppEntry;

class LogItemClickListener implements AdapterView.OnItemClickListener {
    final MainPage page;

    LogItemClickListener(final MainPage mainPage) {
        page = mainPage;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            BlockedAppEntry logEntry = this.page.logAdapter.getEntry(position);

            Intent intent = new Intent();
            intent.setClass(this.page.getContext(), AdbLogDetailActivity.class);
            intent.putExtra("appName", logEntry.appName);
            intent.putExtra("switchState", logEntry.switchOn);
            intent.putExtra("packageName", logEntry.packageName);

            this.page.getActivity().startActivity(intent);
        } catch (Throwable t) {

        }

        // The count sits after the try block, so it is recorded even when looking up the entry or
        // starting the activity throws.
        ActionStateStore.incrementActionCount(180214);
    }
}
