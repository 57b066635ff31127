/*
 * Holds an intent action string that senders and receivers share.
 */
package com.solviren.common.utils.intent;

public class IntentActions {
    /** Broadcast that turns the network check off. */
    public static final String CUSTOM_ACTION = "com.solviren.master.action.CUSTOM";
}
