/*
 * Decides which main page to host, then wires the start-up work around it. createTemplate chooses
 * the page once and keeps it in page. onCreate may show the splash, starts the checks and
 * preloads, and passes the intent to openPureMode. onNewIntent passes later intents to
 * openPureMode as well, so an open-pure-mode request works both at creation and on an instance
 * that already exists.
 */
package com.solviren.master.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.thread.pool.WorkExecutor;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.kingmaster.root.wizard.RootWizardManager;
import com.solviren.master.main.splash.SplashScreenLauncher;
import com.solviren.master.main.ui.page.MainPage;
import com.solviren.master.main.ui.page.UnrootMainPage;

/**
 * The launcher: shows MainPage on a rooted device and UnrootMainPage otherwise. A start from the
 * launcher also brings up a due splash and runs the anti-repackage check.
 */
public class KmMainActivity extends BaseActivity {

	/** Set by UnrootMainPage when it hands over to the rooted page. */
	public static final String EXTRA_FROM_UNROOT = "extra_from_unroot";
	/** Sent by the ongoing notification's icon. */
	static final String EXTRA_FROM_NOTIFY = "ongoing_notify_enter_static";
	/** Sent by the notify-clean guide with tag_open_pure_mode_type 2: open pure mode now. */
	static final String ACTION_OPEN_PURE_MODE = "com.solviren.master.ACTION_NOTIFY_OPEN_PURE_MODE";

	/**
	 * The page that createTemplate built; the branch openPureMode takes depends on which kind of
	 * page this is.
	 */
	private AbsTemplate page;

	/**
	 * Brings the main screen back on top (the splash uses this when it ends); CLEAR_TOP lets an
	 * existing main screen take the intent.
	 */
	public static void launch(Context context) {
		Intent intent = new Intent(context, KmMainActivity.class);
		// NEW_TASK lets a context that is not an activity start it; CLEAR_TOP with SINGLE_TOP
		// delivers the intent to a running instance through onNewIntent.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(intent);
	}

	@Override
	public AbsTemplate createTemplate() {
		// Root is read only when the template is built; the kind of page does not follow later
		// changes in root status.
		page = RootWizardManager.hasRoot() ? new MainPage(this) : new UnrootMainPage(this);
		return page;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Intent intent = getIntent();
		// The splash belongs to a fresh start; a hand-over from the unroot page or a tap on the
		// ongoing notification goes straight to the page.
		if (bundle == null && !intent.getBooleanExtra(EXTRA_FROM_UNROOT, false) && !intent.getBooleanExtra(EXTRA_FROM_NOTIFY, false))
			SplashScreenLauncher.getInstance().show(this);
		// The anti-repackage check goes to the main thread, stats to the worker pool and the
		// splash preload to its own thread, so onCreate returns without waiting on any of them.
		MainThreadPoster.post(new AntiRePackageCheckTask(this));
		WorkExecutor.execute(new MainActivityStatsTask(this));
		new SplashPreloadTask(this).startThread();
		// Handles a start that goes straight into pure mode.
		openPureMode(intent);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls see this intent instead of the one that created
		// the activity.
		setIntent(intent);
		openPureMode(intent);
	}

	/**
	 * Rooted, pure mode is the engine's: it is switched on with the process wall and ad blocking
	 * (OpenPureModeTask), then the page purifies; unrooted, it is the accessibility purify that
	 * the ball's "open" button starts (message 5).
	 */
	private void openPureMode(Intent intent) {
		// The action and type 2 must both match; any other start, e.g. the same action with type
		// 1, returns here.
		if (!ACTION_OPEN_PURE_MODE.equals(intent.getAction()) || intent.getIntExtra("tag_open_pure_mode_type", 0) != 2)
			return;
		if (page instanceof MainPage) {
			// The engine, process wall and ad blocking are switched on off the UI thread, while
			// the page starts its score computation right away.
			WorkExecutor.execute(new OpenPureModeTask());
			((MainPage) page).beginPurify();
		} else
			page.getHandler().sendEmptyMessage(5);
	}
}
