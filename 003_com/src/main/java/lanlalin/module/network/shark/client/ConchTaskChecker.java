package lanlalin.module.network.shark.client;

import MConch.ConchTask;
import MConch.SCPullConchs;

import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * The conch tasks the cloud server keeps active: those of its last answer to a conch pull. A task
 * the server no longer sends is over, so its update or reminder is no longer acted on.
 */
public class ConchTaskChecker {

    private static final ConchTaskChecker instance = new ConchTaskChecker();

    public static ConchTaskChecker getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return StorageUtil.getSharedPreferences(KApplication.getAppContext(), "shark_conch");
    }

    public boolean isTaskActive(long taskId) {
        return prefs().getStringSet("active_tasks", new HashSet<String>()).contains(String.valueOf(taskId));
    }

    /** Keeps the tasks of a pull's answer as the active ones. */
    public void setActiveTasks(SCPullConchs pull) {
        Set<String> ids = new HashSet<String>();
        for (ConchTask task : pull.conchTaskList) {
            ids.add(String.valueOf(task.taskId));
        }
        prefs().edit().putStringSet("active_tasks", ids).commit();
    }
}
