/*
 * Passes a one-element list holding the package to ProcWallLogUploader.upload with type 2;
 * LogIntentHandler runs it on a new thread for a type-2 log broadcast.
 */
package com.solviren.kingmaster.toolbox.processwall.receiver;

import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogUploader;

import java.util.ArrayList;

final class ProcLogRunnableType2 implements Runnable {
    final String pkgName;

    ProcLogRunnableType2(String str) {
        this.pkgName = str;
    }

    @Override
    public void run() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.pkgName);
        ProcWallLogUploader.upload(2, arrayList);
    }
}
