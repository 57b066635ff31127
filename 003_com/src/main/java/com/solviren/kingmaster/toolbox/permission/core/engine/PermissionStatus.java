/*
 * Plain mutable holder of one permission's level, allow flag, overwrite flag and creation and
 * update times.
 */
package com.solviren.kingmaster.toolbox.permission.core.engine;

public class PermissionStatus {
    public int level;
    public boolean allowed;
    public boolean overwrite;
    public long updateTime;
    public long createTime;
}
