/*
 * Carries the params list from ThreadStarter.startThread into run(ThreadContext), as given.
 */
package com.solviren.common.thread;

import java.util.List;

/**
 * The params a ThreadStarter was started with; null when none were given.
 */
public class ThreadContext {

    private final List<Object> params;

    ThreadContext(List<Object> params) {
        this.params = params;
    }

    public List<Object> getParams() {
        return params;
    }
}
