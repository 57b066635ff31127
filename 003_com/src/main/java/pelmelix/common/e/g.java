package pelmelix.common.e;

/**
 * Log switch: whether logs are printed locally.
 */
public class g {
    public static boolean a;

    public static void a(boolean localPrint) {
        a = localPrint;
    }
}
