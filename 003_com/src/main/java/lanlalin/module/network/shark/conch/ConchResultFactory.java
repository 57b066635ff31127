package lanlalin.module.network.shark.conch;

import MConch.ConchResult;

/**
 * Builds the result report of one conch.
 */
public class ConchResultFactory {

    public static ConchResult buildConchResult(long taskId, long taskSeqno, int result, int conchSeqno, int cmdId,
            int phase, int errorCode, int step) {
        ConchResult r = new ConchResult();
        r.taskId = taskId;
        r.taskSeqno = taskSeqno;
        r.result = result;
        r.conchSeqno = conchSeqno;
        r.cmdId = cmdId;
        r.phase = phase;
        r.errorCode = errorCode;
        r.step = step;
        return r;
    }
}
