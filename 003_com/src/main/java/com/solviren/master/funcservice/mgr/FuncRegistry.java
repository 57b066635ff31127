/*
 * Declares the single lookup a function registry offers: finding a service by its name.
 */
package com.solviren.master.funcservice.mgr;

import com.solviren.master.funcservice.FuncService;

/**
 * 按名字查找功能点的注册表接口
 */
public interface FuncRegistry {
    public FuncService findService(String name);
}
