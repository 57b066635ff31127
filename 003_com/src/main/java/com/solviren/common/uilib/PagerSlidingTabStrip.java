/*
 * A row of equal tabs tracks a ViewPager. setViewPager must come first: it registers the strip as
 * the pager's listener and builds the tabs, and notifyDataSetChanged reads the pager without a
 * null check. A tab tap reaches the pager through onClick. The pager answers through
 * onPageScrolled, which stores what onDraw needs, and onPageSelected, which records the page and
 * rebuilds every tab.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One equal-width tab per page of a ViewPager, titled by the adapter's getPageTitle, with an
 * indicator line that follows the scrolling pager. Titles depend on the current tab, so they are
 * read again on every page selection.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    private int mCurrentTab;
    private int scrollPosition;
    /**
     * These hold the left page and the fraction toward the next one, as last reported by
     * onPageScrolled; onDraw reads only these, not the pager.
     */
    private float scrollOffset;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the strip's width, so the weighted tabs share the visible
        // width instead of shrinking to their text.
        setFillViewport(true);
        // A scroll view skips onDraw by default; without this the indicator line is never painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        mCurrentTab = scrollPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    public int getmCurrentTab() {
        return mCurrentTab;
    }

    /** Rebuilds the tabs from the adapter's current page count and titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 splits the width equally: four tabs on a 1080 px strip get 270
            // px each.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        invalidate();
    }

    public void onClick(View tab) {
        // Tabs are added in page order, so a tab's child index is its page index.
        pager.setCurrentItem(tabsContainer.indexOfChild(tab));
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        mCurrentTab = position;
        notifyDataSetChanged();
    }

    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(scrollPosition);
        if (tab == null)
            return;
        // Between two pages the line slides from one tab to the next by the scroll offset.
        float left = tab.getLeft() + scrollOffset * tab.getWidth();
        int height = getHeight();
        float lineHeight = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, height - lineHeight, left + tab.getWidth(), height, indicatorPaint);
    }
}
