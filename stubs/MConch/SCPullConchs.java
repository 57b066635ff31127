package MConch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Stands in for the MConch protocol struct SCPullConchs (the server's answer to a conch pull: its
 * tasks), whose generated source is not available.
 */
public final class SCPullConchs extends JceStruct {

    static ArrayList<ConchTask> cacheList = new ArrayList<ConchTask>();

    static {
        cacheList.add(new ConchTask());
    }

    public ArrayList<ConchTask> conchTaskList = new ArrayList<ConchTask>();

    public void writeTo(JceOutputStream os) {
        os.write(conchTaskList, 0);
    }

    public void readFrom(JceInputStream is) {
        conchTaskList = (ArrayList<ConchTask>) is.read(cacheList, 0, true);
    }
}
