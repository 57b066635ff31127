/*
 * ViewPager whose swiping can be switched off. When pagingEnabled is false, onTouchEvent and
 * onInterceptTouchEvent both return false, so drags neither move pages nor get taken from child
 * views. Paging starts enabled and changes only through setPagingEnabled.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {
    private boolean pagingEnabled;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        if (pagingEnabled) {
            return super.onTouchEvent(evt);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent evt) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(evt);
        }
        return false;
    }

    public void setPagingEnabled(boolean b) {
        pagingEnabled = b;
    }
}
