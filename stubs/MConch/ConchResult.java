package MConch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Stands in for the MConch protocol struct ConchResult (how one conch was handled: task, conch,
 * command, phase, result and step), whose generated source is not available.
 */
public final class ConchResult extends JceStruct {

    public long taskId = 0L;
    public long taskSeqno = 0L;
    public int result = 0;
    public int conchSeqno = 0;
    public int cmdId = 0;
    public int phase = 0;
    public int errorCode = 0;
    public int step = 0;

    public void writeTo(JceOutputStream os) {
        os.write(taskId, 0);
        os.write(taskSeqno, 1);
        os.write(result, 2);
        os.write(conchSeqno, 3);
        os.write(cmdId, 4);
        os.write(phase, 5);
        os.write(errorCode, 6);
        os.write(step, 7);
    }

    public void readFrom(JceInputStream is) {
        taskId = is.read(taskId, 0, true);
        taskSeqno = is.read(taskSeqno, 1, true);
        result = is.read(result, 2, true);
        conchSeqno = is.read(conchSeqno, 3, true);
        cmdId = is.read(cmdId, 4, true);
        phase = is.read(phase, 5, false);
        errorCode = is.read(errorCode, 6, false);
        step = is.read(step, 7, false);
    }
}
