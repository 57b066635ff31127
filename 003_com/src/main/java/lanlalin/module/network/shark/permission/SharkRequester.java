/*
 * Sends an AppSoftList as command 555 through SharkManager, with a fresh SoftPermissionList passed
 * alongside, and turns the raw response into one result for a PermissionListCallback. It is a
 * process-wide singleton and keeps no state of its own, so concurrent queries do not interfere
 * here.
 */
package lanlalin.module.network.shark.permission;

import com.qq.taf.jce.JceStruct;

import QQPIM.AppSoftList;
import QQPIM.SoftPermissionList;
import lanlalin.module.network.shark.api.ResponseCallback;
import lanlalin.module.network.shark.api.SharkManager;

/**
 * Asks the permission cloud, through the shark channel, what it advises for a list of apps.
 */
public class SharkRequester {
    /** Command id of the soft-permission query. */
    static final int CMD_SOFT_PERMISSIONS = 555;
    /**
     * Created eagerly at class load, so getInstance never returns null and needs no locking.
     */
    private static final SharkRequester instance = new SharkRequester();

    public static SharkRequester getInstance() {
        return instance;
    }

    /** Sends the list; the callback gets the answer, or null when the request failed. */
    public void querySoftPermissions(AppSoftList list, final PermissionListCallback callback) {
        SharkManager.getInstance().sendWithRequest(CMD_SOFT_PERMISSIONS, list, new SoftPermissionList(), new ResponseCallback() {
            @Override
            public void onResponse(int resultCode, int flag, int exceptionCode, int checkValue, JceStruct response) {
                // A nonzero exception code, a nonzero check value or a response of another type
                // all count as failure; resultCode and flag are not consulted.
                boolean ok = exceptionCode == 0 && checkValue == 0 && response instanceof SoftPermissionList;
                // The callback is called exactly once per response, with null on failure, so
                // callers must handle null.
                callback.onResult(ok ? (SoftPermissionList) response : null);
            }
        });
    }
}
