/*
 * Keeps the list of splash screens, persists it to sp_ss.dat in the app files directory, downloads
 * each splash's image, and picks one at random to show. Every change to the list prunes expired
 * entries and rewrites the whole file through refreshSplashScreenList. A splash is eligible only
 * if its language matches, the current time lies within its window, its image file is on disk, and
 * its repeat interval has passed since its last recorded showing.
 */
package com.solviren.masterlib.shark.conch.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.lanlalin.module.network.shark.conch.image.loader.BitmapLoader;
import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.file.ObjectFileUtil;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.system.DisplayUtils;
import com.solviren.kingmaster.config.language.LanguageConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.List;
import java.util.Random;

import lanlalin.module.network.shark.conch.entity.SplashScreenEntity;

/**
 * 开机画面控制管理
 */
public class SplashScreenManager {

	/**
	 * A raw list of SplashScreenEntity, loaded once in the constructor and changed in place by
	 * add, delete and refresh.
	 */
	private List mSplashEntities;

	SplashScreenManager(){
		mSplashEntities = loadSplashScreenList();
	}

	public static SplashScreenManager getInstance(){
		return SplashManagerHolder.instance;
	}

	/**
	 * 得到当前需要展示的开机画面
	 */
	@Nullable  //可能返回null,注意处理避免空指针
	public SplashScreenEntity getSplashToShow() {
		LogUtil.debug("km_app_SplashScreenManager", "[method: getSplashToShow ] ");
		int randomNum = -1;
		SplashScreenEntity showSplashScreenEntity = null;
		// Each call draws uniformly among the eligible splashes, so repeated calls may differ; the
		// result is null when none qualify.
		List splashList = getAvailableSplashes();
		int size = splashList.size();
		LogUtil.debug("km_app_SplashScreenManager", "[method: getSplashToShow ] size : " + size);
		if (size > 0) {
			randomNum = new Random().nextInt(size);
			LogUtil.debug("km_app_SplashScreenManager", "[method: getSplashToShow ] randomNum : " + randomNum);
			showSplashScreenEntity = (SplashScreenEntity) splashList.get(randomNum);
		}
		return showSplashScreenEntity;
	}

	/**
	 * 得到开机画面对应的图片
	 */
	@Nullable
	public Bitmap getSplashBitmap(SplashScreenEntity splash) {
		LogUtil.debug("km_app_SplashScreenManager", "[method: getSplashImage ] splash.pic = [" + splash.picDownloadUrl + "]");
		// Decodes the local copy of the splash's image, sized to the screen.
		return BitmapLoader.decodeBitmap(BitmapLoader.getLocalPath(splash.picDownloadUrl), DisplayUtils.getScreenWidth(), DisplayUtils
				.getScreenHeight());
	}

	/**
	 * 添啦开机画面
	 */
	public void addSplashScreen(SplashScreenEntity splash) {
		// Entries with zero duration, another language, or a URL not ending in a listed image
		// extension are dropped silently.
		boolean isAvailable = splash.showDuration > 0
				&& isMatchLanguage(splash.language)
				&& isPicUrlAvailable(splash.picDownloadUrl);
		if (isAvailable) {
			LogUtil.debug("km_app_SplashScreenManager", "[method: addSplashScreen ] splash = [" + splash + "]");
			ListIterator it = mSplashEntities.listIterator();
			SplashScreenEntity oldSplash = null;
			while (it.hasNext()) {
				oldSplash = (SplashScreenEntity) it.next();
				// A splash with the same taskID and conchSeqno replaces the stored one in place.
				if (oldSplash.taskID == splash.taskID && oldSplash.conchSeqno == splash.conchSeqno) {
					it.set(splash);
					oldSplash = splash;
					break;
				}
			}
			// After a replacement oldSplash is the new splash itself, so equals holds and nothing
			// is appended; otherwise it is the last entry, or null for an empty list, and the
			// splash is added.
			if (!splash.equals(oldSplash)) {
				mSplashEntities.add(splash);
			}
			asyncDownloadSplashImage(splash);
			// Refreshing after the add means an already expired splash is removed again and the
			// file is rewritten.
			refreshSplashScreenList();
		}
	}

	/**
	 * Prunes expired splashes, then fetches the images still missing, so a due splash can show on
	 * a later start.
	 */
	public void preload(Context context) {
		refreshSplashScreenList();
		Iterator it = mSplashEntities.iterator();
		while (it.hasNext()) {
			SplashScreenEntity splash = (SplashScreenEntity) it.next();
			if (!isImageFileExist(splash.picDownloadUrl)) {
				asyncDownloadSplashImage(splash);
			}
		}
	}

	/**
	 * Matching is on taskID alone, so every conchSeqno of that task is removed along with its
	 * image.
	 */
	public void deleteSplashScreen(long taskId) {
		LogUtil.debug("km_app_SplashScreenManager", "[method: deleteSplashScreen ] taskId = [" + taskId + "]");
		SplashScreenEntity oldSplash = null;
		Iterator it = mSplashEntities.iterator();
		while (it.hasNext()) {
			oldSplash = (SplashScreenEntity) it.next();
			if (oldSplash.taskID == taskId) {
				it.remove();
				deleteSplashImage(oldSplash);
			}
		}
		refreshSplashScreenList();
	}

	private void deleteSplashImage(SplashScreenEntity splash) {
		File file = new File(BitmapLoader.getLocalPath(splash.picDownloadUrl));
		if (file != null && file.exists()) {
			LogUtil.debug("km_app_SplashScreenManager", "[method: deleteSplashImage ] " + file.getAbsolutePath());
			file.delete();
		}
	}

	private File getSplashListFile() {
		return new File(KApplication.getAppContext().getFilesDir(),
				"sp_ss.dat");
	}

	private List loadSplashScreenList() {
		File file = getSplashListFile();
		LogUtil.debug("km_app_SplashScreenManager", "[method: loadSplashScreenList ] file.exists() :"+file.exists());
		// A missing file, a null read, or an object that is not a List all yield an empty list.
		if (file.exists()) {
			Object obj = ObjectFileUtil.readObject(file);
			if (obj == null) {
				return new ArrayList(0);
			}
			if (obj instanceof List) {
				return (List) obj;
			}
		}
		return new ArrayList(0);
	}

	private void refreshSplashScreenList() {
		LogUtil.debug("km_app_SplashScreenManager", "[method: refreshSplashScreenList ] ");
		SplashScreenEntity splash = null;
		Iterator it = mSplashEntities.iterator();
		while (it.hasNext()) {
			splash = (SplashScreenEntity) it.next();
			if (isExpired(splash)) {
				it.remove();
				deleteSplashImage(splash);
			}
		}
		// The entire list is written after pruning, not just the changes.
		ObjectFileUtil.writeObject(mSplashEntities, getSplashListFile());
	}

	private void asyncDownloadSplashImage(SplashScreenEntity splash) {
		LogUtil.debug("km_app_SplashScreenManager", "[method: asyncDownloadSplashImage ] splash = [" + splash.picDownloadUrl + "]");
		BitmapLoader.downloadAsync(splash.picDownloadUrl, null);
	}

	private List getAvailableSplashes() {
		List list = new ArrayList();
		Iterator it = mSplashEntities.iterator();
		while (it.hasNext()) {
			SplashScreenEntity i = (SplashScreenEntity) it.next();
			if (isMatchLanguage(i.language) && isWithinDisplayTime(i)
					&& isImageFileExist(i.picDownloadUrl) && isShowIntervalPassed(i)) {
				list.add(i);
			}
		}
		return list;
	}

	public boolean isMatchLanguage(int language) {
		boolean isMatch = language == LanguageConfig.getLanguage();
		LogUtil.debug("km_app_SplashScreenManager", "[method: isMatchLanguage ] language = [" + language + "] isMatch : " + isMatch);
		return isMatch;
	}

	public boolean isImageFileExist(String url) {
		File file = new File(BitmapLoader.getLocalPath(url));
		boolean isExist = file.exists() && file.isFile();
		LogUtil.debug("km_app_SplashScreenManager", "[method: isImageFileExist ] url: "+url+" file ： "+ file.getName() +" "+isExist);
		return isExist;
	}

	public boolean isPicUrlAvailable(String picUrl) {
		// The extension check matches only all-lowercase or all-uppercase forms, so a URL ending
		// in .Png is refused.
		for (String s : new String[]{".jpg", ".jpeg", ".png", ".gif", ".GIF", ".JPG", ".JPEG", ".PNG"}) {
			if (picUrl.endsWith(s)) {
				LogUtil.debug("km_app_SplashScreenManager", "[method: isPicUrlAvailable ] picUrl = [" + picUrl + "]");
				return true;
			}
		}
		LogUtil.debug("km_app_SplashScreenManager", "[method: isPicUrlAvailable ] picUrl = [" + picUrl + "]");
		return false;
	}

	private boolean isWithinDisplayTime(SplashScreenEntity splash) {
		// Times are compared in seconds, so beginTime and endTime are seconds since the epoch;
		// both bounds are inclusive.
		long now = System.currentTimeMillis() / 1000L;
		return now >= splash.beginTime && now <= splash.endTime;
	}

	private boolean isExpired(SplashScreenEntity splash) {
		long now = System.currentTimeMillis() / 1000L;
		// This is strictly after endTime, so a splash can still be eligible during its final
		// second.
		return now > splash.endTime;
	}

	public boolean isShowIntervalPassed(SplashScreenEntity splash) {
		boolean result = false;
		// A null splash counts as not yet due.
		if (splash != null) {
			long lastShowTime = SplashScreenUtil.getLastShowTime(splash.taskID,splash.conchSeqno);
			// timeInterval is in hours, so 24 becomes 86,400,000 ms.
			long interval = splash.timeInterval * 3600000L;
			result = com.solviren.masterlib.time.TimeUtils.isExpiredSinceNow(lastShowTime, interval);
		}
		return result;
	}



}
