package MConch;

import QQPIM.ProductVersion;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the MConch protocol struct SoftUpdateInfo (a new version: its URL, build number,
 * version, size in KB, features and how often to remind), whose generated source is not available.
 */
public final class SoftUpdateInfo extends JceStruct {

    static ProductVersion cacheVersion = new ProductVersion();

    public int noticeInterval = 0;
    public String url = "";
    public int newBuildno = 0;
    public ProductVersion newVersion = null;
    public int newPkgSize = 0;
    public String newFeature = "";

    public void writeTo(JceOutputStream os) {
        os.write(noticeInterval, 0);
        os.write(url, 1);
        os.write(newBuildno, 2);
        if (newVersion != null) {
            os.write(newVersion, 3);
        }
        os.write(newPkgSize, 4);
        os.write(newFeature, 5);
    }

    public void readFrom(JceInputStream is) {
        noticeInterval = is.read(noticeInterval, 0, false);
        url = is.readString(1, false);
        newBuildno = is.read(newBuildno, 2, false);
        newVersion = (ProductVersion) is.read(cacheVersion, 3, false);
        newPkgSize = is.read(newPkgSize, 4, false);
        newFeature = is.readString(5, false);
    }
}
