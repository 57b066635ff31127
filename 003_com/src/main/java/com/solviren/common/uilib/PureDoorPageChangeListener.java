/*
 * Pager listener that starts the door animation, with 500 ms, on a newly selected page that is a
 * PureDoor. It runs onLastPage on every scroll callback whose position is the last page index.
 */
package com.solviren.common.uilib;

import android.support.v4.view.ViewPager;

import java.util.List;

final class PureDoorPageChangeListener
    implements ViewPager.OnPageChangeListener
{

    final Runnable onLastPage;
    final List pages;
    private boolean scrolled;

    PureDoorPageChangeListener(List list, Runnable crunnable)
    {
        pages = list;
        onLastPage = crunnable;
        scrolled = false;
    }

    public void onPageScrollStateChanged(int i)
    {
    }

    public void onPageScrolled(int i, float f, int j)
    {
        // With three pages the last index is 2, so onLastPage runs on each callback that reports
        // position 2.
        if(i == -1 + pages.size())
            onLastPage.run();
    }

    public void onPageSelected(int i)
    {
        if(!(pages.get(i) instanceof PureDoor))
        {
            return;
        } else
        {
            ((PureDoor)pages.get(i)).startDoorAnimation(500L);
            return;
        }
    }
}
