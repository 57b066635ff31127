/*
 * Downloads the com.solviren.kinguser APK, checks the downloaded file and hands it to the system
 * installer, and can also report or open an installed copy. start() builds an ApkDownloader whose
 * save path comes from getDownloadDir(). verifyAndInstall() later looks in that same directory for
 * com.solviren.kinguser.apk and returns false while no such file exists. The downloader is kept in
 * a field so stop() can cancel the most recent download. The installed-state and launch checks go
 * through ProxyPackageManager, log any Throwable and fall back to false.
 */
package com.solviren.kingmaster.root.wizard.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.network.download.ApkDownloader;
import com.solviren.common.network.download.DownloadItem;
import com.solviren.common.network.download.DownloadListener;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.file.DirectoryPaths;
import com.solviren.masterlib.icon.SignatureUtils;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.shark.conch.config.DownloadUrlConfig;

import java.io.File;

public class RootWizardDownload {

    /**
     * Null until start() runs, which is why stop() checks it; each start() call overwrites it with
     * a new downloader.
     */
    private ApkDownloader downloader;

    RootWizardDownload() {
    }

    public static RootWizardDownload getInstance() {
        return RootWizardHolder.instance;
    }

    /**
     * Uses the URL configured for the package, or the fixed address when that value is null or
     * empty. A null listener is simply not attached. Each call also increments action count 180259
     * right after starting the download.
     */
    public void start(DownloadListener downloadListener) {
        String downloadApkUrl = DownloadUrlConfig.getUrl("com.solviren.kinguser");
        DownloadItem kuApp = null;

        if (!TextUtils.isEmpty(downloadApkUrl)) {
            LogUtil.log("km_m_kinguser_RootWizardDownload", "[method: start ] url: " + downloadApkUrl);
            kuApp = new DownloadItem("com.solviren.kinguser", downloadApkUrl);
        } else {
            // Fallback address when no configured URL is available
            downloadApkUrl = "http://downloads.example/apk/ku_for_km.apk";
            LogUtil.log("km_m_kinguser_RootWizardDownload", "[method: start ] url: " + downloadApkUrl);
            kuApp = new DownloadItem("com.solviren.kinguser", downloadApkUrl);
        }

        downloader = new ApkDownloader(AppContext.getContext(), kuApp);
        downloader.setSavePath(getDownloadDir());

        if (downloadListener != null) {
            downloader.setListener(downloadListener);
        }
        downloader.start();

        ActionStateStore.incrementActionCount(180259);
    }

    public void stop() {
        if (downloader != null) {
            downloader.stop();
        }
    }

    /**
     * Any Throwable from the lookup is logged and reported as not installed, the same as a null
     * PackageInfo.
     */
    public boolean isKuInstalled() {
        boolean isKuInstalled = false;
        try {
            PackageInfo packageInfo = ProxyPackageManager.getInstance().getPackageInfo(
                    "com.solviren.kinguser", 0);
            if (packageInfo != null)
                isKuInstalled = true;
        } catch (Throwable t) {
            LogUtil.logException("km_m_kinguser_RootWizardDownload", t);
        }
        return isKuInstalled;
    }

    /**
     * result is set to true before startActivity runs, so it stays true even if starting the
     * activity throws. The action count is incremented only when startActivity returns normally.
     */
    public boolean launchApp() {
        boolean result = false;
        try {
            Intent intent = ProxyPackageManager.getInstance().getLaunchIntentForPackage(
                    "com.solviren.kinguser");
            if (intent != null) {
                result = true;

                Context context = AppContext.getContext();
                context.startActivity(intent);

                ActionStateStore.incrementActionCount(180261);
            }
        } catch (Throwable t) {
            LogUtil.logException("km_m_kinguser_RootWizardDownload", t);
        }
        LogUtil.log("km_m_kinguser_RootWizardDownload", "[method: launchApp ] result: " + result);
        return result;
    }

    private void installApk(File f) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The read-grant flag lets the installer open the content URI that FileProvider builds for
        // the file under the com.solviren.master.files authority.
        intent.addFlags(268435456 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(AppContext.getContext(), "com.solviren.master.files", f), "application/vnd.android.package-archive");
        AppContext.getContext().startActivity(intent);
    }

    /**
     * The APK is accepted only when its archive info parses, its package name matches, and its MD5
     * equals the expected digest. It then starts the install and returns true without waiting for
     * the install result. A file that fails any check is deleted, and a failed delete is only
     * logged.
     */
    public boolean verifyAndInstall() {
        boolean ret = false;
        String apkPath = getDownloadDir() + File.separator + "com.solviren.kinguser.apk";
        File apkFile = new File(apkPath);
        if (apkFile.exists()) {
            PackageInfo info = ProxyPackageManager.getInstance().getPackageArchiveInfo(apkPath,
                    1);

            if (info != null
                    && TextUtils.equals(info.packageName, "com.solviren.kinguser")
                    && SignatureUtils.matchApkMd5(apkFile,
                    "191240FCB048127DB9110D1B30537FDE")) {
                ret = true;
                LogUtil.log("km_m_kinguser_RootWizardDownload", "isValidKuApk : TRUE");
                installApk(apkFile);
            } else {
                ret = false;
                LogUtil.log("km_m_kinguser_RootWizardDownload", "isValidKuApk : FALSE");
                if (!apkFile.delete())
                    LogUtil.log("km_m_kinguser_RootWizardDownload",
                            "[method: verifyAndInstall ] file delete fail");
            }
        }

        return ret;
    }

    /** The app's own folder, so no other app can swap the package between its check and the install. */
    private static String getDownloadDir() {
        return DirectoryPaths.getDir("download").getAbsolutePath();
    }

}
