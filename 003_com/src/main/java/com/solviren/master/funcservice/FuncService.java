/*
 * A single-method contract: each function reports the name it is registered under.
 */
package com.solviren.master.funcservice;

/**
 * 功能点：注册表按名字找到它
 */
public interface FuncService {
    String getName();
}
