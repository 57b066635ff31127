/*
 * Stores the name given at construction and returns it from getName; the context argument is not
 * kept.
 */
package com.solviren.master.funcservice;

import android.content.Context;

/**
 * 功能点的父类，持有名字
 */
public abstract class BaseFuncService implements FuncService {
    private final String name;

    public BaseFuncService(Context context, String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
