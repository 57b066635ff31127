/*
 * Contract for binding a row view and for reporting a view type by position.
 */
package com.solviren.common.uilib.template;

import android.view.View;

public interface ListItemBinder {

	void bindView(View view, int n, int n2);

	int getViewType(int n);

}
