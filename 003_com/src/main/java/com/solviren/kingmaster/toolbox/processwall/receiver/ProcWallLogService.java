/*
 * Passes every started intent straight to LogIntentHandler.handleIntent; the service itself keeps
 * no state.
 */
package com.solviren.kingmaster.toolbox.processwall.receiver;

import android.content.Intent;

import com.solviren.common.framework.service.BaseService;

/**
 * Receives what the process wall's engine sends the app (its logs, the apps whose screens came up,
 * its state) and hands each intent to LogIntentHandler.
 */
public class ProcWallLogService extends BaseService {

    @Override
    protected void onStart(Intent intent) {
        LogIntentHandler.handleIntent(intent);
    }
}
