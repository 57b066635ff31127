/*
 * Callable whose param field is set by its caller before call() runs.
 */
package com.solviren.common.framework.task;

import java.util.concurrent.Callable;

/**
 * 一个带参数的Callable
 */
abstract class ParamCallable implements Callable {

    Object param;
}
