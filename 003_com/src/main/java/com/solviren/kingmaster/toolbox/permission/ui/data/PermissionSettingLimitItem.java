/*
 * A settings row with a fixed set of options, whose chosen value is stored as a long in the
 * settings prefs under the row's report code. getSelected works out the current choice, and
 * onClick marks it in a single-choice dialog. When the user picks an option, its value is written,
 * which notifies listeners, and then onOptionSelected is called.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A settings row holding one of a few options, stored under the row's report code. A click
 * offers the options; the chosen one is stored and handed to onOptionSelected.
 */
public abstract class PermissionSettingLimitItem extends PermissionSettingEntry {
    public abstract PermissionLimitOption[] getOptions(Context context);

    public abstract void onOptionSelected(Context context, PermissionLimitOption option);

    public abstract String getReportCode(Context context);

    /** The stored option, else the default one; null when there are no options. */
    public PermissionLimitOption getSelected(Context context) {
        PermissionLimitOption[] options = getOptions(context);
        PermissionLimitOption selected = null;
        // If several options are marked as default, the last one wins.
        for (PermissionLimitOption option : options) {
            if (option.isDefault) {
                selected = option;
            }
        }
        // A stored value overrides the default. Example: with options 3, 7 and 30, where 7 is the
        // default and 30 is stored, option 30 is selected.
        long stored = PermissionSettingObserver.getLong(context, getReportCode(context), -1L);
        for (PermissionLimitOption option : options) {
            if (option.value == stored) {
                selected = option;
            }
        }
        return selected;
    }

    @Override
    public void onClick(final Context context) {
        // A row that is not available ignores clicks.
        if (!isAvailable()) {
            return;
        }
        final PermissionLimitOption[] options = getOptions(context);
        String[] labels = new String[options.length];
        // A value of -1 leaves no item checked in the dialog.
        int checked = -1;
        PermissionLimitOption selected = getSelected(context);
        for (int i = 0; i < options.length; i++) {
            labels[i] = options[i].label;
            if (options[i] == selected) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context).setTitle(getTitle(context))
                .setSingleChoiceItems(labels, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The value is stored before onOptionSelected runs, so the subclass reads
                        // the new value.
                        PermissionSettingObserver.putLong(context, getReportCode(context), options[which].value);
                        onOptionSelected(context, options[which]);
                        dialog.dismiss();
                    }
                }).show();
    }
}
