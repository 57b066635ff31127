/*
 * Holds one process-wide static flag, false until setLocalPrint overwrites it.
 */
package pelmelix.common.e;

/**
 * Log switch: whether logs are printed locally.
 */
public class LogSwitch {
    public static boolean localPrint;

    public static void setLocalPrint(boolean localPrint) {
        LogSwitch.localPrint = localPrint;
    }
}
