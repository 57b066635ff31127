/*
 * Lays out adapter-supplied tiles as square cells in a grid with a fixed column count, equal
 * horizontal gaps and row padding, and records each tile's window rectangle on every layout pass.
 * setAdapter registers a GridDataObserver, which builds or rebinds the children through the
 * package-level helpers here. Cell size comes from a dimension resource and shrinks when the
 * columns would not fit the screen width.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.DimenIds;
import com.solviren.masterlib.notifycenter.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import pelmelix.common.e.ScreenSize;

public abstract class SimpleDragGridView extends ViewGroup {
    public Context context;
    ItemAdapter adapter;
    /**
     * Cell edge in pixels, used for both width and height; onMeasure or setGridViewColumns may
     * reduce it, and nothing restores it.
     */
    float childViewWidth;
    private int gridViewRow = 5;
    private int gridViewColumns = 5;
    private int rowPadding;
    /**
     * One Rect per child, in child order and in window coordinates, rebuilt by every onLayout.
     */
    private List gridViewRectList;

    /**
     * Static bridge that lets GridDataObserver in this package reach the private getChildView.
     */
    static View obtainChildView(SimpleDragGridView view, int position) {
        return view.getChildView(position);
    }

    public SimpleDragGridView(Context context) {
        this(context, null);
    }

    public SimpleDragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleDragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initDimensions();
    }

    private void initDimensions() {
        rowPadding = (int) AppContext.getResources().getDimension(DimenIds.notify_center_qs_gridview_row_padding);
        childViewWidth = AppContext.getResources().getDimension(DimenIds.notify_center_switch_item_height);
        gridViewRectList = new ArrayList();
        LogUtil.debug("km_m_notification_center_SimpleDragGridView", "SimpleDragGridView [init] : mRowPadding " + rowPadding);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int screenWidth = ScreenSize.getWidth(context);
        LogUtil.debug("km_m_notification_center_SimpleDragGridView", "childViews : " + screenWidth + ", " + ScreenSize.getHeight(context));
        // shrink the items when all columns do not fit into the screen width
        if (childViewWidth * (float) gridViewColumns > (float) screenWidth)
            childViewWidth = screenWidth / gridViewColumns;
        for (int i = 0; i < childCount; i++)
        {
            View childView = getChildAt(i);
            // Every child is forced to exactly childViewWidth in both dimensions, so cells are square.
            int measureSpec = MeasureSpec.makeMeasureSpec((int) childViewWidth, MeasureSpec.EXACTLY);
            childView.measure(measureSpec, measureSpec);
        }

    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int row = 0;
        int childCount = getChildCount();
        int screenWidth = r - l;
        // For example, width 1080, a 180 cell and 5 columns leave 180 spare pixels, giving a
        // 30-pixel gap before each column and after the last.
        int intervalWidth = (int)(((float)screenWidth - childViewWidth * (float)gridViewColumns) / (float)(gridViewColumns + 1));
        gridViewRectList.clear();
        for (int i = 0; i < childCount; i++)
        {
            View childView = getChildAt(i);
            int measuredWidth = childView.getMeasuredWidth();
            int measuredHeight = childView.getMeasuredHeight();
            // The row count rises at each multiple of the column count, so child 0 starts row 1
            // and child 5 starts row 2; child 7 then sits in column 2 at left 30*3+180*2=450 and
            // top 180+rowPadding.
            if ((i + gridViewColumns) % gridViewColumns == 0)
                row++;
            int column = i % gridViewColumns;
            int l1 = intervalWidth * (column + 1) + measuredWidth * column;
            int t1 = (row - 1) * (measuredHeight + rowPadding);
            childView.layout(l1, t1, l1 + measuredWidth, t1 + measuredHeight);
            // Runs after childView.layout so the recorded rect reflects this pass's position and
            // size.
            addRectForView(childView);
        }
    }

    protected void dispatchDraw(Canvas canvas)
    {
        super.dispatchDraw(canvas);
    }

    // lets GridDataObserver add the tiles during layout
    @Override
    protected boolean addViewInLayout(View child, int index, LayoutParams params, boolean preventRequestLayout)
    {
        // Overriding it in this package makes the protected ViewGroup method callable from
        // GridDataObserver; the behavior itself is unchanged.
        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    public void setGridViewRow(int r)
    {
        gridViewRow = r;
    }

    public void setGridViewColumns(int c)
    {
        gridViewColumns = c;
        int screenWidth = ScreenSize.getWidth(context);
        // Shrinks the cell to an equal share of the screen width when five cells of the current
        // size would not fit.
        if (childViewWidth * 5F > (float) screenWidth)
            childViewWidth = screenWidth / gridViewColumns;
    }

    public void setAdapter(ItemAdapter listAdapter)
    {
        adapter = listAdapter;
        // Each call registers a fresh GridDataObserver; a null adapter registers none.
        if (adapter != null)
            adapter.registerDataSetObserver(new GridDataObserver(this));
    }

    public ItemAdapter getAdapter()
    {
        return adapter;
    }

    public float getChildViewWidth()
    {
        return childViewWidth;
    }

    public float getChildRowPadding()
    {
        return (float)rowPadding;
    }

    public List getGridViewRectList()
    {
        // Returns the live list, which the next layout pass clears and refills.
        return gridViewRectList;
    }

    private void addRectForView(View view)
    {
        int location[] = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        LogUtil.debug("km_m_notification_center_SimpleDragGridView", "setRectList : " + rect.left + ", " + rect.top + ", " + rect.right + ", " + rect.bottom);
        gridViewRectList.add(rect);
    }

    private View getChildView(int position)
    {
        View view = null;
        if (adapter != null)
            view = adapter.getView(position, null, this);
        return view;
    }
}
