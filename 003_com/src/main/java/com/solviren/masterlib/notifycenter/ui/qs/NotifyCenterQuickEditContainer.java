/*
 * Runs the edit mode for the tile order. A long press hands the tile to a QuickDragController,
 * which calls back onBegin, onMove, onHoverChanged and onEnd. The container then hides the real
 * tile and draws the dragged bitmap itself in dispatchDraw, at dragX/dragY and scaled by
 * dragScale. Each hover reorders a copy of the adapter's list and sets it back. On drop an
 * animator carries the picture to its home rect, and completeDrop clears the drag state, copies
 * the new order into QuickSettingsManager's list and saves it off the UI thread. Leaving the edit
 * waits until no drop is animating.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.thread.pool.WorkExecutor;
import com.solviren.master.R;
import com.solviren.masterlib.notifycenter.notifydex.NotifyDynamicQuickSettingsInfo;
import com.solviren.masterlib.notifycenter.quickdrag.QuickDragController;
import com.solviren.masterlib.notifycenter.quickdrag.QuickDragListener;
import com.solviren.masterlib.notifycenter.quickdrag.QuickSettingsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Editing the tile order: a long press lifts a tile, it follows the finger, resting over another
 * slot for a moment moves it there, and letting go drops it; the new order is saved. Done leaves
 * the edit.
 */
public class NotifyCenterQuickEditContainer extends FrameLayout implements QuickDragListener {

    /** Told when the container starts or stops animating. */
    public interface AnimatingListener {
        void onAnimatingChanged(boolean animating);
    }

    /**
     * While this is true, new drags are refused and exitEdit is postponed.
     */
    boolean isAnimating;
    Animator currentAnimator;
    /**
     * Set when Done was pressed while a drop was still landing.
     */
    boolean exitPending;
    /** Slot the dragged tile is dropped into. */
    int dropTarget;
    /**
     * Scale of the dragged picture about its centre; 1 means drawn at natural size.
     */
    float dragScale = 1;
    /**
     * dragX and dragY are the picture's top-left in this container's coordinates, not in window
     * coordinates.
     */
    float dragX;
    float dragY;
    AnimatingListener animatingListener;

    private final NotifyCenterQuickSettingsExpansionGridView gridView;
    private final QuickDragController controller;
    private DragView dragView;
    private NotifyDynamicQuickSettingsInfo dragged;
    private Runnable exitListener;

    public NotifyCenterQuickEditContainer(Context context) {
        super(context);
        setId(R.id.notify_center_qs_edit);
        setWillNotDraw(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.notify_center_quick_settings_edit_title);
        title.setTextColor(0xFF212121);
        content.addView(title);
        gridView = new NotifyCenterQuickSettingsExpansionGridView(context);
        gridView.setId(R.id.notify_center_qs_edit_normal_gridview);
        gridView.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // in the edit a tile does not switch: it is lifted
                child.setOnClickListener(null);
                child.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        startDrag(v);
                        return true;
                    }
                });
                // Whenever a child for the tile being dragged is added during a drag, it starts
                // invisible, so only the floating picture shows that tile.
                if (dragged != null && ((NotifyCenterQuickSettingsItemView) child).getInfo() == dragged) {
                    child.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        content.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Button done = new Button(context);
        done.setId(R.id.notify_center_qs_edit_completed);
        done.setText(R.string.notify_center_quick_settings_completed);
        done.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitEdit();
            }
        });
        content.addView(done);
        addView(content);
        controller = new QuickDragController(context);
        controller.setListener(this);
    }

    public NotifyCenterQuickSettingsExpansionGridView getGridView() {
        return gridView;
    }

    /** Runs when the edit is left, before the container fades out. */
    public void setExitListener(Runnable listener) {
        exitListener = listener;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    void startDrag(View tile) {
        // A long press during a drop animation or during another drag is ignored.
        if (isAnimating || controller.isDragging()) {
            return;
        }
        // The slot rects are handed over before the drag starts, so the controller can test hovers
        // against them from the first move.
        controller.setRects(gridView.getGridViewRectList());
        controller.startDrag(tile);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The controller sees touches first and can take the gesture away from the children.
        return controller.onInterceptTouch(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return controller.isDragging() ? controller.onTouchEvent(ev) : super.onTouchEvent(ev);
    }

    private void followDragView() {
        int[] location = new int[2];
        getLocationInWindow(location);
        // Window coordinates become local by subtracting the container's own window position. With
        // the picture at 300 and the container at 100, dragX is 200.
        dragX = dragView.getLeft() - location[0];
        dragY = dragView.getTop() - location[1];
        invalidate();
    }

    @Override
    public void onBegin(DragView view, float x, float y) {
        dragView = view;
        // The lifted view must be a NotifyCenterQuickSettingsItemView, otherwise this cast throws.
        dragged = ((NotifyCenterQuickSettingsItemView) view.source).getInfo();
        // The real tile is hidden while the bitmap stands in for it.
        view.source.setVisibility(INVISIBLE);
        followDragView();
        // A 150 ms animation from 1 to 1.2 lifts the picture as the drag begins.
        ValueAnimator lift = ValueAnimator.ofFloat(1, 1.2f);
        lift.setDuration(150);
        lift.addUpdateListener(new EditContainerUpdateListener(this));
        lift.start();
    }

    @Override
    public void onMove(float x, float y) {
        if (dragView != null) {
            followDragView();
        }
    }

    /** The dragged tile takes the hovered slot; the tile there slides into the slot it left. */
    @Override
    public void onHoverChanged(int index, Rect rect) {
        // The items are copied, so the adapter's own list is only replaced through setData.
        List<NotifyDynamicQuickSettingsInfo> items = new ArrayList<NotifyDynamicQuickSettingsInfo>(gridView.getAdapter().getItems());
        int from = items.indexOf(dragged);
        // The hover is ignored when the dragged tile is not in the list or the slot index is past
        // the end.
        if (from < 0 || index >= items.size()) {
            return;
        }
        NotifyDynamicQuickSettingsInfo displaced = items.get(index);
        // For [A,B,C,D] with B dragged to slot 3, removing index 1 leaves [A,C,D] and inserting at
        // 3 gives [A,C,D,B].
        items.remove(from);
        items.add(index, dragged);
        gridView.setData(items);
        View moved = gridView.getChildAt(from);
        if (moved != null && from != index) {
            // The child now standing at the old slot fades in from 0 to 1 over 200 ms.
            ObjectAnimator slide = ObjectAnimator.ofFloat(moved, "alpha", 0, 1);
            slide.setDuration(200);
            slide.addListener(new EditItemAnimatorListener(this, (NotifyCenterQuickSettingsItemView) moved));
            slide.start();
        }
        dropTarget = index;
        if (displaced == dragged) {
            dropTarget = from;
        }
    }

    /** Lands the lifted tile in its slot. */
    @Override
    public void onEnd(float previousX, float previousY, float x, float y) {
        if (dragView == null) {
            return;
        }
        // The drop target is taken from where the dragged tile really sits in the adapter now.
        dropTarget = gridView.getAdapter().getItems().indexOf(dragged);
        Rect home = dragView.getHome();
        int[] location = new int[2];
        getLocationInWindow(location);
        ValueAnimator drop = ValueAnimator.ofFloat(0, 1);
        drop.setDuration(200);
        // The update listener gets the start point and the distance to home in local coordinates.
        // With home.left 250, the container at 100 and dragX 200, the x distance is -50.
        drop.addUpdateListener(new EditScaleUpdateListener(this, dragX, (int) (home.left - location[0] - dragX), dragY,
                (int) (home.top - location[1] - dragY)));
        drop.addListener(new EditContainerAnimatorListener(this));
        currentAnimator = drop;
        drop.start();
    }

    /** The drop has landed: the tile shows in its slot and the new order is saved. */
    static void completeDrop(NotifyCenterQuickEditContainer container, int target) {
        // The tile at the target index is shown again; a null child is skipped.
        View tile = container.gridView.getChildAt(target);
        if (tile != null) {
            tile.setVisibility(VISIBLE);
        }
        // Clearing dragView makes dispatchDraw stop drawing the picture.
        container.dragView = null;
        container.dragged = null;
        container.dragScale = 1;
        container.invalidate();
        final QuickSettingsManager manager = QuickSettingsManager.getInstance(container.getContext());
        // The manager's list is refilled in place, so anyone holding that list sees the new order.
        List quickList = manager.getQuickList();
        quickList.clear();
        quickList.addAll(container.gridView.getAdapter().getItems());
        // Saving runs on the work executor, so it does not hold up the UI thread.
        WorkExecutor.execute(new Runnable() {
            @Override
            public void run() {
                manager.serializeQuickSettingsInfo();
            }
        });
    }

    /** A displaced tile has slid into its new slot. */
    static void completeItemMove(NotifyCenterQuickEditContainer container, NotifyCenterQuickSettingsItemView item) {
        item.setAlpha(1);
    }

    /** Leaves the edit, once a running drop has landed. */
    public void exitEdit() {
        if (isAnimating) {
            // The exit is only recorded here, to be carried out once the drop has landed.
            exitPending = true;
            return;
        }
        exitPending = false;
        if (exitListener != null) {
            // The listener runs before the fade starts, so the view underneath is ready when the
            // container disappears.
            exitListener.run();
        }
        Animation fade = new AlphaAnimation(1, 0);
        fade.setDuration(200);
        fade.setAnimationListener(new StatusAnimationListener(this));
        startAnimation(fade);
        // GONE is set after the fade's own duration, once it has played.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        }, fade.getDuration());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The picture is drawn after the children, so it floats above every tile.
        super.dispatchDraw(canvas);
        if (dragView != null) {
            canvas.save();
            canvas.translate(dragX, dragY);
            // The scale pivots on the bitmap's centre after the translate. A 100x80 bitmap grows
            // about (50,40), so it stays centred on the same spot.
            canvas.scale(dragScale, dragScale, dragView.bitmap.getWidth() / 2f, dragView.bitmap.getHeight() / 2f);
            canvas.drawBitmap(dragView.bitmap, 0, 0, null);
            canvas.restore();
        }
    }
}
