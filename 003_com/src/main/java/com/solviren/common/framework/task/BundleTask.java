/*
 * Adapts ContextTask to Bundle input and output: doInBackground casts its parameter to a Bundle
 * and hands it to runInBackground, whose default returns null, and the task name is the runtime
 * class's simple name.
 */
package com.solviren.common.framework.task;

import android.os.Bundle;

public abstract class BundleTask extends ContextTask {

    @Override
    protected Object doInBackground(Object param) {
        return runInBackground((Bundle) param);
    }

    @Override
    protected String getTaskName() {
        return getClass().getSimpleName();
    }

    protected Bundle runInBackground(Bundle data) {
        return null;
    }
}
