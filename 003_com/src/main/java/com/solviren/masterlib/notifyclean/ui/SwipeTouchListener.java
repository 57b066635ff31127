/*
 * Turns touch events on a list item into swipe behaviour on SwipeManager. A down schedules the
 * long press and records downX. Moves past the touch slop start a swipe and hold the item, or its
 * package group while the pop shows on left drags, at the finger's offset. An up picks from the
 * distance whether to slide out, open the pop or spring back, and a cancel snaps the item back to
 * zero. While the pop is shown, a touch only starts a single slide-back. The swiping field,
 * returned for events that reach the end of onTouch, tells the view whether the event was
 * consumed.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.solviren.common.utils.pm.LogUtil;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 类描述：列表项滑动触摸监听
 */
class SwipeTouchListener implements View.OnTouchListener {
    /**
     * -1000 marks that no down position is recorded.
     */
    private float mUnset = -1000;
    /** 按下时的横坐标 */
    float downX = mUnset;
    private int touchSlop = -1;
    /** 标记是否滑动成功 */
    private boolean swiping = false;
    final SwipeManager owner;

    SwipeTouchListener(SwipeManager manager) {
        owner = manager;
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // Each event records its view as the manager's touched view, and the manager's methods
        // then act on it.
        owner.touchedView = v;
        if (owner.popShown) {
            // cancelling is set once the slide-back starts, so further touches do not restart it.
            // The event is never consumed.
            if (!owner.cancelling) {
                downX = event.getX();
                owner.slideBack();
            }
            return false;
        }

        final int width = v.getWidth();
        // The slop is read once. It is halved on views narrower than 380 px, so a swipe starts
        // sooner there.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(owner.context).getScaledTouchSlop();
            if (width < 380) {
                touchSlop /= 2;
            }
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Cleared on each down, so the next move recomputes the key for the new row.
                owner.touchedKey = null;
                // A down during an animation is consumed but starts no press and records no downX.
                if (owner.animating) {
                    return true;
                }
                owner.pressed = true;
                owner.touchedView.removeCallbacks(owner.longPressRunnable);
                owner.touchedView.postDelayed(owner.longPressRunnable, 1000);
                v.setLongClickable(false);
                // 记录按下时的坐标
                downX = event.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                owner.pressed = false;
                // The long press is removed before the animation check, so an up always cancels
                // it.
                owner.touchedView.removeCallbacks(owner.longPressRunnable);
                v.setLongClickable(true);
                if (owner.animating) {
                    return true;
                }
                // 滑动事件是否成功派发
                if (owner.isSwiping) {
                    swiping = true;
                    // swiping is true
                    float deltaX = event.getX() - downX;
                    // 相对于原始位置，偏移量是多少
                    float deltaXAbs = Math.abs(deltaX);
                    // 已滑动比例
                    float fractionCovered;
                    boolean doFade;
                    // doFade时关闭view
                    // 是否弹出整页
                    boolean popOpen = false;

                    doFade = false;
                    float endX = 0;

                    // 是否是向左滑动
                    boolean left = deltaX < 0;
                    if (left) {
                        // A left drag past half the pop width targets minus the pop width and
                        // opens the pop. A shorter one returns to 0.
                        if (deltaXAbs > owner.listView.getPopWidth() / 2) {
                            endX = -owner.listView.getPopWidth();
                            popOpen = true;
                            doFade = false;
                        } else {
                            endX = 0;
                        }
                    } else {
                        // The swipe is over the boundary
                        if (deltaXAbs > width / 4) {
                            endX = width;
                            doFade = true;
                        }
                        // The swipe doesn't pass boundary
                        else {
                            endX = 0;
                            doFade = false;
                        }
                    }
                    owner.targetX = endX;
                    // Without the pop feature, or on rows of this app's own package, both
                    // directions slide out past a quarter of the width.
                    if (!owner.hasPopup || owner.packageName.equals(owner.touchedKey)) {
                        if (deltaXAbs > width / 4) {
                            LogUtil.log("km_m_notifyclean_SwipeManager", "Greater than a quarter of the width - animate it out");
                            // Duration is the uncovered share of 250 ms. On 720 px, a drag of 360
                            // gives 125 ms out, and a drag of 90 gives fraction 0.875, or about 31
                            // ms back.
                            fractionCovered = deltaXAbs / width;
                            endX = left ? -width : width;
                            doFade = true;
                        } else {
                            LogUtil.log("km_m_notifyclean_SwipeManager", "Not far enough - animate it back ");
                            fractionCovered = 1 - (deltaXAbs / width);
                            endX = 0;
                            doFade = false;
                        }
                        int duration = (int) ((1 - fractionCovered) * 250);
                        // 以左划出或者以右划出
                        owner.animateSlideAndFade(v, endX, duration, doFade);
                    } else {
                        // Set before the animation, so a touch during it already takes the
                        // slide-back branch at the top.
                        owner.popShown = popOpen;
                        // 向右滑动
                        if (deltaX >= 0) {
                            if (doFade) {
                                float targetX = deltaX < 0 ? -width : width;
                                fractionCovered = deltaXAbs / width;
                                int duration = (int) ((1 - fractionCovered) * 250);
                                owner.animateSlideAndFade(v, targetX, duration, doFade);
                            } else {
                                endX = 0;
                                // A short right drag springs back in 100 ms, fading alpha up to 1.
                                owner.animateSwipe(v, endX, 100, true, doFade, null, false, false);
                            }
                        } else {
                            // A left drag moves the whole group to the chosen end, and only the
                            // first view gets the reset runnable, so it runs once.
                            List l = owner.getVisibleItemViews();
                            if (l != null && !l.isEmpty()) {
                                boolean isFirst = true;
                                owner.animating = true;
                                owner.listView.setEnabled(false);
                                for (int i = 0; i < l.size(); i++) {
                                    Runnable r = null;
                                    if (isFirst) {
                                        r = new ResetAfterPopRunnable(this);
                                    }
                                    View nv = (View) ((SoftReference) l.get(i)).get();
                                    owner.animateSwipe(nv, endX, 100, false, doFade, r, true, true);
                                    isFirst = false;
                                }
                            } else {
                                owner.animateSwipe(v, endX, 100, false, doFade, null, true, true);
                            }
                        }
                    }

                    // An up with no movement is not consumed.
                    if (deltaXAbs == 0) {
                        LogUtil.log("km_m_notifyclean_SwipeManager", "deltaXAbs was zero");
                        swiping = false;
                    }
                } else {
                    // Don't consume the event
                    swiping = false;
                }
                downX = mUnset;
                break;

            }

            case MotionEvent.ACTION_CANCEL:
                // Derives the key first, so the group can be found and snapped back to 0.
                owner.updateTouchedKey();
                if (owner.hasPopup) {
                    List l = owner.getVisibleItemViews();
                    if (l != null && !l.isEmpty()) {
                        for (int i = 0; i < l.size(); i++) {
                            View nv = (View) ((SoftReference) l.get(i)).get();
                            owner.setSwipeOffset(nv, 0, true);
                        }
                    } else {
                        owner.setSwipeOffset(v, 0, true);
                    }
                } else {
                    owner.setSwipeOffset(v, 0, true);
                }

                owner.pressed = false;
                owner.touchedView.removeCallbacks(owner.longPressRunnable);
                downX = mUnset;
                break;
            case MotionEvent.ACTION_MOVE: {
                // Derives the key from the row before the group is looked up.
                owner.updateTouchedKey();

                if (owner.animating) {
                    return true;
                }

                float currentX = event.getX();
                boolean useDownX = false;
                // If no down was recorded, such as a down swallowed during an animation, the first
                // move becomes the baseline and is not applied.
                if (downX == mUnset) {
                    downX = currentX;
                    useDownX = true;
                }

                float deltaX = currentX - downX;
                float deltaXAbs = Math.abs(deltaX);

                if (!owner.isSwiping && (deltaXAbs > touchSlop)) {
                    owner.isSwiping = true;
                    owner.touchedView.removeCallbacks(owner.longPressRunnable);
                    // Disallowing intercept on the list also passes to its parents, so neither
                    // scrolls the list during the swipe.
                    owner.listView.requestDisallowInterceptTouchEvent(true);
                }

                if (useDownX) {
                    swiping = true;
                    break;
                }
                if (owner.isSwiping) {
                    if (!owner.hasPopup || owner.packageName.equals(owner.touchedKey)) {
                        owner.setSwipeOffset(v, deltaX, true);
                    } else {
                        // A right drag hides the pop and clears the overlay. If the group was left
                        // shifted left, only the dragged view follows the finger and the others
                        // return to 0.
                        if (deltaX >= 0) {
                            owner.listView.hidePop();
                            owner.overlayAlpha = 0;
                            v.setBackgroundColor(Color.argb(owner.overlayAlpha, 0, 0, 0));
                            // 反向相应的，如果原来是平移之后状态，要关闭之前到初始状态
                            if (owner.currentTranslateX < 0) {
                                List l = owner.getVisibleItemViews();
                                if (l != null && !l.isEmpty()) {
                                    for (int i = 0; i < l.size(); i++) {
                                        View nv = (View) ((SoftReference) l.get(i)).get();
                                        if (v.equals(nv)) {
                                            owner.setSwipeOffset(nv, deltaX, true);
                                        } else {
                                            owner.setSwipeOffset(nv, 0, true);
                                        }
                                    }
                                } else {
                                    owner.setSwipeOffset(v, deltaX, true);
                                }
                            } else {
                                owner.setSwipeOffset(v, deltaX, true);
                            }
                        } else {
                            List l = owner.getVisibleItemViews();
                            int first = Math.max(owner.itemTop, 0);
                            int last = Math.min(owner.itemTop + (l != null ? l.size() : 1) * v.getHeight(), (owner.listView).getBottom());
                            // The pop is centred over the group's span as in showPopup, with one
                            // row assumed when there is no group.
                            int y = (first + last - (owner.listView).getPopHeight()) / 2;
                            // x is the width plus the negative drag, tracking the dragged item's
                            // right edge.
                            owner.itemWidth = (int) (width + deltaX);
                            owner.popY = y;
                            owner.listView.movePopTo(owner.itemWidth, y);
                            if (deltaXAbs >= (owner.listView).getPopWidth()) {
                                owner.overlayAlpha = 26;
                            } else {
                                // The overlay grows linearly to 26 at one full pop width. With a
                                // pop width of 200, a 100 px drag gives 13.
                                owner.overlayAlpha = (int) ((deltaXAbs * 26) / owner.listView.getPopWidth());
                            }
                            if (l != null && !l.isEmpty()) {
                                for (int i = 0; i < l.size(); i++) {
                                    View nv = (View) ((SoftReference) l.get(i)).get();
                                    nv.setBackgroundColor(Color.argb(owner.overlayAlpha, 0, 0, 0));
                                    // The group moves without changing alpha, and the overlay
                                    // gives the darkening instead.
                                    owner.setSwipeOffset(nv, deltaX, false);
                                }
                            } else {
                                v.setBackgroundColor(Color.argb(owner.overlayAlpha, 0, 0, 0));
                                owner.setSwipeOffset(v, deltaX, false);
                            }
                        }
                    }
                }
                swiping = true;
                // Consume the event
                break;
            }
            default: {
                // Any other action clears the swipe and animation flags and is not consumed.
                owner.isSwiping = false;
                swiping = false;
                owner.animating = false;
                break;
            }

        }

        return swiping;
    }
}
