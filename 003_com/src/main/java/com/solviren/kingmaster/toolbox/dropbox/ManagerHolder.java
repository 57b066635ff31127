/*
 * Holds the single DropboxManager, created when this class is first loaded.
 */
package com.solviren.kingmaster.toolbox.dropbox;

class ManagerHolder {
    static final DropboxManager instance = new DropboxManager();

    ManagerHolder() {
    }
}
