/*
 * Builds a list of PackageInfo one package at a time from the output of the pm command.
 */
package com.solviren.common.utils.pm;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists installed packages without the system's bulk call, which fails when the list is too large
 * for one binder transaction: the names come from "pm list packages" and each package is looked
 * up on its own.
 */
public class CustomPackageManager {
    private final Context context;

    public CustomPackageManager(Context context) {
        this.context = context;
    }

    /**
     * Returns a raw List holding PackageInfo, and passes flags to each getPackageInfo call. A
     * package that fails its lookup is logged and skipped. If pm itself fails, the packages found
     * so far are returned, possibly none.
     */
    public List getInstalledPackages(int flags) {
        List<PackageInfo> result = new ArrayList<>();
        try {
            java.lang.Process process = Runtime.getRuntime().exec(new String[]{"pm", "list", "packages"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("package:")) {
                    try {
                        // substring(8) drops the package: prefix, so package:com.example.app
                        // becomes com.example.app.
                        result.add(context.getPackageManager().getPackageInfo(line.substring(8).trim(), flags));
                    } catch (Exception e) {
                        LogUtil.logException(e);
                    }
                }
            }
            // The output is read to its end before waitFor, so pm cannot block on a full output
            // pipe.
            reader.close();
            process.waitFor();
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return result;
    }
}
