/*
 * Holds the permission log's record type; the outer class only groups it and cannot be created.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

/**
 * The data of the permission log.
 */
public final class PmLogItemData {
    private PmLogItemData() {
    }

    /**
     * One answered permission request: which app asked for which permission, the level it got and
     * when.
     */
    public static class PmLogEntity {
        public String pkgName;
        public int uid;
        public int permissionId;
        public int level;
        public long time;

        /**
         * Copies each argument as given and checks nothing, so pkgName may be null.
         */
        public PmLogEntity(String pkgName, int uid, int permissionId, int level, long time) {
            this.pkgName = pkgName;
            this.uid = uid;
            this.permissionId = permissionId;
            this.level = level;
            this.time = time;
        }
    }
}
