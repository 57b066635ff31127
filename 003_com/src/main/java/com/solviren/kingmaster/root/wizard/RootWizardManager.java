/*
 * Static helpers that answer root questions through the shared RootShell instance; the auto-start
 * answer is simply the root answer.
 */
package com.solviren.kingmaster.root.wizard;

import com.solviren.common.utils.system.RootShell;

public class RootWizardManager {

    /** Whether su grants root; the first answer is kept by RootShell. */
    public static boolean hasRoot() {
        return RootShell.getInstance().hasRoot(false);
    }

    /** Whether the app's root script starts with the phone: it does where su grants root. */
    public static boolean isScriptAutoStartSwitchOn() {
        return hasRoot();
    }
}
