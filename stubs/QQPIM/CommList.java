package QQPIM;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Stands in for the QQPIM protocol struct CommList (a cloud list: its rows), whose generated
 * source is not available.
 */
public final class CommList extends JceStruct {

    static ArrayList<CommElementInfo> cacheList = new ArrayList<CommElementInfo>();

    static {
        cacheList.add(new CommElementInfo());
    }

    public ArrayList<CommElementInfo> vctCommList = null;

    public void writeTo(JceOutputStream os) {
        if (vctCommList != null) {
            os.write(vctCommList, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        vctCommList = (ArrayList<CommElementInfo>) is.read(cacheList, 0, false);
    }
}
