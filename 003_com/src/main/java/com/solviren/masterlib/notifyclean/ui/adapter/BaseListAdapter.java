/*
 * An ArrayAdapter that keeps its item list and lazily takes a shared loader from
 * SharedCacheHolder, handing it back on release.
 */
package com.solviren.masterlib.notifyclean.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.solviren.common.uilib.template.SharedCacheHolder;

import java.util.List;

/**
 * 封装一些ListAdapter通用的方法
 */
public class BaseListAdapter extends ArrayAdapter {

	protected List items;
	private com.solviren.common.utils.cache.DataListener imageLoader;
	/**
	 * Zero-length array serving only as the lock.
	 */
	private byte[] lock = new byte[0];
	private boolean released = false;

	public BaseListAdapter(Context context, int resource, List objects) {
		super(context, resource, objects);
		items = objects;
	}

	public List getItems() {
		return items;
	}

	public com.solviren.common.utils.cache.DataListener getImageLoader() {
		// Checked again under the lock so two callers cannot both acquire; after markReleased this
		// returns null.
		if (imageLoader == null && !released) {
			synchronized (lock) {
				if (imageLoader == null && !released) {
					imageLoader = SharedCacheHolder.acquireCache();
				}
			}
		}
		return imageLoader;
	}

	public void releaseImageLoader() {
		if (imageLoader != null) {
			synchronized (lock) {
				if (imageLoader != null) {
					imageLoader = null;
					SharedCacheHolder.releaseCache();
				}
			}
		}
	}

	public void onDetach() {
	}

	/**
	 * Set before releasing so no later getImageLoader call acquires again.
	 */
	protected void markReleased() {
		released = true;
		releaseImageLoader();
	}
}
