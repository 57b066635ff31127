package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the QQPIM protocol struct UserInfo (device ids, network, channel, build, guids and
 * product version of the reporting client), whose generated source is not available.
 */
public final class UserInfo extends JceStruct {

    static ProductVersion cacheVersion = new ProductVersion();

    public String imei = "";
    public String imsi = "";
    public int ct = 0;
    public String lc = "";
    public String channelid = "";
    public int buildno = 0;
    public String ua = "";
    public int product = 0;
    public int sdkversion = 0;
    public String guid = "";
    public String newguid = "";
    public int isbuildin = 0;
    public int isroot = 0;
    public ProductVersion version = null;

    public void writeTo(JceOutputStream os) {
        String[] texts = {imei, imsi, lc, channelid, ua, guid, newguid};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                os.write(texts[i], i);
            }
        }
        os.write(ct, 7);
        os.write(buildno, 8);
        os.write(product, 9);
        os.write(sdkversion, 10);
        os.write(isbuildin, 11);
        os.write(isroot, 12);
        if (version != null) {
            os.write(version, 13);
        }
    }

    public void readFrom(JceInputStream is) {
        imei = is.readString(0, false);
        imsi = is.readString(1, false);
        lc = is.readString(2, false);
        channelid = is.readString(3, false);
        ua = is.readString(4, false);
        guid = is.readString(5, false);
        newguid = is.readString(6, false);
        ct = is.read(ct, 7, false);
        buildno = is.read(buildno, 8, false);
        product = is.read(product, 9, false);
        sdkversion = is.read(sdkversion, 10, false);
        isbuildin = is.read(isbuildin, 11, false);
        isroot = is.read(isroot, 12, false);
        version = (ProductVersion) is.read(cacheVersion, 13, false);
    }
}
