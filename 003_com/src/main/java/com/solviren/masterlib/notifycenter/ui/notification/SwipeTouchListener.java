/*
 * Turns touches on a list row into horizontal swipe gestures for SwipeManager. Down arms a
 * long-press timer and records downX. Move marks a swipe once the horizontal distance passes the
 * slop, then slides the row, or shows the pop on a left drag when pops are enabled and this row is
 * not the open one. Up picks a target from the distance (remove, open the pop, or return to rest)
 * and starts the matching animation. While an item is open, every touch only asks SwipeManager to
 * dismiss it.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.solviren.common.utils.pm.LogUtil;

/**
 *         <p>
 *         向操作监听
 */

class SwipeTouchListener implements View.OnTouchListener {

    final SwipeManager  swipeManager;

    /**
     * A sentinel meaning no down position is recorded; a move or up that finds downX equal to it
     * arrived without a down.
     */
    private float       unsetX;                     //未设置值
    float               downX;                      //记录按下坐标

    /**
     * Set from the system touch slop on the first touch; -1 means it has not been computed yet.
     */
    private int         swipeSlop;                  //滑动的有效长度

    /**
     * Kept across calls, so a branch that does not set it (such as ACTION_DOWN) returns the
     * previous event's value.
     */
    private boolean     handled;

    SwipeTouchListener(SwipeManager swipeManager) {
        this.swipeManager = swipeManager;

        unsetX = -1000;
        downX = unsetX;
        swipeSlop = -1;

        handled = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        LogUtil.debug("km_m_notifyclean_NListView", "onTouch | mIsOpen = " + swipeManager.isOpen + " | mAnimating = "
                                                + swipeManager.animating + ", mIsDimsissing = " + swipeManager.isDismissing);
        // Stored on every event, including events that only dismiss an open item, so SwipeManager
        // holds the row of the latest touch.
        swipeManager.touchedView = view;

        // With an item open, every event is consumed; a dismissal already under way swallows it
        // without starting another.
        if (swipeManager.isOpen) {
            LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "mIsOpen");
            if (!swipeManager.isDismissing) {
                float x = event.getX();
                downX = x;
                LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "onDismiss");
                swipeManager.dismissOpenItem();
            }

            return true;
        }

        int width = view.getWidth();
        float x, deltaX, deltaXAbs;

        //向操作可滑动长度初始化
        if (swipeSlop < 0) {
            swipeSlop = ViewConfiguration.get(swipeManager.context).getScaledTouchSlop();
            LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "mSwipeSlop = " + swipeSlop);
            // Rows narrower than 380 px get half the slop, so a shorter drag starts a swipe (slop
            // 16 becomes 8). The slop is computed once, from the first touched row's width, and
            // reused for every later row.
            if (width < 380) {
                swipeSlop /= 2;
            }
        }

        LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "action = " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                swipeManager.touchedKey = null;
                // Do  nothing if another view is animating
                if (swipeManager.animating) {
                    // A down during an animation clears the animating flag and consumes the event,
                    // so the moves of the next gesture are no longer blocked.
                    swipeManager.animating = false;
                    return true;
                }

                //监听长按事件
                swipeManager.longPressPending = true;
                // Any pending long-press callback is removed before the new one is posted, so only
                // one 1000 ms timer is queued on this view.
                swipeManager.touchedView.removeCallbacks(swipeManager.longPressRunnable);
                swipeManager.touchedView.postDelayed(swipeManager.longPressRunnable, 1000);

                // Long click stays off during the gesture and is turned back on at up.
                view.setLongClickable(false);

                x = event.getX();
                downX = x;
                break;

            case MotionEvent.ACTION_MOVE:
                swipeManager.updateTouchState();

                // Do  nothing if another view is animating
                if (swipeManager.animating) {
                    LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "mAnimating = " + swipeManager.animating);
                    return true;
                }

                x = event.getX();
                boolean showReturn = false;

                //计算总滑动距离
                if (downX == unsetX) {
                    downX = x;
                    showReturn = true;
                }

                deltaX = x - downX;
                deltaXAbs = Math.abs(deltaX);
                LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "mSwiping => " + swipeManager.swiping + " | deltaX = "
                                                                             + deltaX + " | mSwipeSlop = " + swipeSlop);
                // Past the slop the gesture becomes a swipe: the long-press timer is dropped and
                // the parent list stops intercepting, so the list's scrolling can't take over the
                // rest of the drag.
                if (deltaXAbs > swipeSlop) {
                    swipeManager.swiping = true;
                    swipeManager.touchedView.removeCallbacks(swipeManager.longPressRunnable);
                    swipeManager.listView.requestDisallowInterceptTouchEvent(true);
                }

                if (!showReturn) {
                    handled = true;
                } else {
                    LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "showReturn = " + showReturn);
                    handled = true;
                    break;
                }

                // Below the slop the row is not moved.
                if (!swipeManager.swiping) {
                    break;
                }

                //允许弹窗，并且触摸的不是已打开弹窗的项目
                if (swipeManager.popEnabled && !TextUtils.equals(swipeManager.openedKey, swipeManager.touchedKey)) {
                    //向右滑动
                    if (deltaX >= 0) {
                        if (null != swipeManager.swipeListener) {
                            //立即关闭弹窗
                            swipeManager.listView.hidePop();

                            float offsetX = 0;
                            // Rows whose listener reports left-only swipes move with resistance,
                            // so a right drag of 100 px moves them 20 px. Other rows follow the
                            // finger unless swipeOffset is negative, in which case they are held
                            // at 0.
                            if (!swipeManager.swipeListener.isSwipeDirLeft(swipeManager.touchedItem)) {
                                if (swipeManager.swipeOffset < 0) {
                                    offsetX = 0;
                                    swipeManager.translateItem(view, offsetX, true);
                                    break;
                                }

                                offsetX = deltaX;
                                swipeManager.translateItem(view, offsetX, true);
                            } else {
                                //拖动幅度（20%）
                                offsetX = 0.2f * deltaX;
                                swipeManager.translateItem(view, offsetX, false);
                            }
                        } else {
                            // A right drag with no swipe listener cancels the swipe.
                            swipeManager.swiping = false;
                        }
                    } else {
                        //向左滑动，显示弹窗
                        swipeManager.touchedTop = view.getTop();
                        // Centers the pop on the row: top 200, row height 120 and pop height 60
                        // give (200 + 200 + 120 - 60) / 2 = 230.
                        int centerY = (swipeManager.touchedTop + swipeManager.touchedTop + view.getHeight() - swipeManager.listView.getPopHeight()) / 2;
                        // popX follows the finger from the row's right edge: width 720 and deltaX
                        // -150 give 570.
                        swipeManager.popX = (int) ((float) width + deltaX);
                        swipeManager.popY = centerY;
                        swipeManager.listView.showPop(swipeManager.popX, centerY);

                        swipeManager.translateItem(view, deltaX, false);
                    }
                } else {
                    //不使用弹窗，直接跟随滑动
                    swipeManager.translateItem(view, deltaX, true);
                }

                handled = true;
                break;

            case MotionEvent.ACTION_UP:
                // The long press is cancelled and long click restored before the animating check,
                // so they are reset even when this up is swallowed.
                swipeManager.longPressPending = false;
                swipeManager.touchedView.removeCallbacks(swipeManager.longPressRunnable);
                view.setLongClickable(true);

                // Do  nothing if another view is animating
                if (swipeManager.animating) {
                    swipeManager.animating = false;
                    return true;
                }

                // A gesture that never passed the slop is left to normal click handling: handled
                // is false and downX is reset.
                if (!swipeManager.swiping) {
                    handled = false;
                    downX = unsetX;
                    break;
                }

                // Check if we need to animate the view back
                handled = true;
                x = event.getX();

                //计算总滑动距离
                if (downX == unsetX) {
                    downX = x;
                }

                deltaX = x - downX;
                deltaXAbs = Math.abs(deltaX);
                boolean remove = false;
                boolean show = false;
                float swipeTo = 0;
                boolean isSwipeDirLeft = null != swipeManager.swipeListener
                        && swipeManager.swipeListener.isSwipeDirLeft(swipeManager.touchedItem);
                // A right drag past a quarter of the width targets +width (removal), unless the
                // listener reports left-only swipes. A left drag past half the pop width targets
                // minus the pop width (open). Anything else goes back to 0. Example: with width
                // 720, a right drag must exceed 180 px.
                if (deltaX > 0) {
                    if (deltaXAbs > width / 4 && !isSwipeDirLeft) {
                        remove = true;
                        swipeTo = width;
                    }
                } else {
                    if (deltaXAbs > swipeManager.listView.getPopWidth() / 2) {
                        show = true;
                        swipeTo = -swipeManager.listView.getPopWidth();
                    }
                }
                swipeManager.swipeTarget = swipeTo;

                //允许弹窗，并且触摸的不是已打开弹窗的项目
                if (swipeManager.popEnabled && !TextUtils.equals(swipeManager.openedKey, swipeManager.touchedKey)) {
                    // isOpen is set before the animation starts, so a touch arriving during it is
                    // routed to dismissing.
                    swipeManager.isOpen = show;

                    //向左滑动
                    if (!(deltaX >= 0)) {
                        swipeManager.animating = true;
                        //弹窗浮现
                        swipeManager.listView.setEnabled(false);
                        Runnable endAction = new PopResetRunnable(SwipeTouchListener.this);
                        swipeManager.animateSwipeAll(view, swipeTo, 100, false, remove, endAction, true, true);
                    } else if (remove) {
                        if (deltaX < 0) {
                            swipeTo = -width;
                        } else {
                            swipeTo = width;
                        }
                        // Duration shrinks with the distance already covered: 360 px of 720 gives
                        // (1 - 0.5) * 250 = 125 ms.
                        int duration = (int) ((1 - deltaXAbs / width) * 250);
                        swipeManager.animateSwipe(view, swipeTo, duration, remove);
                    } else {
                        //弹窗还原
                        long duration = 100;
                        swipeManager.animateSwipeAll(view, swipeTo, duration, !isSwipeDirLeft, remove, null, false, false);
                    }
                } else {
                    float fractionCovered = 0;
                    float endX = 0;
                    boolean remove1 = false;
                    // Try to dismiss the view
                    if (deltaXAbs > width / 4) {
                        //Greater than a quarter of the width - animate it out
                        LogUtil.debug("km_m_notifyclean_SwipeManagerEx",
                                "Greater than a quarter of the width - animate it out");
                        fractionCovered = deltaXAbs / width;
                        endX = (deltaX < 0) ? -width : width;
                        remove1 = true;
                    } else {
                        // Not far enough - animate it back
                        LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "Not far enough - animate it back ");
                        // A short drag also returns faster: 90 px of 720 gives fractionCovered
                        // 0.875, and (1 - 0.875) * 250 truncates to 31 ms.
                        fractionCovered = 1 - (deltaXAbs / width);
                        endX = 0;
                        remove1 = false;
                    }

                    // Animate position of swiped item
                    int duration = (int) ((1 - fractionCovered) * 250);
                    swipeManager.animateSwipe(view, endX, duration, remove1);
                }

                // A swipe that ended where it began reports unhandled, so the view's own
                // onTouchEvent still receives the up.
                if (deltaXAbs == 0) {
                    LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "deltaXAbs was zero");
                    handled = false;
                }

                // Reset
                downX = unsetX;
                break;

            case MotionEvent.ACTION_CANCEL:
                swipeManager.updateTouchState();
                // Cancel hides the pop and moves the row back to 0 whatever popEnabled is, then
                // drops the long-press timer; it leaves handled as it was.
                swipeManager.listView.hidePop();

                // Animate position to original
                if (swipeManager.popEnabled) {
                    swipeManager.translateItem(view, 0, true);
                } else {
                    swipeManager.translateItem(view, 0, true);
                }

                swipeManager.longPressPending = false;
                swipeManager.touchedView.removeCallbacks(swipeManager.longPressRunnable);
                downX = unsetX;
                break;

            default:
                // Any other action clears both flags and reports the event unhandled.
                swipeManager.animating = false;
                swipeManager.swiping = false;
                handled = false;
        }

        return handled;
    }
}
