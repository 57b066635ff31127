/*
 * Declares a package-private class with no members.
 */
package com.solviren.kingmaster.toolbox.dropbox;

class DropboxModule {
}
