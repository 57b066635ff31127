/*
 * Keeps a map from package name to app name, mirrored as an encrypted map that is read from and
 * written to the file "ncissuer.dat". The single instance loads the file on creation and again on
 * every getIssuerMap call. putIssuer changes memory only, so saveIssuersAsync must follow before a
 * new entry reaches the file.
 */
package com.solviren.masterlib.notifyclean.sniffer;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.encode.CryptorFactory;
import com.solviren.common.utils.encode.CryptorFactory.TYPE_WITH_KEY;
import com.solviren.common.utils.pm.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IssuerStore {
    /**
     * Lazily creates the one shared instance, whose constructor loads the stored entries.
     */
    public static synchronized IssuerStore getInstance() {
        if (IssuerStore.instance != null) {
            return IssuerStore.instance;
        }
        synchronized (IssuerStore.class) {
            if (IssuerStore.instance != null) {
                return IssuerStore.instance;
            }
            IssuerStore.instance = new IssuerStore();
            return IssuerStore.instance;
        }
    }

    private IssuerStore() {
        loadIssuers();
    }

    private void loadIssuers() {
        // Decrypts each stored pair with the same fixed key that putIssuer uses. Pairs that throw
        // or decrypt to null are skipped, and issuerMap is only added to here, never cleared.
        this.storedIssuers = ObjectFileStore.readMerged(KApplication.getAppContext(), "ncissuer.dat", this.storedIssuers);
        if (this.issuerMap == null) {
            this.issuerMap = new HashMap();
        }
        Iterator it=this.storedIssuers.entrySet().iterator();
        while(it.hasNext())
        {
            Map.Entry entry = (Map.Entry) it.next();
            try {
                String fstValue = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).decrypt("ncissuer", (String) entry.getKey());
                String sndValue = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).decrypt("ncissuer", (String) entry.getValue());
                if ((fstValue != null) && (sndValue != null)) {
                    this.issuerMap.put(fstValue, sndValue);
                }
            } catch (Throwable e) {
                LogUtil.debug(e);
            }
        }
    }

    public HashMap getIssuerMap() {
        loadIssuers();
        return this.issuerMap;
    }

    /**
     * If encryption throws, the plain entry stays in issuerMap but is missing from storedIssuers,
     * so it will not be saved.
     */
    public void putIssuer(String pkg, String appName) {
        this.issuerMap.put(pkg, appName);
        try {
            String fstValue =CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).encrypt(SAVE_FILE_IDENTIFIER, pkg.toString());
            String sndValue = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).encrypt(SAVE_FILE_IDENTIFIER, appName.toString());
            this.storedIssuers.put(fstValue, sndValue);
        } catch (Throwable e) {
            LogUtil.debug(e);
        }
    }

    public void saveIssuersAsync() {
        new IssuerSaveThread(this).startThread();
    }

    private static IssuerStore instance = null;
    private HashMap issuerMap;
    HashMap storedIssuers;
    private static final String SAVE_FILE_IDENTIFIER = "ncissuer";
}
