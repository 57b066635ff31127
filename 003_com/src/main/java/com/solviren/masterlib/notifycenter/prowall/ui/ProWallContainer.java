/*
 * Full-screen overlay that paints a theme mask and centres a ProWallPurifyingView over it.
 * Purifying starts once after the first layout pass; the laidOut flag gates this, and resetLayout
 * re-arms it. Callers push kill counts and progress into the inner view. dismissDelayed stops the
 * animation and posts a dismiss task that runs 3000 ms later.
 */
package com.solviren.masterlib.notifycenter.prowall.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.masterlib.ThemeColors;

import java.util.concurrent.atomic.AtomicBoolean;

public class ProWallContainer extends FrameLayout implements ProWallCancelListener
{
    private ProWallPurifyingView purifyingView;
    /**
     * True from the first onLayout until resetLayout. Purifying is started only while it is set,
     * so the view has its size first.
     */
    private AtomicBoolean laidOut = new AtomicBoolean(false);

    ProWallContainerListener listener;
    long lastUpdateTime = 0;
    AtomicBoolean dismissed = new AtomicBoolean(false);

    public ProWallContainer(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    public ProWallContainer(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ProWallContainer(Context context)
    {
        this(context, null);
    }

    private void initView(Context context)
    {
    	LogUtil.log("km_m_processwall_ProWallContainer", "ProWallContainer init");

        // The mask colour fills the whole container behind the centred view.
        setBackgroundDrawable(new ColorDrawable(AppContext.getResources().getColor(ThemeColors.theme_mask)));

        purifyingView = new ProWallPurifyingView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        purifyingView.setLayoutParams(params);
        addView(purifyingView);

        // Cancel clicks and the end of the animation reach this container through wrapper objects
        // that are built with a reference to it.
        purifyingView.setOnCancelClickListener(new CancelClickListener(this));
        purifyingView.setEndAnimationListener(new EndAnimationListener(this));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        int keyCode = event.getKeyCode();
        LogUtil.log("km_m_processwall_ProWallContainer", "[ method: dispatchKeyEvent ]" + keyCode);
        // A back-key release is only logged. The event still goes to super, so this override adds
        // no back handling of its own.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
        {
            LogUtil.log("km_m_processwall_ProWallContainer", "[ method: dispatchKeyEvent ]key back");
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        // compareAndSet lets only the first layout pass after construction or resetLayout start
        // purifying. Every later pass finds the flag already true and skips it.
        if (laidOut.compareAndSet(false, true))
        {
            startIfLaidOut();
        }
    }

    @Override
    public void onCancel()
    {
    	// Cancelling only logs here and does not stop or dismiss anything.
    	LogUtil.log("km_m_processwall_ProWallContainer", "ProWallContainer onCancel");
    }

    public void startIfLaidOut()
    {
        // If this is called before the first layout it does nothing; the onLayout path starts
        // purifying instead.
        if (laidOut.get())
        {
        	LogUtil.log("km_m_processwall_ProWallContainer", "ProWallContainer onLayout");

            startPurifying();
        }
    }

    public void startPurifying()
    {
        if (purifyingView != null)
        {
            purifyingView.startPurifying();
        }
    }

    /**
     * After this, the next onLayout triggers startPurifying again.
     */
    public void resetLayout()
    {
        laidOut.set(false);
    }

    public void updateKillCount(final int killCount, float pronameRatio, final boolean bShouldChangePronameStatus)
    {
        if (purifyingView != null)
        {
        	LogUtil.log("km_m_processwall_ProWallContainer", "updateAppKillCount ; " + killCount + ", " + pronameRatio
                    + ", " + bShouldChangePronameStatus);
            // The ratio and status flag are passed to the inner view unchanged.
            purifyingView.updateKillCount(killCount, pronameRatio, bShouldChangePronameStatus);
        }
    }

    public void updateProgress(int per)
    {
        if (purifyingView != null)
        {
            purifyingView.updateProgress(per);
        }
    }

    public void dismissDelayed()
    {
        if (purifyingView != null)
        {
            purifyingView.stopPurifying();
        }

        // The dismiss task receives this container and runs on the main thread 3000 ms after
        // stopPurifying.
        MainThreadPoster.postDelayed(new DelayedDismissTask(this), 3000L);
    }

    public void setIProWallContainerListener(ProWallContainerListener r)
    {
        this.listener = r;
    }
}
