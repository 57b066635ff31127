/*
 * Builds an uninstall confirmation dialog from an inflated layout inside the constructor. The left
 * button is wired to CancelClickListener and the right button to ConfirmClickListener, each given
 * this dialog. Callers read the checkbox through isPromptChecked and set confirmListener through
 * setCallback.
 */
package com.solviren.sdkuninstall;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.master.R;

public class UninstallPromptDialog extends Dialog {
   private Button leftButton;
   private Button rightButton;
   private CheckBox promptCheckBox;
   ConfirmListener confirmListener;
   ConfirmListener cancelListener;

   public UninstallPromptDialog(Context context) {
      super(context, R.style.Theme_Dialog);
      // fixed dialog width, height wraps its content
      this.setContentView(this.getLayoutInflater().inflate(R.layout.cleaner_uninstall_promptbox_dialog, null), new ViewGroup.LayoutParams(AppContext.getResources().getDimensionPixelSize(R.dimen.dialog_width), -2));
      this.leftButton = (Button)this.findViewById(R.id.button_left);
      this.rightButton = (Button)this.findViewById(R.id.button_right);
      // The right button's text is replaced here with the uninstall string, whatever the layout
      // defines.
      this.rightButton.setText(AppContext.getResources().getString(R.string.uninstall));
      this.promptCheckBox = (CheckBox)this.findViewById(R.id.prompt_checkbox);
      this.leftButton.setOnClickListener(new CancelClickListener(this));
      this.rightButton.setOnClickListener(new ConfirmClickListener(this));
   }

   /**
    * Reads the checkbox at call time, so the result reflects the user's latest toggle.
    */
   public boolean isPromptChecked() {
      return this.promptCheckBox.isChecked();
   }

   /**
    * Replaces any earlier listener; cancelListener is left unchanged.
    */
   public void setCallback(ConfirmListener listener) {
      this.confirmListener = listener;
   }
}
