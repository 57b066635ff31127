/*
 * Lets a handler ask its UI to refresh, change visibility, or supply its icon view.
 */
package com.solviren.masterlib.notifycenter.notifydex.interfaces;

import android.widget.ImageView;

public interface IHandleListener {
	void onNotifyUpdateUi();

	void onNotifyUpdateUiVisibity(int visible);

	ImageView getIconImageView();
}
