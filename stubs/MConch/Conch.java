package MConch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the MConch protocol struct Conch (one cloud command: its sequence number, command
 * id, tips and JCE-encoded parameters), whose generated source is not available.
 */
public final class Conch extends JceStruct {

    static TipsInfo cacheTips = new TipsInfo();

    public int conchSeqno = 0;
    public int cmdId = 0;
    public TipsInfo tips = null;
    public byte[] params = null;

    public void writeTo(JceOutputStream os) {
        os.write(conchSeqno, 0);
        os.write(cmdId, 1);
        if (tips != null) {
            os.write(tips, 2);
        }
        if (params != null) {
            os.write(params, 3);
        }
    }

    public void readFrom(JceInputStream is) {
        conchSeqno = is.read(conchSeqno, 0, true);
        cmdId = is.read(cmdId, 1, true);
        tips = (TipsInfo) is.read(cacheTips, 2, false);
        params = is.read(new byte[0], 3, false);
    }
}
