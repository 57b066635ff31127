/*
 * Stacks the badge, the picture, the two texts, the arrow and the pull tip in one vertical column,
 * top to bottom. The setters only change images, texts and visibility. startDoorAnimation hides
 * the parts and posts a PureDoorShowTask holding this door. startTipAnimation, onShowAnimationEnd
 * and onRemoveAnimationEnd are package-level, so helpers such as that task can reach them.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.masterlib.DrawableIds;

/**
 * One page of the pure-mode intro: a picture, a main and a sub text and an arrow that asks to
 * swipe up. startDoorAnimation brings them in one after the other (see PureDoorShowTask).
 */
public class PureDoor extends LinearLayout {
    /** The optional first-publish badge, revealed with the arrow when enabled. */
    ImageView extraView;
    ImageView firstView;
    /** The main and sub text. */
    LinearLayout secondView;
    ImageView tipView;
    /** The bottom pull tip. */
    ImageView fadeOutView;
    /**
     * Only when this is true does startDoorAnimation hide the badge for its reveal.
     */
    boolean extraViewEnabled;
    Animator startAnimator;
    Runnable startAction;
    int animatedValue;
    private final TextView mainText;
    private final TextView subText;

    public PureDoor(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        extraView = new ImageView(context);
        firstView = new ImageView(context);
        secondView = new LinearLayout(context);
        secondView.setOrientation(VERTICAL);
        secondView.setGravity(Gravity.CENTER_HORIZONTAL);
        mainText = new TextView(context);
        mainText.setTextSize(20.0F);
        mainText.setGravity(Gravity.CENTER);
        subText = new TextView(context);
        subText.setGravity(Gravity.CENTER);
        secondView.addView(mainText);
        secondView.addView(subText);
        tipView = new ImageView(context);
        fadeOutView = new ImageView(context);
        fadeOutView.setImageResource(DrawableIds.arrow_up_pure_door);
        addView(extraView);
        // Height 0 with weight 1: the picture takes whatever height the other four children leave.
        addView(firstView, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1.0F));
        addView(secondView);
        addView(tipView);
        addView(fadeOutView);
    }

    public void setMainText(int resId) {
        mainText.setText(resId);
    }

    public void setSubText(int resId) {
        subText.setText(resId);
    }

    public void setMianViewImage(int resId) {
        firstView.setImageResource(resId);
    }

    public void setArrowImage(int resId) {
        tipView.setImageResource(resId);
    }

    public void setBottomPullTipVisible(boolean visible) {
        fadeOutView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setFirstPublishImageVisibility(boolean visible) {
        extraViewEnabled = visible;
        // An enabled badge starts INVISIBLE, so it keeps its room until it is revealed; a disabled
        // badge is GONE and takes no room at all.
        extraView.setVisibility(visible ? INVISIBLE : GONE);
    }

    public void setFirstPublishImage(int resId) {
        extraView.setImageResource(resId);
    }

    /**
     * Hides the picture, texts, arrow and badge, and brings them in again after delay ms.
     */
    public void startDoorAnimation(long delay) {
        firstView.setVisibility(INVISIBLE);
        secondView.setVisibility(INVISIBLE);
        // The arrow's endless bob is stopped first; otherwise it would keep running while the
        // arrow is hidden.
        tipView.clearAnimation();
        tipView.setVisibility(INVISIBLE);
        if (extraViewEnabled) {
            extraView.setVisibility(INVISIBLE);
        }
        // Even a delay of 0 is posted, so the reveal always waits for a later main-loop pass; two
        // calls leave two tasks pending.
        postDelayed(new PureDoorShowTask(this), delay);
    }

    /** Bobs the arrow up and down by a third of its height until the next startDoorAnimation. */
    void startTipAnimation(View tip) {
        // The height is read when this is called, so the arrow must already be laid out: a 60 px
        // arrow moves 20 px, and one of height 0 does not move.
        TranslateAnimation bob = new TranslateAnimation(0.0F, 0.0F, 0.0F, -tip.getHeight() / 3.0F);
        bob.setDuration(600L);
        // Each leg takes 600 ms and REVERSE brings the arrow back, so one full up-and-down lasts
        // 1.2 s.
        bob.setRepeatCount(Animation.INFINITE);
        bob.setRepeatMode(Animation.REVERSE);
        tip.startAnimation(bob);
    }

    void onShowAnimationEnd(View view) {
        view.setVisibility(VISIBLE);
    }

    void onRemoveAnimationEnd(View view) {
        removeView(view);
    }
}
