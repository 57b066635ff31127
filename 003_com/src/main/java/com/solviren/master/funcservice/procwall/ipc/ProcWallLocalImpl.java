/*
 * Serves the ProcWallService calls on the stub side by forwarding each one to an IProcWallManager
 * built from a binder fetched under the name "procwall". The binder is cached and re-fetched only
 * by syncPolicies and isReady, when it is missing or dead; every other method works with whatever
 * is cached. syncPolicies copies the package policies and levels held by ProcWallManager into
 * bundles and pushes them, and enableWithTimeout runs it first when no remote is reachable. All
 * methods but isEnabled swallow remote failures and return false, 0, null, an empty string or an
 * empty list instead.
 */
package com.solviren.master.funcservice.procwall.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.solviren.kingmaster.toolbox.processwall.ProcWallManager;
import com.solviren.kingmaster.toolbox.processwall.rules.ProcWallBundles;
import com.solviren.master.funcservice.pure.PureModeHelper;

import app.monitor.IProcWallManager;
import app.monitor.ProcWallManagerStub;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ProcWallLocalImpl extends ProcWallStub {
    /**
     * Cached handle for the process-wall engine; replaced only by syncPolicies and isReady when
     * null or no longer alive.
     */
    private IBinder binder;

    private static IBinder fetchBinder() {
        return PureModeHelper.getBinder("procwall");
    }

    /**
     * Builds a fresh interface over the cached binder on each call and never fetches one. Until
     * isReady or syncPolicies has stored a live binder, every forwarding method gets null here and
     * returns its default.
     */
    private IProcWallManager getRemoteService() {
        if (binder != null && binder.isBinderAlive()) {
            return ProcWallManagerStub.asInterface(binder);
        }
        return null;
    }

    /**
     * The order is enable, set extras, apply rules, then push the ProcWallBundles pair. Any
     * failure silently drops the remaining steps. The rules replace the engine's policy table, so
     * an empty set (nothing writes proc_wall_policies) is not sent over the policies it holds.
     */
    private void pushRules(Bundle rules, Bundle extras) {
        IProcWallManager remoteService = getRemoteService();
        if (remoteService != null) {
            try {
                remoteService.setEnabled(true);
                remoteService.setConfigWithFlag(extras, true);
                if (!rules.isEmpty())
                    remoteService.setConfig(rules);
                Bundle policybundle = new Bundle();
                Bundle extrabundle = new Bundle();
                // This pair is built fresh and filled by ProcWallBundles, independent of the two
                // bundles passed in.
                ProcWallBundles.fillBundles(policybundle, extrabundle);
                remoteService.pushRules(policybundle, extrabundle);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Shares this object's lock with applyRules and enableWithTimeout, so a sync cannot interleave
     * with them. Returns true whenever a live binder was obtained, even if pushRules then failed
     * silently, and false when none could be fetched.
     */
    public synchronized boolean syncPolicies() {
        boolean z;
        if (binder == null || !binder.isBinderAlive()) {
            binder = fetchBinder();
        }
        if (binder != null && binder.isBinderAlive()) {
            Map policies = ProcWallManager.getInstance().getPolicies();
            Bundle rulesbundle = new Bundle();
            if (policies != null) {
                // Packages with an empty name are skipped; for example, policies {"a"=2, ""=1}
                // give a rules bundle holding only a=2.
                for (String packageName : (Set<String>) policies.keySet()) {
                    if (!TextUtils.isEmpty(packageName)) {
                        rulesbundle.putInt(packageName, ((Integer) policies.get(packageName)).intValue());
                    }
                }
            }
            Map levels = ProcWallManager.getInstance().getLevels();
            Bundle extrabundle = new Bundle();
            if (levels != null) {
                // Levels fill the extras bundle the same way and also skip null values, so {"a"=3,
                // "b"=null} yields only a=3.
                for (String packageName2 : (Set<String>) levels.keySet()) {
                    if (!TextUtils.isEmpty(packageName2)) {
                        Integer val = (Integer) levels.get(packageName2);
                        if (val != null) {
                            extrabundle.putInt(packageName2, val.intValue());
                        }
                    }
                }
            }
            pushRules(rulesbundle, extrabundle);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public synchronized void applyRules(Bundle params) {
        // A null or empty bundle is dropped without reaching the remote, and no binder is fetched
        // here.
        if (params != null) {
            if (params.size() >= 1) {
                IProcWallManager remote = getRemoteService();
                if (remote != null) {
                    try {
                        remote.applyConfig(params);
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }

    @Override
    public void setPolicy(String packageName, int policy) {
        IProcWallManager remoteService = getRemoteService();
        if (remoteService != null) {
            try {
                // setPolicy maps to the engine's setPkgLevel, while addPolicy maps to its
                // addPolicy.
                remoteService.setPkgLevel(packageName, policy);
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public synchronized boolean enableWithTimeout(boolean enable, long timeout) {
        try {
            // 远端尚未连接时，开启前先同步规则
            if (getRemoteService() == null && enable && !syncPolicies()) {
                return false;
            }
            // Read again because syncPolicies may just have replaced the binder.
            IProcWallManager remoteService = getRemoteService();
            if (remoteService != null) {
                remoteService.setEnabled(enable);
            }
        } catch (Throwable th) {
        }
        return true;
    }

    @Override
    public boolean isReady() {
        // Reports true once any binder was fetched; its liveness after the fetch is not checked.
        if (binder == null || !binder.isBinderAlive()) {
            binder = fetchBinder();
        }
        return binder != null;
    }

    @Override
    public boolean isWallEnabled() {
        boolean z = false;
        // Unlike isEnabled, this goes through isReady first, so it can fetch a binder.
        if (isReady()) {
            try {
                IProcWallManager remoteService = getRemoteService();
                if (remoteService != null) {
                    z = remoteService.isEnabled();
                }
            } catch (Throwable th) {
            }
            return z;
        }
        return false;
    }

    @Override
    public int getPolicy(String packageName) {
        // 0 is returned whenever the remote is missing or throws.
        int i = 0;
        try {
            IProcWallManager remoteService = getRemoteService();
            if (remoteService != null) {
                i = remoteService.getPkgStatus(packageName);
            }
        } catch (Throwable th) {
        }
        return i;
    }

    @Override
    public Map getPolicies() {
        Map map = null;
        try {
            IProcWallManager remoteService = getRemoteService();
            if (remoteService != null) {
                map = remoteService.getPkgMap();
            }
        } catch (Throwable th) {
        }
        return map;
    }

    @Override
    public String getState() {
        try {
            IProcWallManager remoteService = getRemoteService();
            if (remoteService != null) {
                // The numeric state code is returned as decimal text, for example 3 becomes "3";
                // an empty string means no answer was obtained.
                return String.valueOf(remoteService.getStateCode());
            }
        } catch (Throwable th) {
        }
        return "";
    }

    @Override
    public List getRecords() {
        try {
            IProcWallManager remoteService = getRemoteService();
            if (remoteService != null) {
                return remoteService.getRecords();
            }
        } catch (Throwable th) {
        }
        // Collections.EMPTY_LIST is the shared immutable list, so callers must not add to it.
        return Collections.EMPTY_LIST;
    }

    @Override
    public void addPolicy(String packageName, int policy) {
        IProcWallManager remoteService = getRemoteService();
        if (remoteService != null) {
            try {
                remoteService.addPolicy(packageName, policy);
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public boolean isEnabled() throws RemoteException {
        IProcWallManager remoteService = getRemoteService();
        return remoteService != null && remoteService.isEnabled();
    }
}
