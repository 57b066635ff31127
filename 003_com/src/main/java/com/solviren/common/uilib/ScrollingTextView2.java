/*
 * Keeps a raw List of texts and a mode. setTexts registers a ScrollingTextPreDrawListener on the
 * view tree. showText sets a text and, in MODE_SCROLL, slides it up from one view height below
 * over 300 ms.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.List;

/**
 * A TextView that shows one of a list of texts; in SCROLL mode a new text scrolls in from below.
 */
public class ScrollingTextView2 extends TextView {
    public static final int MODE_PLAIN = 0;
    public static final int MODE_SCROLL = 1;
    List texts;
    int textMode;

    public ScrollingTextView2(Context context) {
        super(context);
    }

    public ScrollingTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** texts must not be empty: its first entry is shown just before the next draw. */
    public void setTexts(List texts, int mode) {
        this.texts = texts;
        this.textMode = mode;
        // Each call registers another listener.
        getViewTreeObserver().addOnPreDrawListener(new ScrollingTextPreDrawListener(this));
    }

    void showText(CharSequence text, int mode) {
        setText(text);
        if (mode == MODE_SCROLL) {
            // Before layout getHeight() is 0, so the text appears without a visible slide.
            TranslateAnimation in = new TranslateAnimation(0.0F, 0.0F, getHeight(), 0.0F);
            in.setDuration(300L);
            startAnimation(in);
        }
    }
}
