/*
 * Holds the drawing values for one step of the expand animation. The header fields are plain
 * values, while each list row computes its own baseline in Row.update from the shared animation
 * value, its delay and the page's current sizes.
 */
package com.solviren.master.main.ui.page;

/**
 * What CleanResultPage draws at the current step of its expand animation: the header's sizes and
 * place, the button icon's rotation, and the baseline of each row of the list.
 */
class AnimState {

    /** One row of the list: it slides up from below the view into its place as the list opens. */
    class Row {
        /** Share of the animation that passes before the row starts to move. */
        float delay;
        /** The row's baseline; 10000 while it is not shown. */
        float y = 10000.0F;

        /** adjust runs 0..1 over the list's part of the animation; lastValue is the row's offset below the header. */
        void update(float adjust, float lastValue) {
            if (adjust < delay) {
                // 10000 is far below any view, so a row that is drawn before its delay passes
                // stays out of sight.
                y = 10000.0F;
                return;
            }
            // The delay >= 1 case avoids dividing by zero; e.g. with delay 0.5 and adjust 0.75,
            // fraction is 0.25 / 0.5 = 0.5, halfway from start to target.
            float fraction = delay >= 1.0F ? 1.0F : Math.min(1.0F, (adjust - delay) / (1.0F - delay));
            // The target is 20 dp below the header's content bottom, plus the row's own offset.
            float target = page.getContentBottom() + 20.0F * page.density + lastValue;
            // The start is 14 dp below the view's bottom edge, so the row begins off screen.
            float start = page.viewHeight + 14.0F * page.density;
            y = start + (target - start) * fraction;
        }
    }

    final CleanResultPage page;
    float arrowSize;
    int percentTextSize;
    int unitTextSize;
    int purityTextSize;
    float buttonGap;
    float rotation;
    float headerProgress;
    float centerY;
    /**
     * Rows, icon strips and dividers each keep their own delay, so the parts of the list can
     * arrive one after another.
     */
    final Row autoOpenRow = new Row();
    final Row autoOpenIconRow = new Row();
    final Row cutOffRow = new Row();
    final Row firstDividerRow = new Row();
    final Row powerRow = new Row();
    final Row powerIconRow = new Row();
    final Row secondDividerRow = new Row();
    final Row noticeRow = new Row();
    final Row noticeRulesRow = new Row();
    final Row thirdDividerRow = new Row();
    final Row cleanRow = new Row();

    AnimState(CleanResultPage page) {
        this.page = page;
    }
}
