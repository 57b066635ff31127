/*
 * Holds the DropboxParams in use and starts scanning with them through DropboxScheduler. start
 * reuses the params created along with the single instance.
 */
package com.solviren.kingmaster.toolbox.dropbox;

public class DropboxManager {
    private DropboxParams params;

    DropboxManager() {
        this.params = new DropboxParams();
    }

    public static DropboxManager getInstance() {
        return ManagerHolder.instance;
    }

    public void start() {
        applyParams(this.params);
    }

    private void applyParams(DropboxParams dropboxParams) {
        // A null argument keeps the stored params; any other argument replaces them before the
        // scheduler starts.
        if (dropboxParams == null) {
            dropboxParams = this.params;
        } else {
            this.params = dropboxParams;
        }
        DropboxScheduler.getInstance().start(dropboxParams);
    }
}
