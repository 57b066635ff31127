/*
 * A two-state switch that draws a rounded track, an on or off label and an optional thumb
 * drawable. setChecked stores the wanted state in target and resets animateStep. onDraw derives
 * the thumb position from both, then advances animateStep and queues a message to the handler 16
 * ms later. This continues until the last step runs the pending OnAnimEndCallback once.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A CheckBox drawn as a switch in the colours of its SwitchStyle. setChecked slides the thumb over
 * ANIM_STEPS frames; input is off while it slides, and the checked state is committed at the end
 * (QSwitchAnimEndListener).
 */
public class QSwitchCheckBox extends CheckBox {
    static final String TAG = "QSwitchCheckBox";
    private static final int ANIM_STEPS = 10;
    private SwitchStyle style;
    /**
     * Null when the style has no positive thumbRes; then no thumb is drawn and the height comes
     * from the text size.
     */
    private Drawable thumb;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final QSwitchInvalidateHandler handler = new QSwitchInvalidateHandler(this);
    private OnAnimEndCallback animEnd;
    /**
     * The state being drawn toward. While sliding it differs from isChecked(), because
     * super.setChecked is not called until the slide ends.
     */
    private boolean target;
    /**
     * Ranges from 0 to ANIM_STEPS, and ANIM_STEPS means at rest.
     */
    int animateStep = ANIM_STEPS;

    public QSwitchCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        style = SwitchStyle.fromAttributes(context, attrs);
        if (style.thumbRes > 0) {
            thumb = context.getResources().getDrawable(style.thumbRes, null);
        }
        setButtonDrawable(null);
        paint.setTextAlign(Paint.Align.CENTER);
        // The super constructor may already have applied a checked state from the attributes, so
        // target is synced to it here.
        target = isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        // The super constructor calls this before the style exists, and an unlaid-out switch has
        // nothing to animate.
        if (style == null || getWidth() == 0 || checked == isChecked()) {
            target = checked;
            animateStep = ANIM_STEPS;
            super.setChecked(checked);
            return;
        }
        setEnabled(false);
        target = checked;
        animateStep = 0;
        animEnd = new QSwitchAnimEndListener(this, checked);
        invalidate();
    }

    /**
     * Commits the state through CheckBox directly, skipping the slide logic in setChecked.
     */
    void setSuperChecked(boolean checked) {
        super.setChecked(checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a thumb the height is twice the text size, and the wanted width is always twice
        // the height. For example, a 48 px thumb asks for 96 x 48, which resolveSize may cut to
        // the given spec.
        int h = thumb != null ? thumb.getIntrinsicHeight() : (int) (getTextSize() * 2);
        setMeasuredDimension(resolveSize(h * 2, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 0 is the off end and 1 the on end; while sliding, the thumb moves from one to the other.
        float f = (float) animateStep / ANIM_STEPS;
        float pos = target ? f : 1.0F - f;
        int w = getWidth();
        int h = getHeight();
        float r = h / 2.0F;
        bounds.set(0, 0, w, h);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pos >= 0.5F ? style.backgroundOn : style.backgroundOff);
        canvas.drawRoundRect(bounds, r, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(style.boundColor);
        canvas.drawRoundRect(bounds, r, r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(h / 3.0F);
        // ascent is negative, so this puts the middle of the text at the track's vertical centre.
        float baseline = r - (paint.descent() + paint.ascent()) / 2;
        if (pos >= 0.5F) {
            paint.setColor(style.textOnColor);
            canvas.drawText(style.textOn, r, baseline, paint);
        } else {
            paint.setColor(style.textOffColor);
            canvas.drawText(style.textOff, w - r, baseline, paint);
        }
        if (thumb != null) {
            // For example, with w 96 and h 48 the thumb's left edge runs from 0 to 48.
            int left = (int) ((w - h) * pos);
            thumb.setBounds(left, 0, left + h, h);
            thumb.setState(getDrawableState());
            thumb.draw(canvas);
        }
        if (animateStep < ANIM_STEPS) {
            animateStep++;
            handler.sendEmptyMessageDelayed(0, 16L);
        } else if (animEnd != null) {
            // The callback is cleared before it is called, so a redraw cannot run it twice, and a
            // new callback set during onEnd is kept.
            OnAnimEndCallback end = animEnd;
            animEnd = null;
            end.onEnd();
        }
    }
}
