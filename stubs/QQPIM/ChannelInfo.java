package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the QQPIM protocol struct ChannelInfo (channel id, product, built-in flag), whose
 * generated source is not available.
 */
public final class ChannelInfo extends JceStruct {

    public String id = "";
    public int product = 0;
    public int isbuildin = 0;

    public void writeTo(JceOutputStream os) {
        if (id != null) {
            os.write(id, 0);
        }
        os.write(product, 1);
        os.write(isbuildin, 2);
    }

    public void readFrom(JceInputStream is) {
        id = is.readString(0, false);
        product = is.read(product, 1, false);
        isbuildin = is.read(isbuildin, 2, false);
    }
}
