/*
 * Writes IssuerStore's encrypted map to the file "ncissuer.dat" when run;
 * IssuerStore.saveIssuersAsync creates one and starts it through startThread.
 */
package com.solviren.masterlib.notifyclean.sniffer;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.ThreadStarter;

class IssuerSaveThread extends ThreadStarter {
    IssuerSaveThread(IssuerStore store) {
        super();
        this.owner = store;
    }

    public void run() {
        ObjectFileStore.write(KApplication.getAppContext(), "ncissuer.dat", this.owner.storedIssuers);
    }

    private IssuerStore owner;
}
