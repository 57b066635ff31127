/*
 * A Dialog built with an explicit theme resource, passed straight to Dialog.
 */
package com.solviren.common.uilib.template;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

	public BaseDialog(Context context, int theme) {
		super(context, theme);
	}
}
