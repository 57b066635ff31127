package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the QQPIM protocol struct GUIDInfo (the guid a server hands out), whose generated
 * source is not available.
 */
public final class GUIDInfo extends JceStruct {

    public String guid = "";

    public void writeTo(JceOutputStream os) {
        if (guid != null) {
            os.write(guid, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        guid = is.readString(0, false);
    }
}
