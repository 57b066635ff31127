package lanlalin.module.network.shark.client.remote;

import MConch.Conch;
import MConch.ConchTask;
import MConch.SCPullConchs;
import QQPIM.CommList;

import android.os.Bundle;

import com.lanlalin.module.network.shark.SharkConstants;
import com.lanlalin.module.network.shark.ipc.api.BundleCallback;
import com.lanlalin.module.network.shark.ipc.api.SharkService;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.api.ResponseCallback;
import lanlalin.module.network.shark.api.SharkManager;
import lanlalin.module.network.shark.conch.ConchManager;

/**
 * The shark service's calls: each pulls the conchs from the cloud server through the shark
 * channel, hands them to the ConchManager, and answers with its part of them. A pull that gets no
 * answer answers with an empty Bundle.
 */
public class SharkServiceProvider implements SharkService {

    private static final SharkServiceProvider instance = new SharkServiceProvider();

    public static SharkServiceProvider getInstance() {
        return instance;
    }

    public SharkService getSharkService() {
        return this;
    }

    @Override
    public void pullSoftUpdateConchs(final BundleCallback callback) {
        pull(new PullHandler() {
            @Override
            public void onPulled(SCPullConchs pull, Bundle result) {
                SCPullConchs updates = new SCPullConchs();
                for (ConchTask task : pull.conchTaskList) {
                    if (!task.conchList.isEmpty() && task.conchList.get(0).cmdId == SharkConstants.CONCH_SOFT_UPDATE) {
                        updates.conchTaskList.add(task);
                    }
                }
                result.putSerializable("key_softupdate_conch", updates);
            }
        }, callback);
    }

    @Override
    public void pullCloudLists(BundleCallback callback) {
        pull(new PullHandler() {
            @Override
            public void onPulled(SCPullConchs pull, Bundle result) {
                for (ConchTask task : pull.conchTaskList) {
                    for (Conch conch : task.conchList) {
                        if (conch.cmdId == SharkConstants.CONCH_CLOUD_LIST) {
                            JceInputStream in = new JceInputStream(conch.params);
                            in.setServerEncoding("UTF-8");
                            int id = in.read(0, 0, true);
                            result.putSerializable(String.valueOf(id), in.read(new CommList(), 1, true));
                        }
                    }
                }
            }
        }, callback);
    }

    private interface PullHandler {
        void onPulled(SCPullConchs pull, Bundle result);
    }

    private static void pull(final PullHandler handler, final BundleCallback callback) {
        SharkManager.getInstance().sendWithRequest(SharkConstants.CMD_PULL_CONCHS, null, new SCPullConchs(),
                new ResponseCallback() {
                    @Override
                    public void onResponse(int resultCode, int flag, int exceptionCode, int checkValue, JceStruct response) {
                        Bundle result = new Bundle();
                        if (exceptionCode == 0 && resultCode == 0 && response instanceof SCPullConchs) {
                            ConchManager.getInstance().onConchsPulled((SCPullConchs) response);
                            handler.onPulled((SCPullConchs) response, result);
                        }
                        callback.onResult(result);
                    }
                });
    }
}
