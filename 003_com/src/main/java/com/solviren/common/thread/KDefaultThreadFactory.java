/*
 * A ThreadFactory that numbers each new thread after a fixed prefix.
 */
package com.solviren.common.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names its threads name_1, name_2, and so on.
 */
public class KDefaultThreadFactory implements ThreadFactory {

    private final String name;
    /**
     * Starts at 1. getAndIncrement gives concurrent callers distinct numbers, for example "io_1"
     * and then "io_2".
     */
    private final AtomicInteger counter = new AtomicInteger(1);

    public KDefaultThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name + "_" + counter.getAndIncrement());
    }
}
