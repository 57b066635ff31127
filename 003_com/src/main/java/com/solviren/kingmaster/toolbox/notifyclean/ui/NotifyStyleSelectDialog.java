/*
 * Dialog that lets the user pick one of two notification styles through two check boxes. The
 * constructor records the starting style as both the current and the original choice. onCreate
 * looks up the boxes and gives each a click listener, and it gives the dialog a listener; all
 * three listeners receive this dialog. It then syncs the boxes to the current style.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.baseui.dialog.BaseDialog;
import com.solviren.master.R;

public class NotifyStyleSelectDialog extends BaseDialog {

	final NotifyStyleController controller;

	NotifyStyleSelectDialog$NotifyCenterStyle style;

	private CheckBox simpleStyleCheckBox;
	private CheckBox individualityCheckBox;

	NotifyStyleSelectDialog$NotifyCenterStyle originalStyle;

	public NotifyStyleSelectDialog(Context context, NotifyStyleController controller, NotifyStyleSelectDialog$NotifyCenterStyle style) {
		super(context);
		// Both fields start equal, so originalStyle keeps the choice the dialog opened with while
		// style may change.
		originalStyle = this.style = style;
		this.controller = controller;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(AppContext.getContext().getString(R.string.notify_center_style_header_text));
		setBottomVisibility(8);

		simpleStyleCheckBox = (CheckBox) findViewById(R.id.simple_style_cb);
		simpleStyleCheckBox.setOnClickListener(new SimpleStyleClickListener(this));

		individualityCheckBox = (CheckBox) findViewById(R.id.individuality_style_cb);
		individualityCheckBox.setOnClickListener(new IndividualityStyleClickListener(this));

		// Must come after the findViewById calls, because it writes to both boxes.
		refreshCheckBoxes();
		setDialogListener(new StyleDialogListener(this));
	}

	/**
	 * Makes the boxes reflect style: SIMPLE checks only the simple box and INDIVIDUALITY checks
	 * only the other one; with a null style the simple box is unchecked and the individuality box
	 * keeps its state.
	 */
	final void refreshCheckBoxes() {
		if (style == NotifyStyleSelectDialog$NotifyCenterStyle.SIMPLE) {
			simpleStyleCheckBox.setChecked(true);
			individualityCheckBox.setChecked(false);
		} else {
			if (style == NotifyStyleSelectDialog$NotifyCenterStyle.INDIVIDUALITY) {
				individualityCheckBox.setChecked(true);
			}
			simpleStyleCheckBox.setChecked(false);
		}
	}

	@Override
	protected View createContentView(ViewGroup parent) {
		return getLayoutInflater().inflate(R.layout.notify_center_style_select_layout, null);
	}

}
