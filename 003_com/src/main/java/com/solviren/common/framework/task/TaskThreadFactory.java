/*
 * Creates the pool's threads with sequential names task_1, task_2 and so on. An AtomicInteger
 * keeps the numbers unique across threads.
 */
package com.solviren.common.framework.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步任务执行者工厂
 */
final class TaskThreadFactory implements ThreadFactory {

    //自动原子增加，多线程安全
    private final AtomicInteger counter = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "task_" + counter.getAndIncrement());
    }
}
