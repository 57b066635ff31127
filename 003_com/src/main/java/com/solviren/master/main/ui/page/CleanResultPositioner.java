/*
 * Computes a view's vertical position as it fades in, moving from an anchor near baseTop toward
 * the start position by a fraction over fadeDistance.
 */
package com.solviren.master.main.ui.page;

class CleanResultPositioner {

    float offset;
    float position;
    final CleanResultView view;

    CleanResultPositioner(CleanResultView cleanresultview) {
        view = cleanresultview;
    }

    public void updatePosition(float f, float f1) {
        float fraction;
        // Example: offset 100, fadeDistance 50 and f 125 give fraction 0.5; any f below offset
        // gives a negative fraction and parks the view at 10000.
        if(f < offset + view.fadeDistance)
            fraction = 1.0F - (offset + view.fadeDistance - f) / view.fadeDistance;
        else
            fraction = 1.0F;
        if(fraction >= 0.0F) {
            float f2 = view.baseTop + 70F * view.density / 3F;
            position = (view.getStartPosition() - f2) * fraction + f2 + f1;
        } else {
            position = 10000F;
        }
    }
}
