/*
 * Only forwards context and name; everything it does is inherited from PureFuncBase.
 */
package com.solviren.master.funcservice.puremode.engine;

import android.content.Context;

import com.solviren.master.funcservice.pure.PureFuncBase;

/**
 * 纯净模式功能点在服务进程中的实现
 */
public class PureModeBridge extends PureFuncBase {
    public PureModeBridge(Context context, String name) {
        super(context, name);
    }
}
