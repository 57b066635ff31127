/*
 * Base page template that an AbsActivity drives. The constructor stores the context and titles,
 * builds a main-looper handler and asks subclasses for an activity callback. initView then builds
 * the view tree, either inside a subclass-supplied ViewTemplate or inside a plain RelativeLayout
 * root. Lifecycle, key and result events arrive through the dispatch methods, which forward them
 * to the TemplateListener and, for some events, to the RootPanel callback. Refresh requests are
 * posted to the handler as message -9999 and reach onRefresh on the main thread. The data cache is
 * taken lazily from SharedCacheHolder and given back on destroy, after which getCache returns
 * null.
 */
package com.solviren.common.uilib.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 
 * 页面模板抽象类
 * 
 */

public abstract class AbsTemplate implements com.solviren.common.utils.system.root.panel.RootPanelListener {

	private Context context;
	private String title;
	private String subtitle;
	private Handler handler;
	private View contentView;
	/**
	 * Receives events from the dispatch methods; each dispatch checks it for null before calling
	 * it.
	 */
	private TemplateListener listener;
	/** 模板回调 */
	private TemplateCallback callback;
	/** Activity回调 */
	private com.solviren.common.utils.system.root.panel.RootPanel activityCallback;
	/** 没有ViewTemplate时承载内容视图的根布局 */
	private RelativeLayout rootLayout;
	/** 承载内容视图的ViewTemplate，可为null */
	private ViewTemplate viewTemplate;
	/** 数据缓存对象 */
	private com.solviren.common.utils.cache.DataListener cache;
	/** 标识是否销毁的标识 */
	private boolean destroyed = false;

	/**
	 * Zero-length array used only as a monitor for the cache field; getCache and releaseCache both
	 * lock on it.
	 */
	private byte[] cacheLock = new byte[0];

	/**
	 * 
	 * 根据Context，标题，副标题构造AbsTemplate
	 * 
	 * Context必须是AbsActivity
	 */
	public AbsTemplate(Context ctx, String title, String subtitle) {
		// Any Context that is not an AbsActivity is rejected with a RuntimeException before any
		// field is set.
		if (!(ctx instanceof AbsActivity)) {
			throw new RuntimeException("Not a AbsActivity");
		} else {
			this.context = ctx;
			// Null titles become empty strings, so later reads need no null check.
			this.title = title != null ? title : "";
			this.subtitle = subtitle != null ? subtitle : "";
			// createActivityCallback is called from this constructor, so an override runs before
			// the subclass's own field initializers and must not depend on them.
			initHandler();
			activityCallback = createActivityCallback();
		}
	}

	public AbsTemplate(Context ctx) {
		this(ctx, null, null);
	}

	private void initHandler() {
		handler = new TemplateHandler(this);
	}

	public com.solviren.common.utils.system.root.panel.RootPanel getActivityCallback() {
		return activityCallback;
	}

	/**
	 * Double-checked lazy acquisition: the first call takes a reference from SharedCacheHolder and
	 * later calls reuse it. Once destroyed is set, no new reference is taken and null is returned.
	 */
	public com.solviren.common.utils.cache.DataListener getCache() {
		if (cache == null && !destroyed) {
			synchronized (cacheLock) {
				if (cache == null && !destroyed) {
					cache = SharedCacheHolder.acquireCache();
				}
			}
		}

		return cache;
	}

	/**
	 * Gives back this template's reference at most once. The field is nulled under the lock before
	 * SharedCacheHolder.releaseCache is called, so a second call returns early and the shared
	 * count drops by only one.
	 */
	public void releaseCache() {
		if (cache == null) {
			return;
		}

		synchronized (cacheLock) {
			if (cache == null) {
				return;
			}

			cache = null;
			SharedCacheHolder.releaseCache();
		}
	}

	public void setSubtitle(String text) {
		subtitle = text;
	}

	public ViewTemplate getViewTemplate() {
		return viewTemplate;
	}

	/**
	 * Order matters here: the ViewTemplate, or the fallback RelativeLayout, must exist before
	 * createView runs, because subclasses call getViewTemplate from inside createView.
	 */
	void initView() {
		viewTemplate = createViewTemplate();
		if (viewTemplate == null) {
			rootLayout = new RelativeLayout(context);
		}

		// Any Throwable from createView is caught and ignored, leaving contentView as it was
		// before this call.
		try {
			contentView = createView();
		} catch (Throwable t) {
		}

		if (viewTemplate != null) {
			viewTemplate.addView(contentView, createLayoutParams());
		}

		else {
			// Without a ViewTemplate, the view keeps its own layout params if it has any;
			// otherwise both dimensions are set to -1.
			ViewGroup.LayoutParams lp = contentView.getLayoutParams();
			lp = lp != null ? lp : new ViewGroup.LayoutParams(-1, -1);
			rootLayout.addView(contentView, lp);
		}

		// onViewCreated runs only after the content view is attached, so overrides can look up
		// both the container and the view.
		onViewCreated();
	}

	protected ViewGroup.LayoutParams createLayoutParams() {
		return new ViewGroup.LayoutParams(-1, -1);
	}

	protected void onViewCreated() {
	}

	/**
	 * 
	 * 创建ViewTemplate，不需要时返回null
	 * 
	 */
	protected ViewTemplate createViewTemplate() {
		return null;
	}

	protected View createView() {
		return new View(context);
	}

	/**
	 * Returns the ViewTemplate's container when there is one, otherwise the fallback root. Before
	 * initView, both are null and so is the result.
	 */
	public ViewGroup getContainer() {
		return viewTemplate != null ? viewTemplate.getContainer() : rootLayout;
	}

	protected void dispatchCreate(Bundle savedInstanceState) {
		if (listener != null)
			listener.onCreate(savedInstanceState, this);
	}

	protected void dispatchStart() {
		if (listener != null)
			listener.onStart(this);
	}

	protected void dispatchResume() {
		if (listener != null)
			listener.onResume(this);
		if (activityCallback != null)
			activityCallback.onResume();
	}

	protected void dispatchPause() {
		if (listener != null)
			listener.onPause(this);
		if (activityCallback != null)
			activityCallback.onPause();
	}

	protected void dispatchStop() {
		if (listener != null)
			listener.onStop(this);
		if (activityCallback != null)
			activityCallback.onStop();
	}

	/**
	 * The template is marked destroyed before the cache is released, so a later getCache cannot
	 * acquire a fresh reference.
	 */
	protected void dispatchDestroy() {
		destroyed = true;
		releaseCache();
		if (listener != null)
			listener.onDestroy(this);
	}

	protected void onNewIntent(Intent intent) {
	}

	protected void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
		if (listener != null)
			listener.onActivityResult(requestCode, resultCode, data, this);
		if (activityCallback != null)
			activityCallback.onActivityResult(requestCode, resultCode, data);
	}

	protected boolean dispatchKeyDown(int keyCode, KeyEvent event) {
		if (listener != null && listener.onKeyDown(keyCode, event, this))
			return true;
		return false;
	}

	/**
	 * Returns true as soon as one receiver consumes the event; the listener is asked first.
	 */
	protected boolean dispatchKeyUp(int keyCode, KeyEvent event) {
		if (listener != null && listener.onKeyUp(keyCode, event, this))
			return true;
		if (activityCallback != null && activityCallback.onKeyDown(keyCode, event))
			return true;
		return false;
	}

	public void dispatchBeforeStart() {
		if (listener != null)
			listener.onBeforeStart(this);
	}

	public void dispatchAfterStart() {
		if (listener != null)
			listener.onAfterStart(this);
	}

	public Context getContext() {
		return context;
	}

	public Activity getActivity() {
		return (Activity) context;
	}

	/**
	 * This is the view a pager adds as a page: the fallback RelativeLayout, or the ViewTemplate's
	 * content view.
	 */
	public View getContentRoot() {
		return viewTemplate == null ? rootLayout : viewTemplate.getContentView();
	}

	public View getContentView() {
		return contentView;
	}

	public final Handler getHandler() {
		return handler;
	}

	/**
	 * Runs on the main looper through TemplateHandler. Only code -9999 is acted on, and it passes
	 * msg.obj to onRefresh, which is null for the empty-message requests.
	 */
	protected void handleMessage(Message msg) {
		switch (msg.what) {
			case -9999:
				onRefresh(msg.obj);
				break;
			default:
				break;
		}
	}

	protected abstract void onRefresh(Object param);

	/**
	 * Posts the refresh with zero delay, so onRefresh runs on a later main-loop turn rather than
	 * inside this call, and it receives a null parameter.
	 */
	public void requestRefresh() {
		handler.sendEmptyMessageDelayed(-9999, 0);
	}

	public void requestRefreshDelayed(long delay) {
		handler.sendEmptyMessageDelayed(-9999, delay);
	}

	/**
	 * Unlike the two other refresh requests, this one carries param in msg.obj.
	 */
	public void requestRefreshWith(Object param) {
		handler.obtainMessage(-9999, param).sendToTarget();
	}

	public LayoutInflater getLayoutInflater() {
		return LayoutInflater.from(context);
	}

	public Resources getResources2() {
		// These resource helpers read from the application resources through AppContext, not from
		// this template's context; the long ids are narrowed to int.
		return com.solviren.common.utils.pm.AppContext.getResources();
	}

	public String getString2(long id) {
		return com.solviren.common.utils.pm.AppContext.getResources().getString((int) id);
	}

	public String getFormattedString(int id, Object... args) {
		return com.solviren.common.utils.pm.AppContext.getResources().getString(id, args);
	}

	public int getColor2(long id) {
		return com.solviren.common.utils.pm.AppContext.getResources().getColor((int) id);
	}

	public Drawable getDrawable2(long id) {
		return com.solviren.common.utils.pm.AppContext.getResources().getDrawable((int) id);
	}

	public final void setCallback(TemplateCallback callback) {
		this.callback = callback;
	}

	protected void onApplyTheme(Resources.Theme theme, int param, boolean bool) {
	}

	protected void onRestoreState(Bundle savedInstanceState) {
	}

	protected void onSaveState(Bundle outState) {
	}

	protected void onPreShow() {
	}

	protected void onPostHide() {
	}

	protected boolean isCustomBackHandled() {
		return false;
	}

	protected boolean onKeyDownOverride(int keyCode, KeyEvent event) {
		return false;
	}

	protected boolean onKeyDownWithModifier(int keyCode, int metaState, KeyEvent event) {
		return false;
	}

	protected boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	protected void onDestroyView() {
	}

	protected com.solviren.common.utils.system.root.panel.RootPanel createActivityCallback() {
		return null;
	}

	/**
	 * RootPanelListener defaults: the template reports not busy and not cancelled, and the
	 * progress and error notifications do nothing unless overridden.
	 */
	@Override
	public boolean isBusy() {
		return false;
	}

	@Override
	public boolean isCancelled() {
		return false;
	}

	@Override
	public void onProgress(int progress) {
	}

	@Override
	public void onError(int errorCode) {
	}

	@Override
	public void onStep(int step) {
	}

	@Override
	public void showProgress() {
	}

	@Override
	public void hideProgress() {
	}

}
