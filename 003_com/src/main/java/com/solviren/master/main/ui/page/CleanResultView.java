package com.solviren.master.main.ui.page;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rooted main page's clean result: CleanResultPage with the names its other helpers use
 * (CleanIconHandler's two icon rows, CleanResultPositioner's fade), and the count of notifications
 * taken over as the improve line.
 */
public class CleanResultView extends CleanResultPage {

    java.util.ArrayList firstRowIcons;
    java.util.ArrayList secondRowIcons;
    /** How far, in px, a row travels while it fades in. */
    float fadeDistance;
    /** Top of the list under the header, in px. */
    float baseTop;

    public CleanResultView(Context context) {
        this(context, null);
    }

    public CleanResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstRowIcons = autoOpenIcons;
        secondRowIcons = powerIcons;
        fadeDistance = 100.0F * density;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        baseTop = getContentBottom();
    }

    /** Where a row starts before it moves in: just below the view. */
    float getStartPosition() {
        return viewHeight + 14.0F * density;
    }

    /** The notifications taken over, shown in the result's notice row. */
    public void setImproveManager(int count) {
        setTakeOverCount(count);
    }
}
