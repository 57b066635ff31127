/*
 * Describes how a switch looks: thumb drawable, on and off text with their colors, a bound color,
 * and on and off background colors. The constructor fills in defaults. fromAttributes reads XML
 * attributes and keeps the same text and color defaults for any attribute that is missing.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.CustomViewStyleIds;
import com.solviren.masterlib.DrawableIds;

public class SwitchStyle
{
    public int backgroundOff;
    public int backgroundOn;
    public int boundColor;
    public String textOff;
    public String textOn;
    public int textOffColor;
    public int textOnColor;
    public int thumbRes;

    public SwitchStyle()
    {
        textOn = "";
        textOff = "";
        textOnColor = -1;
        textOffColor = -1;
        boundColor = -1610612736;
        backgroundOn = 1713408508;
        backgroundOff = 1721081517;
    }

    public static SwitchStyle fromAttributes(Context context, AttributeSet attributeset)
    {
    	
    	int i;
    	
        SwitchStyle qstyle = new SwitchStyle();
        TypedArray typedarray = context.obtainStyledAttributes(attributeset, CustomViewStyleIds.switcher);
        try
        {
            // Without the attribute, the thumb falls back to selector_switcher. The check below
            // reacts only to a negative id, and its exception is caught below, logged, and the
            // style is returned.
            i = typedarray.getResourceId(CustomViewStyleIds.switcher_thumb, DrawableIds.selector_switcher);
            qstyle.thumbRes = i;
            if(i < 0)
                throw new RuntimeException("Must set the thumb drawable for the switch button");
            int textOnId = typedarray.getResourceId(CustomViewStyleIds.switcher_text_on, -1);
            int textOffId = typedarray.getResourceId(CustomViewStyleIds.switcher_text_off, -1);
            // A text id of 0, or the -1 default, leaves that text empty.
            if(textOnId > 0)
                qstyle.textOn = context.getResources().getString(textOnId);
            if(textOffId > 0)
                qstyle.textOff = context.getResources().getString(textOffId);
            qstyle.textOnColor = typedarray.getColor(CustomViewStyleIds.switcher_text_on_color, -1);
            qstyle.textOffColor = typedarray.getColor(CustomViewStyleIds.switcher_text_off_color, -1);
            qstyle.boundColor = typedarray.getColor(CustomViewStyleIds.switcher_bound_color, -1610612736);
            qstyle.backgroundOn = typedarray.getColor(CustomViewStyleIds.switcher_background_on, 1713408508);
            qstyle.backgroundOff = typedarray.getColor(CustomViewStyleIds.switcher_background_off, 1721081517);
        }
        catch(Throwable throwable)
        {
            // Any failure returns the style filled up to the failing step; later fields keep their
            // constructor defaults.
            LogUtil.printException(throwable);
            return qstyle;
        }
        finally
        {
            // Because recycle sits in finally, it runs on every path, including the return in the
            // catch; the TypedArray must not be used after this.
            typedarray.recycle();
        }
        return qstyle;
    }
}
