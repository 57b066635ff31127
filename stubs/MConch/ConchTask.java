package MConch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Stands in for the MConch protocol struct ConchTask (a task id, its sequence number and its
 * conchs), whose generated source is not available.
 */
public final class ConchTask extends JceStruct {

    static ArrayList<Conch> cacheList = new ArrayList<Conch>();

    static {
        cacheList.add(new Conch());
    }

    public long taskId = 0L;
    public long taskSeqno = 0L;
    public ArrayList<Conch> conchList = null;

    public void writeTo(JceOutputStream os) {
        os.write(taskId, 0);
        os.write(taskSeqno, 1);
        if (conchList != null) {
            os.write(conchList, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        taskId = is.read(taskId, 0, true);
        taskSeqno = is.read(taskSeqno, 1, true);
        conchList = (ArrayList<Conch>) is.read(cacheList, 2, false);
    }
}
