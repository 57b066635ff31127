/*
 * Lets an object be switched on or off and report its current state.
 */
package com.tencent.permissionfw.permission.interfaces;

public interface Switchable {

    public boolean isEnabled();

    public void setEnabled(boolean enabled);
}
