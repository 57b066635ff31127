package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the QQPIM protocol struct AppPermissionInfo (the cloud's advice on one permission
 * of an app: its cloud id, allow or not, a description, and whether it replaces the user's
 * choice), whose generated source is not available.
 */
public final class AppPermissionInfo extends JceStruct {
    public int permission;
    public boolean allow;
    public String desc = "";
    public boolean isOverwrite;

    public void writeTo(JceOutputStream os) {
        os.write(permission, 0);
        os.write(allow, 1);
        os.write(desc, 2);
        os.write(isOverwrite, 3);
    }

    public void readFrom(JceInputStream is) {
        permission = is.read(permission, 0, false);
        allow = is.read(allow, 1, false);
        desc = is.readString(2, false);
        isOverwrite = is.read(isOverwrite, 3, false);
    }
}
