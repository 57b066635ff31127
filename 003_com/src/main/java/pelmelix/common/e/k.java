package pelmelix.common.e;

import android.content.Context;

/**
 * Screen size in pixels: e is the width, f the height.
 */
public class k {

    public static int e(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int f(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
