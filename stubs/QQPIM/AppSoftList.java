package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Stands in for the QQPIM protocol struct AppSoftList (the apps sent to the permission cloud),
 * whose generated source is not available.
 */
public final class AppSoftList extends JceStruct {
    static ArrayList<AppSoftInfo> cacheApps = new ArrayList<AppSoftInfo>();
    static {
        cacheApps.add(new AppSoftInfo());
    }
    public ArrayList<AppSoftInfo> apps = null;

    public void writeTo(JceOutputStream os) {
        if (apps != null) {
            os.write(apps, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        apps = (ArrayList<AppSoftInfo>) is.read(cacheApps, 0, false);
    }
}
