package com.solviren.sdkuninstall;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import com.solviren.common.utils.pm.AppContext;

public class UninstallPromptDialog extends Dialog {
   private Button leftButton;
   private Button rightButton;
   private CheckBox promptCheckBox;
   PromptCallback listener;
   PromptCallback callback;

   /**
    * Inflating with a null parent drops the size attributes on the layout's root view, so the size
    * is given to setContentView here instead.
    */
   public UninstallPromptDialog(Context context) {
      super(context, StyleRes.Theme_Dialog);
      // fixed dialog width, height wraps its content
      this.setContentView(this.getLayoutInflater().inflate(LayoutRes.cleaner_uninstall_promptbox_dialog, null), new ViewGroup.LayoutParams(AppContext.getResources().getDimensionPixelSize(DimenRes.dialog_width), -2));
      this.leftButton = (Button)this.findViewById(IdRes.button_left);
      this.rightButton = (Button)this.findViewById(IdRes.button_right);
      // The layout must define these IDs. A missing one makes findViewById return null, and this
      // call then throws.
      this.rightButton.setText(AppContext.getResources().getString(StringRes.uninstall));
      this.promptCheckBox = (CheckBox)this.findViewById(IdRes.prompt_checkbox);
      this.leftButton.setOnClickListener(new LeftButtonListener(this));
      this.rightButton.setOnClickListener(new RightButtonListener(this));
   }

   /**
    * Reads the checkbox's current state on every call, so the answer can change while the dialog
    * is showing.
    */
   public boolean isPromptChecked() {
      return this.promptCheckBox.isChecked();
   }

   /**
    * Replaces any listener set before.
    */
   public void setCallback(PromptCallback listener) {
      this.listener = listener;
   }
}
