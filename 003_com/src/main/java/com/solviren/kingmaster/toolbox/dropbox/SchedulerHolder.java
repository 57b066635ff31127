/*
 * Holds the single DropboxScheduler, created when this class is first loaded.
 */
package com.solviren.kingmaster.toolbox.dropbox;

class SchedulerHolder {
    static final DropboxScheduler instance = new DropboxScheduler();

    SchedulerHolder() {
    }
}
