/*
 * Connects the executor to a task: call() passes the stored param to the owner's doInBackground
 * and returns the result.
 */
package com.solviren.common.framework.task;

/**
 * 执行异步任务的Callable
 */
class TaskCallable extends ParamCallable {

    private final KAsyncTask owner;

    TaskCallable(KAsyncTask owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        return owner.doInBackground(param);
    }
}
