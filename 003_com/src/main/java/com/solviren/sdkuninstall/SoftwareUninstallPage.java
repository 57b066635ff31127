/*
 * Shows the non-system apps in a plain ListView and, after a confirm dialog, sends the chosen one
 * to the system uninstall screen. dispatchResume reloads the app list on a ThreadStarter thread
 * and passes it through requestRefreshWith, and onRefresh puts it into the adapter. A tap stores
 * the package in pendingPackage, and the dialog's onConfirm launches ACTION_DELETE for it.
 */
package com.solviren.sdkuninstall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.system.DisplayUtils;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.master.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps that are not part of the system, read again on every resume so an
 * uninstalled app drops out. A tap asks through UninstallPromptDialog and, on confirm, hands the
 * package to the system uninstaller.
 */
class SoftwareUninstallPage extends AbsTemplate implements AdapterView.OnItemClickListener, ConfirmListener {
	private final AppListAdapter adapter = new AppListAdapter();
	/**
	 * Set on each tap before the dialog shows, so onConfirm acts on the app tapped last.
	 */
	private String pendingPackage;

	SoftwareUninstallPage(Context context) {
		super(context);
	}

	@Override
	protected ViewTemplate createViewTemplate() {
		return new BackTitleBarPage(getContext(), getString2(R.string.app_uninstall_name));
	}

	@Override
	protected View createView() {
		ListView listView = new ListView(getContext());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		return listView;
	}

	@Override
	protected void dispatchResume() {
		super.dispatchResume();
		// The package list is read off the UI thread and reaches the adapter only through
		// requestRefreshWith and onRefresh, never by touching the adapter here.
		new ThreadStarter() {
			@Override
			public void run() {
				List<ApplicationInfo> apps = new ArrayList<ApplicationInfo>();
				for (ApplicationInfo info : (List<ApplicationInfo>) ProxyPackageManager.getInstance().getInstalledApplications(0)) {
					// Apps with FLAG_SYSTEM set are left out, including updated system apps, which
					// keep that flag.
					if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
						apps.add(info);
					}
				}
				requestRefreshWith(apps);
			}
		}.startThread();
	}

	@Override
	protected void onRefresh(Object param) {
		// The adapter's list is swapped whole, so row positions always index the latest load.
		adapter.apps = (List<ApplicationInfo>) param;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		pendingPackage = adapter.apps.get(position).packageName;
		UninstallPromptDialog dialog = new UninstallPromptDialog(getContext());
		dialog.setCallback(this);
		dialog.show();
	}

	@Override
	public void onConfirm(View view, boolean checked) {
		// ACTION_DELETE takes the package as a package: URI; the system screen then asks the user
		// and carries out the uninstall.
		getActivity().startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pendingPackage)));
	}

	/** One row per app: its icon and label. */
	class AppListAdapter extends BaseAdapter {
		List<ApplicationInfo> apps = new ArrayList<ApplicationInfo>();

		@Override
		public int getCount() {
			return apps.size();
		}

		@Override
		public Object getItem(int position) {
			return apps.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView row = convertView != null ? (TextView) convertView : new TextView(getContext());
			ApplicationInfo info = apps.get(position);
			// 40 dp converted to pixels is the icon's square size; a quarter of it, 10 dp, is both
			// the gap beside the icon and the padding on each side.
			int size = DisplayUtils.dpToPx(getContext(), 40.0F);
			android.graphics.drawable.Drawable icon = ProxyPackageManager.getInstance().getApplicationIcon(info);
			icon.setBounds(0, 0, size, size);
			row.setCompoundDrawables(icon, null, null, null);
			row.setCompoundDrawablePadding(size / 4);
			row.setPadding(size / 4, size / 4, size / 4, size / 4);
			row.setText(ProxyPackageManager.getInstance().getApplicationLabel(info));
			return row;
		}
	}
}
