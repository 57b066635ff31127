/*
 * Loads application icons by package name on this handler's looper and adds each one to one of the
 * two icon rows of a CleanResultView, then requests a redraw. The view is held weakly and set
 * through setView, so messages that arrive before setView or after the view is collected are
 * dropped.
 */
package com.solviren.master.main.ui.page;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solviren.common.utils.pm.ProxyPackageManager;

import java.lang.ref.WeakReference;

final class CleanIconHandler extends Handler
{

    public CleanIconHandler(Looper looper)
    {
        super(looper);
    }

    /**
     * Raw WeakReference, cast back to CleanResultView when it is read.
     */
    private WeakReference viewRef;

    public void setView(CleanResultView cleanresultview)
    {
    	viewRef = new WeakReference<>(cleanresultview);
    }

    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        CleanResultView cleanresultview = null;
        if(viewRef != null)
        {
        	cleanresultview = (CleanResultView)viewRef.get();
        }
        if(cleanresultview != null)
        {
            // message.obj must be a package name String. A what of 1 fills the first row and 2 the
            // second; any other value loads the icon and redraws but adds nothing.
            String s = (String)message.obj;
            Drawable drawable;
            try
            {
                drawable = ProxyPackageManager.get().getApplicationIcon(s);
            }
            catch(PackageManager.NameNotFoundException namenotfoundexception)
            {
                namenotfoundexception.printStackTrace();
                drawable = null;
            }
            if(drawable != null)
            {
                switch(message.what)
                {
                case 1:
                    cleanresultview.firstRowIcons.add(drawable);
                    break;

                case 2:
                    cleanresultview.secondRowIcons.add(drawable);
                    break;

                default:
                    break;
                }
                // postInvalidate is used because this looper need not be the UI thread.
                cleanresultview.postInvalidate();
            }
        }
    }
}
