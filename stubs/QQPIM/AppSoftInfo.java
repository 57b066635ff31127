package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Stands in for the QQPIM protocol struct AppSoftInfo (an installed app as the permission cloud
 * knows it: package, certificate digest, version, 1 system or 2 user app, cloud permission ids),
 * whose generated source is not available; tag numbers are the stand-in's own.
 */
public final class AppSoftInfo extends JceStruct {
    static ArrayList<Integer> cachePermissions = new ArrayList<Integer>();
    static {
        cachePermissions.add(0);
    }
    public String pname = "";
    public String cert = "";
    public String version = "";
    public int versionCode;
    public int location;
    public ArrayList<Integer> permissions = null;

    public void writeTo(JceOutputStream os) {
        os.write(pname, 0);
        os.write(cert, 1);
        os.write(version, 2);
        os.write(versionCode, 3);
        os.write(location, 4);
        if (permissions != null) {
            os.write(permissions, 5);
        }
    }

    public void readFrom(JceInputStream is) {
        pname = is.readString(0, false);
        cert = is.readString(1, false);
        version = is.readString(2, false);
        versionCode = is.read(versionCode, 3, false);
        location = is.read(location, 4, false);
        permissions = (ArrayList<Integer>) is.read(cachePermissions, 5, false);
    }
}
