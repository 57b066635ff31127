/*
 * Detects whether the running app was re-signed by comparing an MD5 of its signing certificate
 * with two fixed digests. On a mismatch it records a stat event and shows a dialog that ends the
 * process. The check runs on a ThreadStarter worker thread. The context passed as its first
 * parameter is kept in mContext and must be an Activity, because the dialog is posted through
 * runOnUiThread. The digest is looked up at most once successfully per process and then cached in
 * sSignatureMD5. A "no more tip" preference, written by either dialog button, suppresses the
 * dialog on later detections, and the periodic entry point runs at most once per 22 hours.
 */
package com.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.common.filesystem.util.FileUtils;
import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.common.utils.file.DirectoryPaths;
import com.solviren.common.utils.encode.Md5Util;
import com.solviren.common.utils.system.RootShell;
import com.solviren.common.utils.system.ShellResult;
import com.solviren.kingmaster.baseui.dialog.ButtonClickListener;
import com.solviren.kingmaster.baseui.dialog.UpdateDialog;
import com.solviren.masterlib.StringResourceIds;
import com.solviren.masterlib.setting.SettingsStore;
import com.solviren.masterlib.time.TimeUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;

public class AntiRePackage {
    private static final String EXTERNAL_DEX_NAME = "tm.dex";
    private static final String EXTERNAL_DEX_ENTRY = "com.solviren.master.TellMe";

    private static final String OFFICIAL_MD5 = "191240FCB048127DB9110D1B30537FDE";
    private static final String DEBUG_MD5 = "7CC749CFC0FB5677E6ABA342EDBDBA5A";

    /**
     * Process-wide cache of the 32-character digest. It is set only after a lookup succeeds, so a
     * failed lookup is tried again on the next call.
     */
    private static String sSignatureMD5 = null;


	
	private static final String KING_URL = "http://www.vendor.example";
	/**
	 * Shared by the worker thread, the UI runnable and both button listeners. mContext keeps
	 * whatever context the most recent parameterized check passed in.
	 */
	static UpdateDialog mDialog = null;
	static Context mContext = null;

    private static final String SP_NAME_ANTI_REPACKAGE = "sp_name_anti_repackage";
    private static final String SP_KEY_NO_MORE_TIP_B = "sp_key_no_more_tip_b";

    /**
     * commit() writes synchronously, so the checkbox state is on disk before the System.exit(0)
     * that both button listeners call right after this.
     */
    static void saveNoMoreTipValue(boolean isCheck)
    {
        SharedPreferences sharedPreferences = StorageUtil.getSharedPreferences(KApplication.getAppContext(), SP_NAME_ANTI_REPACKAGE);
        sharedPreferences.edit().putBoolean(SP_KEY_NO_MORE_TIP_B, isCheck).commit();
    }

    /**
     * Defaults to false, so the dialog keeps appearing until a button is pressed with the checkbox
     * ticked.
     */
    static boolean isNoMoreTip(){
        SharedPreferences sharedPreferences = StorageUtil.getSharedPreferences(KApplication.getAppContext(), SP_NAME_ANTI_REPACKAGE);
        boolean isNoTip = sharedPreferences.getBoolean(SP_KEY_NO_MORE_TIP_B,false);
        return isNoTip;
    }

	/**
	 * Does nothing when no dialog was ever created or it is already hidden.
	 */
	public static void dimissDialog()
	{
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		
	}
    private static final ThreadStarter antiRePcakgeCheck = new ThreadStarter() {

        @Override
        public void run(ThreadContext context) {
            List<Object> objList = context.getParams();
            // With no thread parameters, mContext keeps the value from an earlier run.
            if (objList != null && objList.size() > 0) {
                mContext = (Context) objList.get(0);
            }
            // Runs on the worker thread because the lookup may execute a root shell command and
            // parse the APK.
            boolean isRePackage = hasRePackaged();
            // Dialog work must happen on the main thread, so it is posted through the Activity.
            // The cast throws for any context that is not an Activity.
            if (isRePackage) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.log("km_m_anti_repackage", "repackage...true");
                        if (KApplication.isDebug())
                            ToastUtils.show("repackage...true");
                        // The detection has already been logged and recorded at this point; the
                        // opt-out only suppresses the dialog.
                        if(isNoMoreTip())
                        {
                            return;
                        }

                        mDialog = new UpdateDialog(mContext);
                        mDialog.show();
                        mDialog.setTitle(StringResourceIds.anti_repackage_dilog_title);
                        // The content resource is a format pattern whose placeholder receives the
                        // app name string, and the result is rendered as HTML.
                        mDialog.setMessage(Html.fromHtml(String.format(
                                AppContext.get().getString(StringResourceIds.anti_repackage_dialog_content),
                                AppContext.get().getString(StringResourceIds.KingMaster))));
                        // Back and outside touches cannot close it, so only the two buttons
                        // dismiss it, and both terminate the process.
                        mDialog.setCancelable(false);
                        mDialog.setCanceledOnTouchOutside(false);

                        mDialog.setCheckBoxText(AppContext.get().getString(StringResourceIds.anti_repackage_dilog_nomore_tips));
                        mDialog.setLeftButtonText(StringResourceIds.anti_repackage_dialog_exit_btn);
                        mDialog.setRightButtonText(Html.fromHtml(
                                AppContext.get().getString(StringResourceIds.anti_repackage_dialog_redownload_btn)).toString());

                        mDialog.setLeftButtonListener(new ButtonClickListener() {

                            @Override
                            public boolean OnButtonClick(View view) {
                                saveNoMoreTipValue(mDialog.isChecked());
                                mDialog.dismiss();
                                // Ends the whole process, so the return below is never reached.
                                System.exit(0);
                                return false;
                            }
                        });
                        mDialog.setRightButtonListener(new ButtonClickListener() {

                            @Override
                            public boolean OnButtonClick(View view) {
                                saveNoMoreTipValue(mDialog.isChecked());
                                // Opens the fixed site in a browser before the process exits.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(KING_URL));
                                mContext.startActivity(intent);
                                mDialog.dismiss();
                                System.exit(0);
                                return false;
                            }
                        });
                    }
                });
            } else {
                LogUtil.log("km_m_anti_repackage", "repackage...false");
                if (KApplication.isDebug() && !isRePackage) {
                    ToastUtils.show("repackage...false");
                }
            }
        }
    };

    /**
     * Throttled entry point that uses a 22-hour window (22*60*60*1000 = 79,200,000 ms). The
     * timestamp is saved before the thread starts, so a check that fails still waits for the next
     * window.
     */
    public static void antiRePcakgeCheckAsync(Context context) {

        long now = System.currentTimeMillis();
        long last = SettingsStore.getInstance().getLastRePackageCheckTime();
        if (TimeUtils.isExpired(last, now, 22 * 60 * 60 * 1000)) {
            SettingsStore.getInstance().setLastRePackageCheckTime(now);
            antiRePcakgeCheck.startThread(context);
        }
    }

    /**
     * Skips the throttle and passes no context, so it relies on mContext from an earlier run.
     */
    public static void forceAntiRePcakgeCheckAsync() {
        antiRePcakgeCheck.startThread();
    }

    /**
     * A lookup that yields nothing counts as not repackaged. A digest matching neither constant is
     * stored as a stat record with event id 180157 and the digest as its only field, and the
     * method returns true.
     */
    public static boolean hasRePackaged() {
    	
        String signatureMD5 = getSelfPackageInfoMD5();
        if (TextUtils.isEmpty(signatureMD5)) {
            return false;
        }

        if (signatureMD5.equals(OFFICIAL_MD5) || signatureMD5.equals(DEBUG_MD5)) {
            return false;
        } else {
			StatRecord record = new StatRecord(180157, System.currentTimeMillis(), new String[]{signatureMD5});
			RecordStoreHolder.getInstance().addRecord(record);
            return true;
        }
    }

    /**
     * 依次通过 app_process、安装包文件和系统服务获取自身签名的 MD5，获取成功后缓存在内存中。
     */
    private static String getSelfPackageInfoMD5() {
        String signatureMD5 = null;

        if (!TextUtils.isEmpty(sSignatureMD5)) {
            LogUtil.log("km_m_anti_repackage", "get from sSignatureMD5:" + sSignatureMD5);
            signatureMD5 = sSignatureMD5;
        } else {
            PackageInfo packageInfo = null;
            ProxyPackageManager pkgMgr = ProxyPackageManager.getInstance();

            // 获取自身 uid
            ApplicationInfo appInfo = KApplication.getAppContext().getApplicationInfo();
            // This uid is the command-line argument handed to the helper dex below.
            int requestCode = appInfo.uid;

            // 有 root 时通过 app_process 运行外部 dex 获取签名 MD5
            RootShell rootShell = RootShell.getInstance();
            String signMD5 = null;
            boolean rootEnable = rootShell.checkRoot(false);
            if (rootEnable) {
                String pmsSign = getExternalDexPath();
                // Puts the helper dex on CLASSPATH and runs its entry class through app_process.
                // Locale.US keeps the formatted uid in ASCII digits.
                String shellCmd = String.format(Locale.US, "export CLASSPATH=%s && /system/bin/app_process /system/bin %s %d", pmsSign,
                        EXTERNAL_DEX_ENTRY, requestCode);
                ShellResult result = rootShell.execute(shellCmd);
                if (result.isSuccess()) {
                    signMD5 = result.output.trim();
                    // Output is accepted only if it is exactly 32 characters after trimming, the
                    // length of a hex MD5. Anything else falls through to the next source.
                    if (!TextUtils.isEmpty(signMD5) && signMD5.length() == 32) {
                        LogUtil.log("km_m_anti_repackage", "get from app_process");
                    } else {
                        signMD5 = null;
                    }
                }
            }

            // 如果上述方法失败，则获取源文件的签名信息
            if (signMD5 == null && null == packageInfo) {
                try {
                    packageInfo = ProxyPackageManager.getInstance().getPackageArchiveInfo(appInfo.sourceDir, PackageManager.GET_SIGNATURES);
                    LogUtil.log("km_m_anti_repackage", "get from archive");
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            }

            // 如果上述方法失败，则获取系统安装信息
            if (signMD5 == null && null == packageInfo) {
                try {
                    packageInfo = pkgMgr.getPackageInfo(appInfo.packageName, PackageManager.GET_SIGNATURES);
                    LogUtil.log("km_m_anti_repackage", "get from service");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            // try to parse result.
            if (signMD5 == null && packageInfo != null) {
                try {
                    Signature signs[] = packageInfo.signatures;
                    // Only the first signature is used. An empty array throws, is caught below,
                    // and leaves signMD5 null.
                    Signature sign = signs[0];
                    byte[] rawCert = sign.toByteArray();
                    InputStream certStream = new ByteArrayInputStream(rawCert);

                    CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                    X509Certificate x509Cert = (X509Certificate) certFactory.generateCertificate(certStream);
                    // Hashes the whole DER-encoded certificate, not just its public key.
                    String pubKey = Md5Util.md5Hex(x509Cert.getEncoded());
                    signMD5 = pubKey;
                    certStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // save sSignatureMD5 to memory
            if (!TextUtils.isEmpty(signMD5) && signMD5.length() == 32) {
                sSignatureMD5 = signMD5;
                signatureMD5 = sSignatureMD5;
                LogUtil.log("km_m_anti_repackage", "Signature MD5:" + signatureMD5);
            } else {
                signatureMD5 = sSignatureMD5;
            }
        }

        return signatureMD5;
    }

    /**
     * Copies the "tm" asset into the app directory on first use. Copy errors are only printed, and
     * null is returned if the file still does not exist afterwards.
     */
    public static String getExternalDexPath() {
        File f = new File(DirectoryPaths.getAppDir(), EXTERNAL_DEX_NAME);
        if (!f.exists()) {
            try {
                FileUtils.installAsset("tm", EXTERNAL_DEX_NAME);
            } catch (Exception e) {
                e.printStackTrace();
            }
            f = new File(DirectoryPaths.getAppDir(), EXTERNAL_DEX_NAME);
        }
        return f.exists() ? f.getAbsolutePath() : null;
    }
}
