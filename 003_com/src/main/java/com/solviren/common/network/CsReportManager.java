/*
 * Singleton that hands out the guid from SystemUtils; GuidNotFoundException passes straight
 * through to the caller.
 */
package com.solviren.common.network;

import com.solviren.common.utils.system.SystemUtils;
import com.solviren.common.utils.system.exception.GuidNotFoundException;

/**
 * Gives the guid that reports are sent under.
 */
public class CsReportManager {

    private static final CsReportManager instance = new CsReportManager();

    public static CsReportManager getInstance() {
        return instance;
    }

    public String getGuid() throws GuidNotFoundException {
        return SystemUtils.getGuid();
    }
}
