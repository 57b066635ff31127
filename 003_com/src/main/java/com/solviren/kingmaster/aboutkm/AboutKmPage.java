/*
 * Builds the about screen from the about_km_page layout: the app version with a build suffix, a
 * logo, and an entry that opens Weibo through WeiboLauncher. Logo taps are counted on the page
 * handler. Each tap message raises clickCount and reschedules a reset. LogoClickListener reads
 * that count to toast a countdown, and on the fourth tap it starts SettingsExporter.
 * SettingsExporter posts a save-success message back to this handler, which shows a toast. The
 * message codes, clickCount and writeThread are package-visible so the listener and exporter
 * classes can share them.
 */
package com.solviren.kingmaster.aboutkm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.master.R;
import com.solviren.master.settings.WeiboLauncher;

import java.io.File;

public class AboutKmPage extends AbsTemplate {
	static final int MSG_WHAT_LOGO_CLICKED = 1;
	static final int MSG_WHAT_CLICK_RESET = 2;
	static final int MSG_WHAT_SAVE_SUCCESS = 3;
	/**
	 * Path below the external storage root where SettingsExporter creates its output folder.
	 */
	final static String debugDirName = "KingMaster" + File.separator + "debug";

	private TextView versionView;
	private View weiboView;
	/**
	 * Taps counted in the current reset window; only handleMessage changes it, and
	 * LogoClickListener reads it.
	 */
	int clickCount = 0;
	ThreadStarter writeThread = new SettingsExporter(this);

	public AboutKmPage(Context $context) {
		super($context);
	}

	@Override
	protected void onRefresh(Object params) {

	}

	@Override
	protected View createView() {
		return this.getLayoutInflater().inflate(
				R.layout.about_km_page, null);
	}

	@Override
	public ViewTemplate createViewTemplate() {
		String title = null;
		Intent intent = ((Activity) getContext()).getIntent();
		if (intent != null) {
			title = intent.getStringExtra("setting_title");
		}

		if (TextUtils.isEmpty(title)) {
			title = getString2(2131165848);
		}

		return new BackTitleBarPage(getContext(),
				getString2(2131165849));
	}

	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case MSG_WHAT_LOGO_CLICKED:
			// Removing the pending reset first makes the window slide: each tap pushes the reset 3
			// seconds past itself, so four taps each under 3 seconds apart reach 4 even if
			// together they take longer.
			getHandler().removeMessages(MSG_WHAT_CLICK_RESET);
			clickCount += 1;
			// 3秒重置累计次数
			getHandler().sendEmptyMessageDelayed(MSG_WHAT_CLICK_RESET, 3000);
			break;
		case MSG_WHAT_CLICK_RESET:
			clickCount = 0;
			break;
		case MSG_WHAT_SAVE_SUCCESS:
			// Posted by SettingsExporter from its worker, so the toast is shown from this handler.
			ToastUtils.show(getString2(R.string.save_setting_success));
		}
	}

	@Override
	protected void onViewCreated() {
		super.onViewCreated();

		View contentView = getContentView();
		View logoView = contentView.findViewById(R.id.about_km_iv);
		logoView.setOnClickListener(new LogoClickListener(this));

		versionView = (TextView) contentView.findViewById(R.id.about_km_ver_tv);
		// setting_cur_version is used as a String.format pattern, with the version from
		// getAppVersion as its one argument.
		versionView.setText(String.format(getResources2().getString(
				R.string.setting_cur_version),
				getAppVersion(getContext())));

		weiboView = contentView.findViewById(R.id.about_km_weibo);
		weiboView.setOnClickListener(new WeiboClickListener(this));
	}

	private String getAppVersion(Context paramContext) {
		// The shown version is the package versionName with this build number appended:
		// versionName "5.2" gives "5.2.364", and a failed lookup or empty name gives ".364".
		String clientBuildId = "364";
		String appVer = "";
		PackageManager packageManager = ProxyPackageManager.getInstance();
		String packageName = paramContext.getPackageName();
		PackageInfo packageInfo = null;

		try {
			// A missing package is swallowed here, which leaves packageInfo null and falls through
			// to the empty-name case.
			packageInfo = packageManager.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
		}

		if ((packageInfo != null)
				&& (!TextUtils.isEmpty(packageInfo.versionName))) {
			appVer = packageInfo.versionName;
		}

		appVer += "." + clientBuildId;
		return appVer;
	}

	final void openWeibo() {
		WeiboLauncher.launch(getContext());
	}
}
