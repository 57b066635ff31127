package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the QQPIM protocol struct ProductVersion (major, minor and hotfix numbers), whose
 * generated source is not available.
 */
public final class ProductVersion extends JceStruct {

    public int pversion = 0;
    public int cversion = 0;
    public int hotfix = 0;

    public void writeTo(JceOutputStream os) {
        os.write(pversion, 0);
        os.write(cversion, 1);
        os.write(hotfix, 2);
    }

    public void readFrom(JceInputStream is) {
        pversion = is.read(pversion, 0, true);
        cversion = is.read(cversion, 1, true);
        hotfix = is.read(hotfix, 2, false);
    }
}
