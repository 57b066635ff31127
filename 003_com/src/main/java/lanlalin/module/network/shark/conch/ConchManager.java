package lanlalin.module.network.shark.conch;

import MConch.CSConchResults;
import MConch.Conch;
import MConch.ConchTask;
import MConch.SCPullConchs;

import com.lanlalin.module.network.shark.SharkConstants;
import com.qq.taf.jce.JceInputStream;
import com.solviren.masterlib.shark.conch.c.CloudSwitchBroadcaster;
import com.solviren.masterlib.shark.conch.splash.SplashScreenManager;

import lanlalin.module.network.shark.api.ResponseCallback;
import lanlalin.module.network.shark.api.SharkManager;
import lanlalin.module.network.shark.client.ConchTaskChecker;
import lanlalin.module.network.shark.conch.entity.SplashScreenEntity;

/**
 * Handles the conchs (cloud commands) the server sends and reports what became of them.
 */
public class ConchManager {

    private static final ConchManager instance = new ConchManager();

    public static ConchManager getInstance() {
        return instance;
    }

    /** Sends conch results to the server; callback, if given, hears the answer. */
    public void reportResults(CSConchResults results, ResponseCallback callback) {
        SharkManager.getInstance().send(SharkConstants.CMD_REPORT_CONCH_RESULTS, results, callback);
    }

    /**
     * Takes a pull's answer: its tasks become the active ones, and each splash conch is handed to
     * the splash screens, which keep it for a later start.
     */
    public void onConchsPulled(SCPullConchs pull) {
        ConchTaskChecker.getInstance().setActiveTasks(pull);
        for (ConchTask task : pull.conchTaskList) {
            for (Conch conch : task.conchList) {
                if (conch.cmdId == SharkConstants.CONCH_SPLASH) {
                    SplashScreenManager.getInstance().addSplashScreen(parseSplash(task, conch));
                } else if (conch.cmdId == SharkConstants.CONCH_CLOUD_SWITCH) {
                    JceInputStream in = new JceInputStream(conch.params);
                    CloudSwitchBroadcaster.broadcastSwitchChange(in.read(0, 0, true), in.read(false, 1, true));
                }
            }
        }
    }

    private static SplashScreenEntity parseSplash(ConchTask task, Conch conch) {
        JceInputStream in = new JceInputStream(conch.params);
        in.setServerEncoding("UTF-8");
        SplashScreenEntity splash = new SplashScreenEntity();
        splash.taskID = task.taskId;
        splash.conchSeqno = conch.conchSeqno;
        splash.picDownloadUrl = in.readString(0, true);
        splash.clickJumpUrl = in.readString(1, false);
        splash.showDuration = in.read(0, 2, true);
        splash.timeInterval = in.read(0, 3, false);
        splash.beginTime = in.read(0L, 4, false);
        splash.endTime = in.read(0L, 5, false);
        splash.language = in.read(0, 6, false);
        return splash;
    }
}
