package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the QQPIM protocol struct SUI (one soft-usage stat event), whose generated source
 * is not available: event id, description, the '|'-joined parameter string and the time in
 * seconds, at tags 0 to 3 of the stand-in JCE encoding.
 */
public final class SUI extends JceStruct {

    public int id = 0;
    public String desc = "";
    public String paramvalues = "";
    public int time = 0;

    public void writeTo(JceOutputStream os) {
        os.write(id, 0);
        if (desc != null) {
            os.write(desc, 1);
        }
        if (paramvalues != null) {
            os.write(paramvalues, 2);
        }
        os.write(time, 3);
    }

    public void readFrom(JceInputStream is) {
        id = is.read(id, 0, true);
        desc = is.readString(1, false);
        paramvalues = is.readString(2, false);
        time = is.read(time, 3, false);
    }
}
