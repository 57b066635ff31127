/*
 * Holds one cloud-pushed notification icon as public fields with matching getters; being
 * Serializable, its field set is the form any serialized copy takes.
 */
package lanlalin.module.network.shark.conch.entity;

import java.io.Serializable;

/**
 * The big icon of the notify-clean card pushed by the cloud (conch): its picture, the page it
 * opens and that page's title.
 */
public class NotificationIconEntity implements Serializable {
    /**
     * Fixed at 1, so serialized copies stay readable only while the fields keep their names and
     * types.
     */
    private static final long serialVersionUID = 1L;

    public long taskId;
    public String title;
    public String clickJumpUrl;
    public String picDownloadUrl;

    public long getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getClickJumpUrl() {
        return clickJumpUrl;
    }

    public String getPicDownloadUrl() {
        return picDownloadUrl;
    }
}
