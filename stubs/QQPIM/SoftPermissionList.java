package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Stands in for the QQPIM protocol struct SoftPermissionList (the permission cloud's answer: one
 * PermissionList per app), whose generated source is not available.
 */
public final class SoftPermissionList extends JceStruct {
    static ArrayList<PermissionList> cacheSoftPermission = new ArrayList<PermissionList>();
    static {
        cacheSoftPermission.add(new PermissionList());
    }
    public ArrayList<PermissionList> softPermission = null;

    public void writeTo(JceOutputStream os) {
        if (softPermission != null) {
            os.write(softPermission, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        softPermission = (ArrayList<PermissionList>) is.read(cacheSoftPermission, 0, false);
    }
}
