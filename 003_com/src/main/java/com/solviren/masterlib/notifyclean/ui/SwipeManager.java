/*
 * Drives the swiping of the notification list: SwipeTouchListener turns touch events into calls
 * here, which hold items at fixed offsets while dragging and animate them on release. Rows that
 * share the touched package name and are not clearable move together as one group, found by
 * getVisibleItemViews. A left drag past half the pop width opens a pop beside the group, and a
 * right drag past a quarter of the width slides the item out with a fade. The shared flags
 * pressed, isSwiping, animating, popShown and cancelling gate touch handling. Release animations
 * disable the list, and reset runnables clear the flags again. The screen-on receiver registered
 * in the constructor is removed only by destroy.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.masterlib.notifyclean.ui.adapter.BaseListAdapter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 类描述：包含滑动交互核心逻辑
 */
public class SwipeManager extends SwipeTouchController {

    /** 当前操作项对应的包名 */
    String touchedKey;
    /**
     * Set from the constructor's isAnimation argument. Only its negation is used, and it is passed
     * on to callback.onDataChanged.
     */
    private boolean reverseSwipe = true;
    /** 是否处在滑动中 */
    boolean isSwiping = false;
    /** ListView的Adapter，用于更新数据 */
    BaseListAdapter adapter;
    /** ListView */
    NCListView listView;
    /** swipe动作监听器，用于跟踪滑动处理 */
    ItemActionListener swipeListener;
    /** 真实的touch数据派发监听器 */
    private SwipeDataListener callback;
    /** 记录各Item的top位置，以itemId为键 */
    HashMap itemTops = new HashMap();
    /** 记录是否在动画中 */
    boolean animating = false;
    /** 记录上次动画状态位置 */
    float currentTranslateX = 0;
    /** 记录上次动画状态透明度 */
    private float currentAlpha = 1;
    long lastEventTime = 0;
    /** 标记是否处于按下状态 */
    boolean pressed = false;
    /** 标记是否处在整页位移状态下 */
    boolean popShown = false;
    /** 标记是否处在关闭动画执行中 */
    boolean cancelling = false;
    /** 记录当前Item位置信息 */
    int itemTop;
    /** 记录当前View */
    View touchedView;
    /** 记录当前页面整页位移结束值 */
    float targetX;
    /** 记录整页弹出时当前Item的宽度 */
    int itemWidth;
    /** 记录整页弹出时当前Item的Y轴坐标 */
    int popY;
    /** 判断是否注册广播接收者已标记 */
    private AtomicBoolean receiverRegistered = new AtomicBoolean(false);
    /**
     * Alpha, from 0 to 26, of the black overlay painted on the group during a left drag.
     * SwipeTouchListener sets it and each SwipeTranslateAnimation receives it.
     */
    int overlayAlpha = 0;
    /** 位移监听器 */
    private View.OnTouchListener touchListener = new SwipeTouchListener(this);
    /** 上下文 */
    Context context;
    /** 是否有整页弹出功能 */
    boolean hasPopup;
    /** 记录当前应用的包名 */
    String packageName;
    /** 长按runnable */
    Runnable longPressRunnable;

    private float touchStartX = 0;
    /** 屏幕点亮广播接收者 */
    private BroadcastReceiver screenReceiver = new ScreenOnReceiver(this);

    /**
     * 构造方法
     *
     * @param context 调用方上下文
     */
    public SwipeManager(Context context, boolean isAnimation, NCListView listView, boolean hasPopup) {
        this.context = context;
        this.reverseSwipe = isAnimation;
        this.listView = listView;
        this.hasPopup = hasPopup;
        // touchedKey is compared with this name, so rows of this app's own package swipe out
        // without the pop.
        packageName = context.getPackageName();
        longPressRunnable = new LongPressRunnable(this);
        try {
            // compareAndSet registers the receiver at most once. It pairs with destroy's
            // compareAndSet(true, false), so the receiver is unregistered only while it is
            // registered.
            if (receiverRegistered.compareAndSet(false, true)) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_ON);
                this.context.registerReceiver(screenReceiver, filter);
            }
        } catch (Throwable tr) {
            LogUtil.logError(tr);
        }
    }

    @Override
    public boolean isPopShown() {
        return popShown;
    }

    @Override
    public String getTouchedKeyAfterUpdate() {
        // Returns the key as it stands now. The selection dispatch in the runnable runs only after
        // the slide-back animation ends.
        Runnable r = new UpdateOnBindRunnable(this);
        slideBackThen(r);
        return touchedKey;
    }

    @Override
    public String getTouchedKeyAfterReload() {
        Runnable r = new UpdateOnTouchRunnable(this);
        slideBackThen(r);
        return touchedKey;
    }

    /**
     * 方法描述：设置SwipeManager滑动交互回调数据接口
     * SwipeManager通过SwipeDataListener派发滑动交互处理数据给UI使用方
     *
     * @param callback 回调数据接口
     */
    public void setCallback(SwipeDataListener callback) {
        this.callback = callback;
    }

    /**
     * 方法描述：滑块位移复位方法
     */
    @Override
    public void slideBack() {
        slideBackThen(null);
    }

    /**
     * 方法描述：滑块位移复位并执行后续任务方法
     *
     * @param r 后续任务
     */
    public void slideBackThen(Runnable r) {
        // cancelling stops SwipeTouchListener from starting another slide-back while popShown is
        // still true. animating is set here because the view animations below get a non-null end
        // runnable, so they do not set it themselves.
        cancelling = true;
        animating = true;
        listView.setEnabled(false);
        // Gives null when no key is held, and then the else branch slides back only the touched
        // view.
        List l = getVisibleItemViews();
        int size = 0;
        if (l != null) {
            size = l.size();
        }
        // The same reset runnable goes to each group view's animation.
        Runnable endRunnable = new ResetStateRunnable(this);
        if (size > 0) {
            for (int i = 0; i < l.size(); i++) {
                View v = (View) ((SoftReference) l.get(i)).get();
                // Every view returns to offset 0 in 100 ms. Only the last view's animation carries
                // the follow-up r, so r runs once for the whole group.
                animateSwipeWithCallback(v, 0, 100, false, false, endRunnable, true, false, (i == size - 1 ? r : null));
            }
        } else {
            animateSwipeWithCallback(touchedView, 0, 100, false, false, endRunnable, true, false, r);
        }
    }

    @Override
    public void reset() {
        // Clears the state without animating. Unlike ResetStateRunnable, it leaves cancelling and
        // the list's enabled state as they are.
        animating = false;
        isSwiping = false;
        popShown = false;
        touchedKey = null;
    }

    public void setAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    public void setSwipeListener(ItemActionListener listener) {
        this.swipeListener = listener;
    }

    @Override
    public View.OnTouchListener getTouchListener() {
        return touchListener;
    }

    @Override
    public void onTouchDown(View v) {
        LogUtil.log("km_m_notifyclean_SwipeManager", "onTouchDown");
        pressed = true;
        if (v != null) {
            touchedView = v;
            touchedKey = null;
            touchedView.removeCallbacks(longPressRunnable);
            // Any pending long press is removed first, so at most one is queued. It fires 1000 ms
            // after the down if it is not removed.
            touchedView.postDelayed(longPressRunnable, 1000);
            // The view's own long-press detection stays off during the press, and onTouchUp turns
            // it back on.
            touchedView.setLongClickable(false);
        }
    }

    @Override
    public void onTouchCancel(View v) {
        LogUtil.log("km_m_notifyclean_SwipeManager", "onTouchCancel");
        pressed = false;
        if (v != null) {
            touchedView = v;
            touchedView.removeCallbacks(longPressRunnable);
        }
    }

    @Override
    public void onTouchUp(View v) {
        LogUtil.log("km_m_notifyclean_SwipeManager", "onTouchUp");
        pressed = false;
        if (v != null) {
            touchedView = v;
            touchedView.removeCallbacks(longPressRunnable);
            touchedView.setLongClickable(true);
        }
    }

    @Override
    public void showPopup(String pkgName) {
        // Acts only when a package is given and no key is held yet. That package then becomes the
        // key that selects the group.
        if (!TextUtils.isEmpty(pkgName) && TextUtils.isEmpty(touchedKey)) {
            touchedKey = pkgName;
            List l = getVisibleItemViews();
            if (l != null && !l.isEmpty()) {
                animating = true;
                popShown = true;
                listView.setEnabled(false);
                boolean isFirst = true;
                for (int i = 0; i < l.size(); i++) {
                    Runnable r = null;
                    if (isFirst) {
                        // Only the first view gets SwipeResetRunnable, so it runs once for the whole
                        // group.
                        r = new SwipeResetRunnable(this);
                    }
                    View v = (View) ((SoftReference) l.get(i)).get();
                    if (isFirst) {
                        itemWidth = v.getWidth();
                        targetX = -listView.getPopWidth();
                        if (touchedView != null) {
                            // getVisibleItemViews has just set itemTop. popY centres the pop over
                            // the group's span clamped to the list: itemTop -20, 3 rows of 100 px,
                            // list bottom 1000 and pop height 80 give (0 + 280 - 80) / 2 = 100.
                            popY = (Math.max(itemTop, 0) + Math.min(itemTop + l.size() * touchedView.getHeight(), listView.getBottom()) - listView.getPopHeight()) / 2;
                        }
                    }
                    // Each group view slides to minus the pop width over 500 ms.
                    animateSwipe(v, -listView.getPopWidth(), 500, false, false, r, true, true);
                    isFirst = false;
                }
            }
        }
    }

    /**
     * Fills the key only when none is held, using the adapter row under the touched view.
     */
    final void updateTouchedKey() {
        if (touchedView != null && TextUtils.isEmpty(touchedKey)) {
            if (adapter != null) {
                int position = -1;
                try {
                    position = listView.getPositionForView(touchedView);
                } catch (Exception e) {
                    // A failed lookup leaves position at -1, which equals
                    // ListView.INVALID_POSITION, so the key stays unchanged.
                    LogUtil.logError(e);
                }
                if (position != ListView.INVALID_POSITION) {
                    List l = adapter.getItems();
                    NotifyRecord record = null;
                    // A position beyond the item list yields a null record and so a null key.
                    if (l != null && position < l.size()) {
                        record = (NotifyRecord) l.get(position);
                    }
                    touchedKey = record != null ? record.getPkgName() : null;
                }
            }
        }
    }

    /**
     * 方法描述：获取当前屏幕所有可视控件,使用了软引用对控件本身引用进行包装
     *
     * @return 返回有包名对应的View列表
     */
    final List getVisibleItemViews() {
        // Returns null when no key is held, and callers take null to mean there is no group.
        if (TextUtils.isEmpty(touchedKey)) return null;
        List items = adapter.getItems();
        List l = new ArrayList();
        int firstTop = listView.getFirstVisiblePosition();
        int lastTop = listView.getLastVisiblePosition();
        for (int i = firstTop; i <= lastTop; i++) {
            NotifyRecord record = null;
            if (i < items.size()) {
                record = (NotifyRecord) items.get(i);
            }
            // A group member has the touched package name and is not clearable.
            if (record != null && touchedKey.equals(record.getPkgName())
                    && !record.isClearable()
                    ) {
                // The child index is the adapter position minus the first visible position, so
                // with first visible 5, position 7 maps to child 2.
                int index = i - firstTop;
                if (index < listView.getChildCount()) {
                    View view = listView.getChildAt(index);
                    if (view != null) {
                        if (touchedView == null) {
                            touchedView = view;
                        }
                        // Removes any animation still attached to the view, including one held by
                        // fill-after.
                        view.clearAnimation();
                        // Only the first group view sets itemTop (relative to the list) and
                        // itemScreenTop (on screen).
                        if (l.isEmpty()) {
                            itemTop = view.getTop();
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);
                            itemScreenTop = location[1];
                        }
                        l.add(new SoftReference(view));
                    }
                }
            }
        }
        return l;
    }

    private int itemScreenTop;

    /**
     * 方法描述：收集当前包名对应的记录及其可视子View下标，并派发给回调
     */
    final void notifySelection() {
        if (touchedView != null && !TextUtils.isEmpty(touchedKey)) {
            ArrayList<NotifyRecord> records = new ArrayList();
            ArrayList<Integer> pos = new ArrayList();
            int start = listView.getFirstVisiblePosition();
            List<NotifyRecord> items = adapter.getItems();
            // -10000 marks that no match has been seen yet.
            int ps = -10000;
            for (int i = 0; i < items.size(); i++) {
                NotifyRecord record = items.get(i);
                if (record != null && TextUtils.equals(record.getPkgName(), touchedKey)) {
                    records.add(record);
                    if (ps == -10000) {
                        // The first match computes its child index from its own position. Each
                        // later match adds one to ps instead of recomputing. With first visible 5
                        // and matches at 6 and 7, ps goes 1 then 2.
                        ps = i - start;
                        // Matches above the screen still add their record but give no child index.
                        if (ps < 0) continue;
                        if (listView.getChildAt(ps) != null) {
                            pos.add(ps);
                        }
                    } else {
                        ps++;
                        if (ps < 0) continue;
                        if (listView.getChildAt(ps) != null) {
                            pos.add(ps);
                        }
                    }
                }
            }
            if (callback != null) {
                // Sends every matching record, the child indexes that exist, the key and the
                // negated reverseSwipe.
                callback.onDataChanged(records, pos, touchedKey, !reverseSwipe);
            }
        }
    }

    /**
     * 方法描述：计算并显示当前整页展开效果下的View位置，跟随用户滑动
     *
     * @param offset 位移偏移量
     */
    void positionPopForOpen(float offset) {
        if (!TextUtils.isEmpty(touchedKey)) {
            // Interpolates from itemWidth at offset 0 to the view width plus targetX at offset 1.
            // With itemWidth 600, width 720 and targetX -200, offset 0.5 gives 600 + (520 - 600) *
            // 0.5 = 560.
            int x = (int) (itemWidth + ((touchedView.getWidth() + targetX - itemWidth) * offset));
            listView.movePopTo(x, popY);
        }
    }

    /**
     * 方法描述：计算并显示当前整页展开效果下的View位置，跟随用户滑动
     *
     * @param offset 位移偏移量
     */
    void positionPopForClose(float offset) {
        if (!TextUtils.isEmpty(touchedKey)) {
            // Offset 0 gives width minus pop width, and offset 1 gives the full width. With pop
            // width 200 and width 720, offsets 0, 0.5 and 1 give 520, 620 and 720.
            int x = (int) (listView.getPopWidth() * offset + touchedView.getWidth() - listView.getPopWidth());
            listView.movePopTo(x, popY);
        }
    }

    /**
     * 方法描述：控制滑块的移动：从当前位置移动到指定位置，带有透明过渡动画效果
     *
     * @param view     需要进行移动的View
     * @param position 位移目标位置
     * @param time     动画时间
     * @param doFade   是否有透明动画
     * @param fadeOut  是否是消失动画
     * @param r        后续任务
     */
    final void animateSwipe(View view, float position, long time, boolean doFade, boolean fadeOut, Runnable r, boolean doAlpha, boolean isRight) {
        animateSwipeWithCallback(view, position, time, doFade, fadeOut, r, doAlpha, isRight, null);
    }

    private void animateSwipeWithCallback(View v, float position, long time, boolean doFade, boolean fadeOut, Runnable r, boolean doAlpha, boolean isRight,
                                          Runnable callback) {
        if (v != null) {
            // Only callers without an end runnable have the flags set here. showPopup and
            // slideBackThen set them before they pass one in.
            if (r == null) {
                animating = true;
                listView.setEnabled(false);
            }
            // 偏移和透明度动画合并
            SwipeTranslateAnimation translate = new SwipeTranslateAnimation(this, v, currentTranslateX, position, 0f, 0f, doAlpha, isRight, overlayAlpha);
            AnimationSet animation = new AnimationSet(true);
            animation.addAnimation(translate);
            if (doFade) {
                // The fade starts from the alpha the last drag left and goes to 0 or back to 1.
                Animation alphaAnimation = new AlphaAnimation(currentAlpha, fadeOut ? 0f : 1f);
                animation.addAnimation(alphaAnimation);
            }
            animation.setDuration(time);
            // Fill-after keeps the end offset once the animation is done, and fill-before applies
            // the start offset before it begins.
            animation.setFillAfter(true);
            animation.setFillBefore(true);
            LogUtil.log("km_m_notifyclean_SwipeManager", "start left/right animate");
            animation.setAnimationListener(new SwipeEndAnimationListener(this, r, position, v, callback));
            v.startAnimation(animation);

        }
    }

    /**
     * 方法描述：控制滑块的移动：从当前位置统一同时，最终到达指定位置，带有透明过渡动画效果
     *
     * @param view     需要进行移动的View
     * @param position 位移目标位置
     * @param time     动画时间
     * @param doFade   是否有透明动画
     */
    final void animateSlideAndFade(View view, float position, long time, boolean doFade) {

        if (view != null) {
            animating = true;
            // A computed duration can be 0 or negative when the drag is wider than the view. For
            // example, 800 px on a 720 px view gives (1 - 1.11) * 250 ≈ -27, so 100 ms is used.
            if (time <= 0) {
                time = 100;
            }
            listView.setEnabled(false);
            // 偏移和透明度动画合并
            Animation translate = new TranslateAnimation(currentTranslateX, position, 0f, 0f);
            // Even without a fade, alpha is animated back to 1 from the value the drag left.
            Animation alphaAnimation = new AlphaAnimation(currentAlpha, doFade ? 0f : 1f);
            AnimationSet animation = new AnimationSet(true);
            animation.addAnimation(translate);
            animation.addAnimation(alphaAnimation);
            animation.setDuration(time);
            LogUtil.log("km_m_notifyclean_SwipeManager", "start left/right animate");
            Runnable endRunnable = new SwipeAnimateEndRunnable(this, doFade, view);
            setAnimationEndCallback(animation, endRunnable);
            view.startAnimation(animation);
        }
    }

    final void setSwipeOffset(View view, float position, boolean doAlpha) {
        if (view != null) {
            float halfWidth = view.getWidth() / 2f;
            // The fade ratio grows linearly and caps at 1 from half the width onward. On a 720 px
            // view, offset 180 gives ratio 0.5 and alpha 0.5.
            float alpahRaio = Math.abs(position) > halfWidth ? (1f) : (Math.abs(position) / halfWidth);
            // A translation from position to position holds the view in place. With fill-after it
            // replaces the previous hold on each move event.
            TranslateAnimation translate = new TranslateAnimation(position, position, 0f, 0f);
            // These values are stored even when doAlpha is false, so the next animation starts
            // from them.
            currentTranslateX = position;
            currentAlpha = 1 - alpahRaio;
            AnimationSet animation = new AnimationSet(true);
            animation.addAnimation(translate);
            if (doAlpha) {
                Animation alphaAnimation = new AlphaAnimation(currentAlpha, currentAlpha);
                animation.addAnimation(alphaAnimation);
            }
            animation.setFillAfter(true);
            animation.setFillEnabled(true);
            view.startAnimation(animation);
        }
    }

    /**
     * 方法描述：删除指定View；并更新删除动画涉及的其他View的位置
     * 更新后，删除View从列表中消失，其他View有切换动画
     *
     * @param v 删除目标View
     */
    void removeItemAndAnimateOthers(ListView listView, View v) {
        int first = listView.getFirstVisiblePosition();
        LogUtil.log("km_m_notifyclean_SwipeManager", "animateOtherViews | firstVisiblePosition >>>>> " + first);
        // Before the adapter changes, this records the top of each other visible child, keyed by
        // item id.
        for (int i = 0; i < listView.getChildCount(); i++) {
            View o = listView.getChildAt(i);
            int position = first + i;
            // This holds only when the first visible position is -1 at index 0, and then the
            // stored tops are dropped.
            if (position == -1) {
                itemTops.clear();
                break;
            }
            long itemId = adapter.getItemId(position);
            if (o != v) {
                itemTops.put(itemId, o.getTop());
            }
        }
        int pos = -1;
        try {
            pos = this.listView.getPositionForView(v);
        } catch (Exception e) {
            LogUtil.logError(e);
        }
        // If the view is no longer in the list, the data is only refreshed.
        if (pos == ListView.INVALID_POSITION) {
            adapter.notifyDataSetChanged();
        } else {
            LogUtil.log("km_m_notifyclean_SwipeManager", "remove from adapter");
            if (swipeListener != null) {
                // The listener hears the position before the record is removed.
                swipeListener.onItemSwiped(pos);
            }
            NotifyRecord record = (NotifyRecord) adapter.getItem(pos);
            adapter.remove(record);
            final ViewTreeObserver observer = listView.getViewTreeObserver();
            // The pre-draw listener is added after the removal, so it runs on the draw that
            // follows the relayout.
            observer.addOnPreDrawListener(new ChildPreDrawListener(this, observer, listView, pos, record));
        }
    }

    /**
     * 方法描述：控制指定View复位动画
     *
     * @param v      复位动画执行View
     * @param x1     动画起始X轴坐标
     * @param x2     动画结束X轴坐标
     * @param y1     动画起始Y轴坐标
     * @param y2     动画结束Y轴坐标
     * @param action 动画结束后执行项
     */
    final void animateTranslate(View v, float x1, float x2, float y1, float y2, Runnable action) {
        TranslateAnimation transAnim = new TranslateAnimation(x1, x2, y1, y2);
        transAnim.setDuration(300);
        transAnim.setInterpolator(new DecelerateInterpolator());
        // Without fill-after, the view returns to its layout position when the 300 ms move ends.
        v.startAnimation(transAnim);

        if (action != null) {
            // getAnimation returns the animation just started, so the listener is attached to it.
            Animation a = v.getAnimation();
            a.setAnimationListener(new ViewAnimationEndListener(this, action));
        }
    }

    private void setAnimationEndCallback(Animation a, Runnable endCB) {
        // A null callback leaves the animation without a listener.
        if (endCB != null) {
            a.setAnimationListener(new AnimationSetEndListener(this, endCB));
        }
    }

    @Override
    public void destroy() {
        try {
            listView.release();
            // Resets the flag as it unregisters, so a second destroy skips the unregister.
            if (receiverRegistered.compareAndSet(true, false)) {
                context.unregisterReceiver(screenReceiver);
            }
        } catch (Throwable tr) {
            LogUtil.logError(tr);
        }
    }
}
