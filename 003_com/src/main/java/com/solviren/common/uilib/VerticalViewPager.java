/*
 * Wraps ViewPager's touch handling with swapXY and cancels its horizontal page offset with a page
 * transformer.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager whose pages are stacked and swiped vertically: touch x and y are swapped before
 * ViewPager sees them, and each page is moved from the horizontal slot to the vertical one.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // This cancels ViewPager's sideways shift. The next page, at position 1, then sits
                // one height below, and at 0.5 it is halfway down.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float w = getWidth();
        float h = getHeight();
        // Each axis is rescaled to the other's size, so the point stays inside the view. For
        // example, in a 400 x 800 view, (100, 400) becomes (200, 200). Applying the swap twice
        // restores the original point.
        ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The same event object goes on to the children, so the swap is undone here.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
