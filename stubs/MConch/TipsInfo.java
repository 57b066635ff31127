package MConch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the MConch protocol struct TipsInfo (how to tell the user: type, title, message),
 * whose generated source is not available.
 */
public final class TipsInfo extends JceStruct {

    public int type = 0;
    public String title = "";
    public String msg = "";

    public void writeTo(JceOutputStream os) {
        os.write(type, 0);
        os.write(title, 1);
        os.write(msg, 2);
    }

    public void readFrom(JceInputStream is) {
        type = is.read(type, 0, true);
        title = is.readString(1, false);
        msg = is.readString(2, false);
    }
}
