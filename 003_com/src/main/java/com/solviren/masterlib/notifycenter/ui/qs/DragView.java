/*
 * Captures a tile's current look as a bitmap and tracks where that picture sits while a finger
 * drags it, in window coordinates. Its position is always the tile's first place plus how far the
 * finger has travelled since going down. It also keeps a home rect, the slot the tile now belongs
 * to. That rect starts as the tile's own bounds and is replaced on each hover, and a rect equal to
 * home never counts as an overlap.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * The picture of a tile being dragged, following the finger. Its place is kept in window
 * coordinates, as the grids keep their tiles' rects. The rect of the slot it belongs to (at first
 * its own) never counts as hovered.
 */
public class DragView {

    final View source;
    final Bitmap bitmap;
    private final int width;
    private final int height;
    private final int originLeft;
    private final int originTop;
    private final Rect home;
    private int left;
    private int top;

    public DragView(View source, Context context) {
        this.source = source;
        width = source.getWidth();
        height = source.getHeight();
        // Bitmap.createBitmap rejects a zero width or height, so a view that is not yet laid out
        // still gets a 1x1 bitmap.
        bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        // The view draws itself as it looks right now; later changes to the view do not reach the
        // bitmap.
        source.draw(new Canvas(bitmap));
        int[] location = new int[2];
        source.getLocationInWindow(location);
        originLeft = location[0];
        originTop = location[1];
        left = originLeft;
        top = originTop;
        // home is built from the same window coordinates as the tile, so it can be compared by
        // value with the grid's slot rects.
        home = new Rect(originLeft, originTop, originLeft + width, originTop + height);
    }

    public void setStartPosition(float x, float y) {
        left = originLeft;
        top = originTop;
    }

    /** Moves the picture by the finger's way from where it went down. */
    public void updatePosition(float downX, float downY, float x, float y) {
        // For example, with originLeft 100 and a finger that went down at x 50 and is now at 80,
        // left becomes 130.
        left = originLeft + (int) (x - downX);
        top = originTop + (int) (y - downY);
    }

    public int getDragViewCenterX() {
        return left + width / 2;
    }

    public int getDragViewCenterY() {
        return top + height / 2;
    }

    /** True for the slot the tile already holds. */
    public boolean isDrawOverlap(Rect rect) {
        // Rect.equals compares the four coordinates, so only a rect with exactly the same bounds
        // as home matches.
        return home.equals(rect);
    }

    /** The tile now belongs to the hovered slot. */
    public void onHover(Rect rect) {
        // Rect.set copies the values, so later changes to the passed rect do not move home.
        home.set(rect);
    }

    /** Left of the picture, relative to the window. */
    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public Rect getHome() {
        return home;
    }
}
