package MConch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Stands in for the MConch protocol struct CSConchResults (the results reported to the server),
 * whose generated source is not available.
 */
public final class CSConchResults extends JceStruct {

    static ArrayList<ConchResult> cacheList = new ArrayList<ConchResult>();

    static {
        cacheList.add(new ConchResult());
    }

    public ArrayList<ConchResult> conchResultList = null;

    public void writeTo(JceOutputStream os) {
        if (conchResultList != null) {
            os.write(conchResultList, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        conchResultList = (ArrayList<ConchResult>) is.read(cacheList, 0, false);
    }
}
