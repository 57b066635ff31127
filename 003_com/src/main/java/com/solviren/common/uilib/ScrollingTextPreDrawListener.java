/*
 * One-shot pre-draw hook: it unregisters itself, then shows the view's first text in the current
 * text mode, once layout is known. Returning true lets the draw go ahead. texts must hold at least
 * one entry, or get(0) throws.
 */
package com.solviren.common.uilib;

import android.view.ViewTreeObserver;

class ScrollingTextPreDrawListener
    implements android.view.ViewTreeObserver.OnPreDrawListener
{

    final ScrollingTextView2 view;

    ScrollingTextPreDrawListener(ScrollingTextView2 scrollingtextview2)
    {
        super();
        view = scrollingtextview2;
    }

    public boolean onPreDraw()
    {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.showText((CharSequence)view.texts.get(0), view.textMode);
        return true;
    }
}
