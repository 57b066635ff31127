/*
 * Passes a one-element list holding the package to ProcWallLogUploader.upload with type 4;
 * LogIntentHandler runs it on a new thread for a type-1 log broadcast.
 */
package com.solviren.kingmaster.toolbox.processwall.receiver;

import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogUploader;

import java.util.ArrayList;

final class ProcLogRunnableType4 implements Runnable {
    final String pkgName;

    ProcLogRunnableType4(String str) {
        this.pkgName = str;
    }

    @Override
    public void run() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.pkgName);
        ProcWallLogUploader.upload(4, arrayList);
    }
}
