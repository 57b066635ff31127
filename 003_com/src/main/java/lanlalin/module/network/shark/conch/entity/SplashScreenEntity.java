/*
 * Plain carrier for one splash screen's schedule, display settings and links, with public fields
 * and a short toString for logs.
 */
package lanlalin.module.network.shark.conch.entity;

import java.io.Serializable;

/**
 * One splash screen pushed by the cloud (conch). Kept in files/sp_ss.dat as part of a serialized
 * List, so the fields are the persisted form. Times are epoch seconds, timeInterval is in hours,
 * showDuration in seconds.
 */
public class SplashScreenEntity implements Serializable {
    /**
     * Fixed at 1; renaming or retyping a field can still make the stored list in the file
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    public long taskID;
    public int conchSeqno;
    public int language;
    public long beginTime;
    public long endTime;
    public int showDuration;
    public int timeInterval;
    public String picDownloadUrl;
    public String clickJumpUrl;

    @Override
    public String toString() {
        // Prints only task id, seqno and picture URL, e.g. "SplashScreenEntity[12/3 url]"; times
        // and durations are left out.
        return "SplashScreenEntity[" + taskID + "/" + conchSeqno + " " + picDownloadUrl + "]";
    }
}
