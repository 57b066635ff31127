/*
 * Settings list page that builds its rows once in onInit and then keeps one row, the update row at
 * updateItemIndex, in step with the app update flow. Checks go through UpdateManager with an
 * UpdateCheckCallback, and downloads report through UpdateDownloadListener. Both post numbered
 * messages to the page handler, and handleMessage then swaps the update row or shows or dismisses
 * dialogs. Message 0 recomputes the row, 5, 7 and 8 replace it, 4 and 10 show the checking dialog,
 * 9 dismisses it, and 6 opens the update dialog.
 */
package com.solviren.master.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.solviren.common.network.download.DownloadListener;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.kingmaster.baseui.BaseListPage;
import com.solviren.kingmaster.baseui.WhiteTitleBarPage;
import com.solviren.kingmaster.baseui.dialog.UpdateCallback;
import com.solviren.kingmaster.baseui.dialog.UpdateDialogs;
import com.solviren.kingmaster.baseui.dialog.UpdateProgressDialog;
import com.solviren.kingmaster.feedback.FeedbackLauncher;
import com.solviren.kingmaster.network.updata.CheckResult;
import com.solviren.kingmaster.network.updata.DownloadController;
import com.solviren.kingmaster.network.updata.DownloadTask;
import com.solviren.kingmaster.network.updata.UpdateManager;
import com.solviren.kingmaster.network.updata.UpdateInfo;
import com.solviren.kingmaster.view.setting.item.SettingsAdapter;
import com.solviren.master.R;

public class RelatedSettingPage extends BaseListPage {

	/**
	 * Set by showCheckingDialog and cleared by dismissCheckingDialog, or by onDestroy if it is
	 * still showing. UpdateCheckCallback treats null as closed and drops the result of a clicked
	 * check.
	 */
	private UpdateProgressDialog progressDialog;
    private UpdateManager updateManager;

    /**
     * Last check result that carried a download URL. UpdateCheckCallback stores it, and
     * showUpdateBar and UpdateDialogCallback read it. It is null until such a check finishes.
     */
    CheckResult latestCheckResult;
	/**
	 * Defaults to true, so a finished check opens the update dialog. handleUpdateIntent overwrites
	 * it from the update_show_feature extra, which defaults to false; the value then stays as the
	 * last intent set it. While false, checks refresh the row and hand the result straight to
	 * UpdateManager.
	 */
	boolean showFeatureNotice = true;

	/**
	 * Slot that messages 5, 7 and 8 and refreshUpdateStatus replace. onInit sets it from the
	 * setting_update title; if no row matches, it stays at 0.
	 */
	private int updateItemIndex;

    /**
     * Created with the page and registered on UpdateManager in onInit.
     */
    DownloadListener downloadListener = new UpdateDownloadListener(this);

    SettingsAdapter settingsAdapter;

	public RelatedSettingPage(Context context) {
		super(context);
        // This single adapter is returned by createAdapter, filled by buildItems and read by
        // RelatedItemClickListener.
        settingsAdapter = new SettingsAdapter(getContext());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Only a dialog that is still showing is dismissed and dropped; a hidden one keeps its
        // reference.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
	}

	@Override
	protected View createContentView() {
		return getLayoutInflater().inflate(R.layout.related_setting_page, null);
	}

	@Override
	protected int getListViewId() {
		return R.id.related_setting_page_ll;
	}

	@Override
	protected Drawable getBackgroundDrawable() {
		return loadDrawable(R.drawable.km_bg);
	}

	@Override
	protected void onNewIntent(Intent newIntent) {
		super.onNewIntent(newIntent);
		handleUpdateIntent(newIntent);
	}

	private void handleUpdateIntent(Intent intent) {
		// Only an intent whose UPDATE extra equals the update action starts a check. That check is
		// unclicked, so no checking dialog shows and the result is never dropped for a closed
		// dialog.
		if (intent != null && "com.solviren.master.UPDATE_ACTION".equals(intent.getStringExtra("UPDATE"))) {
			showFeatureNotice = intent.getBooleanExtra("update_show_feature", false);
			checkUpdate(false);
		}
	}

	@Override
	protected BaseAdapter createAdapter() {
		return settingsAdapter;
	}

	@Override
	public ViewTemplate createTemplate() {
		return new WhiteTitleBarPage(getContext(), loadString(R.string.related_setting_page_tabname));
	}

	@Override
	protected void handleMessage(Message message) {
		super.handleMessage(message);
        // Each case turns a message number posted by the callbacks into one UI step inside
        // handleMessage.
        switch (message.what) {
            case 0: // refresh the update item
                refreshUpdateStatus();
                break;
            case 4: // show the checking dialog
                showCheckingDialog();
                break;
            case 5: // download progress
                // Task progress times 100, truncated, so 0.456 gives 45. A new row is built each
                // time because its progress field is final.
                int progress = (int) (((DownloadTask) message.obj).progress * 100);
                View.OnClickListener listener = new NewVersionClickListener(this);
                DownloadingSettingItem dsi = new DownloadingSettingItem(this, progress, listener);
                // notifyDataSetChanged follows each replacement so the list redraws the swapped
                // row.
                settingsAdapter.replaceItem(dsi, updateItemIndex);
                settingsAdapter.notifyDataSetChanged();
                break;
            case 6: // show the update dialog
                showUpdateBar();
                break;
            case 7: // download finished
                // Download finished: the install row takes the update slot. UpdateDownloadListener
                // posts a refresh one second later, which replaces the row again only if
                // UpdateManager is still busy.
                InstallSettingItem isi = new InstallSettingItem(this);
                settingsAdapter.replaceItem(isi, updateItemIndex);
                settingsAdapter.notifyDataSetChanged();
                break;
            case 8: // download failed
                // Download failed: the retry row takes the slot, so a tap can start a new check.
                CheckUpdateSettingItem csi = new CheckUpdateSettingItem(this);
                settingsAdapter.replaceItem(csi, updateItemIndex);
                settingsAdapter.notifyDataSetChanged();
                break;
            case 9: // dismiss the checking dialog
                dismissCheckingDialog();
                break;
            // Shows the checking dialog, the same step as case 4.
            case 10:
                showCheckingDialog();
                break;
            default:
                break;
        }
	}

	@Override
	protected void onInit() {
        super.onInit();
		// The update-row lookup below needs the rows that buildItems adds. The intent is handled
		// last, so any check it starts finds the listener, rows and click handler in place.
		initDefaults();
		updateManager = UpdateManager.getInstance();
        updateManager.setListener(downloadListener);
		buildItems();
        // Passes the adapter's list back to itself, then notifies so the rows added by buildItems
        // are drawn.
        settingsAdapter.setItems(settingsAdapter.getItems());
        settingsAdapter.notifyDataSetChanged();

		String searchStr = getContext().getResources().getText(R.string.setting_update).toString();
        // In buildItems' order the first row is untitled and the second is titled
        // setting_feedback, so the match is UpdateSettingItem at position 2.
        int ideaPosi = settingsAdapter.indexOfTitle(getContext(), searchStr);
		if (ideaPosi != -1) {
			updateItemIndex = ideaPosi;
		}

        listView.setOnItemClickListener(new RelatedItemClickListener(this));

		startLoading(0L);

		// Handles the launch intent here; later intents arrive through onNewIntent.
		handleUpdateIntent(getActivity().getIntent());
	}

	/**
	 * Row order fixes positions. Adding a row before UpdateSettingItem moves the update slot,
	 * which onInit finds again by its title.
	 */
	private void buildItems() {
		// 版本信息
		VersionSettingItem versionSettingItem = new VersionSettingItem(this);
        settingsAdapter.add(versionSettingItem);

		// 意见反馈
		FeedbackSettingItem feedbackSettingItem = new FeedbackSettingItem(this);
        settingsAdapter.add(feedbackSettingItem);

		// 在线更新
		UpdateSettingItem updateSettingItem = new UpdateSettingItem(this);
        settingsAdapter.add(updateSettingItem);

		// 微信分享
		WxShareSettingItem wxShareSettingItem = new WxShareSettingItem(this);
        settingsAdapter.add(wxShareSettingItem);

		// 应用商店推荐
		AppStoreSettingItem appStoreSettingItem = new AppStoreSettingItem(this);
        settingsAdapter.add(appStoreSettingItem);

		// 关注我们
		AttendUsSettingItem attendUsSettingItem = new AttendUsSettingItem(this);
        settingsAdapter.add(attendUsSettingItem);

		// 新浪微博入口
		WeiboSettingItem weiboSettingItem = new WeiboSettingItem(this);
        settingsAdapter.add(weiboSettingItem);

		// 微信公众帐号
		WeixinSettingItem weixinSettingItem = new WeixinSettingItem(this, AppContext.getResources().getString(R.string.about_km_mp_weixin),
				AppContext.getResources().getDrawable(R.drawable.about_wechat), AppContext.getResources().getString(
						R.string.about_km_mp_weixin_id), AppContext.getResources().getString(R.string.setting_wechat_copy));
        settingsAdapter.add(weixinSettingItem);

		// QQ群
		QqGroupSettingItem qqGroupSettingItem = new QqGroupSettingItem(this, AppContext.getResources().getString(
				R.string.about_km_qqgroup), AppContext.getResources().getDrawable(R.drawable.about_qq), AppContext
				.getResources().getString(R.string.about_km_qqgroup_id), AppContext.getResources().getString(R.string.setting_qqgroup_copy));
        settingsAdapter.add(qqGroupSettingItem);

		// 占位项
		BlankSettingItem blackSettingItem = new BlankSettingItem(this);
        settingsAdapter.add(blackSettingItem);

	}

	final void openFeedback() {
		FeedbackLauncher.openFeedback(getContext());
	}

	final void openWeibo() {
		WeiboLauncher.launch(getContext());
	}

	/**
	 * Version name from the package manager plus a fixed .364 suffix. For example, "5.0" gives
	 * "5.0.364", and a missing package or empty versionName gives just ".364".
	 */
	String getVersionName(Context context) {
        String rcVersion = "";
		PackageManager pm = ProxyPackageManager.getInstance();
		String contextName = context.getPackageName();
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(contextName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			// fall back to an empty version name
		}
		return (pi != null && !TextUtils.isEmpty(pi.versionName) ? pi.versionName : rcVersion) + ".364";
	}

	/**
	 * isClicked is true for row taps and false for intent-driven checks. UpdateCheckCallback uses
	 * it to decide whether to show the checking dialog and whether to drop results once that
	 * dialog has closed. When checkUpdate returns false, the downloading toast shows and a paused
	 * controller is resumed.
	 */
	void checkUpdate(boolean isClicked) {
		UpdateCheckCallback callback = new UpdateCheckCallback(this, isClicked);
		if (!UpdateManager.getInstance().checkUpdate(callback)) {
            ToastUtils.showToast(R.string.downloading, 0);
			DownloadController currentTask = UpdateManager.getInstance().getController();
			if (currentTask != null && currentTask.isPaused()) {
				currentTask.resumeDownload();
			}
		}
	}

	void showToast(String msg) {
        ToastUtils.showMessage(msg);
	}

	/**
	 * postRefresh and postRefreshNow both queue message 0 at once; postRefreshDelayed queues it
	 * after the given number of milliseconds.
	 */
	public void postRefresh() {
		getHandler().obtainMessage(0).sendToTarget();
	}

	/**
	 * Synchronized with show and dismiss, so a caller outside handleMessage reads the current
	 * dialog reference.
	 */
	final synchronized boolean isCheckingDialogClosed() {
		return (progressDialog == null);
	}

    /**
     * Recomputes the update row from UpdateManager. While the manager is busy and has a
     * controller, it swaps in a new UpdatingSettingItem with the current percent and the pause
     * listener. When the manager is not busy, the row is left as it is.
     */
    private void refreshUpdateStatus() {
        int downloadProgress = 0;
        boolean hasNewVersion = UpdateManager.getInstance().hasPendingUpdate();
        boolean downloading = UpdateManager.getInstance().isBusy();

        Context context = getContext();

        String mTitle_txt;
        if (downloading) {
            DownloadController taskController = UpdateManager.getInstance().getController();
            if (taskController != null) {
                // Picks the paused or the downloading label from the controller state.
                if (taskController.isPaused()) {
                    mTitle_txt = context.getString(R.string.setting_update_new_version_pause);
                } else {
                    mTitle_txt = context.getString(R.string.setting_updating_new_version);
                }
                DownloadTask task = taskController.getCurrentTask();
                if (task != null) {
                    // Progress stays 0 when the controller has no current task.
                    downloadProgress = (int) (task.progress * 100);
                }

                View.OnClickListener listener = new NewVersionPauseClickListener(this);
                UpdatingSettingItem usi = new UpdatingSettingItem(this, downloadProgress, listener);
                settingsAdapter.replaceItem(usi, updateItemIndex);
                settingsAdapter.notifyDataSetChanged();
            }
        } else {
            // With a pending update, the first update's version is appended to the label, so
            // version "2.1" adds " V2.1".
            if (hasNewVersion) {
                mTitle_txt = context.getString(R.string.setting_update_new_version);
                CheckResult result = UpdateManager.getInstance().getCheckResult();
                if (result != null && result.mUpdateInfoList != null && result.mUpdateInfoList.size() > 0) {
                    UpdateInfo update = (UpdateInfo) result.mUpdateInfoList.get(0);
                    if (update.version != null) {
                        mTitle_txt += " V" + update.version;
                    }
                }
            }
        }
    }

    private synchronized void showCheckingDialog() {
        // An existing dialog is reused, so repeated messages 4 or 10 show the same dialog.
        if (progressDialog == null) {
            progressDialog = new UpdateProgressDialog(getContext());
            progressDialog.setMessage(R.string.checking_update);
        }

        progressDialog.show();
    }

	public void postRefreshDelayed(long delay) {
		Message msg = getHandler().obtainMessage(0);
		getHandler().sendMessageDelayed(msg, delay);
	}

	public void postRefreshNow() {
		getHandler().obtainMessage(0).sendToTarget();
	}

	/**
	 * Does nothing until a check has stored a result. The title falls back to
	 * km_update_bar_content when the result has no message. The positive label is the install text
	 * when mIsValidApk is set and the update text otherwise. Button presses go to
	 * UpdateDialogCallback.
	 */
	private void showUpdateBar() {
        Context context = getContext();
        if (latestCheckResult != null) {
            String title = TextUtils.isEmpty(latestCheckResult.mMessage) ? getResources().getString(R.string.km_update_bar_content) : latestCheckResult.mMessage;
            String positive = latestCheckResult.mIsValidApk ? AppContext.getResources().getString(R.string.version_update_btn_install) : AppContext.getResources()
                            .getString(R.string.update_positive_btn);
            UpdateCallback dialogCallback = new UpdateDialogCallback(this);
            UpdateDialogs.showUpdateDialog(context, title, positive, true, dialogCallback);
        }
    }

	private synchronized void dismissCheckingDialog() {
        // Dropping the reference makes isCheckingDialogClosed true, so a clicked check that
        // finishes after this is ignored.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
