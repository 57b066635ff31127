/*
 * Keeps the two indicator dots of the page's ViewPager in step with the selected page. Page 0
 * checks the first dot, page 1 checks the second, and any other index leaves both unchanged.
 * Scroll callbacks are empty, so the dots switch only on selection and not during a drag.
 */
package com.solviren.master.main.ui.page;

import android.support.v4.view.ViewPager;

import com.solviren.master.R;

class PageIndicatorListener implements ViewPager.OnPageChangeListener {

    final UnrootMainPage owner;

    PageIndicatorListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onPageScrollStateChanged(int i)
    {
    }

    public void onPageScrolled(int i, float f, int j) {
    }

    public void onPageSelected(int i)
    {
        switch(i)
        {
        case 0:
            owner.firstDot.setImageResource(R.drawable.get_access_checked_dot);
            owner.secondDot.setImageResource(R.drawable.get_access_unchecked_dot);
            break;

        case 1:
            owner.firstDot.setImageResource(R.drawable.get_access_unchecked_dot);
            owner.secondDot.setImageResource(R.drawable.get_access_checked_dot);
            break;

        default:
            break;
        }
    }
}
