package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Stands in for the QQPIM protocol struct PermissionList (one app and the cloud's advice on its
 * permissions), whose generated source is not available.
 */
public final class PermissionList extends JceStruct {
    static AppSoftInfo cacheSoftInfo = new AppSoftInfo();
    static ArrayList<AppPermissionInfo> cachePermissions = new ArrayList<AppPermissionInfo>();
    static {
        cachePermissions.add(new AppPermissionInfo());
    }
    public AppSoftInfo softInfo = null;
    public ArrayList<AppPermissionInfo> permissions = null;

    public void writeTo(JceOutputStream os) {
        if (softInfo != null) {
            os.write(softInfo, 0);
        }
        if (permissions != null) {
            os.write(permissions, 1);
        }
    }

    public void readFrom(JceInputStream is) {
        softInfo = (AppSoftInfo) is.read(cacheSoftInfo, 0, false);
        permissions = (ArrayList<AppPermissionInfo>) is.read(cachePermissions, 1, false);
    }
}
