/*
 * Draws a round progress control: a faint filled disc, a centred label taken from a string
 * resource, and a stroked arc whose sweep is progress over max times 360 degrees. The constructor
 * reads the colours and stroke width from styled attributes. setProgress stores the value and
 * schedules a redraw, and onDraw then reads it together with max.
 */
package com.solviren.kingmaster.network.shark.conch.splash.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.solviren.common.utils.system.DisplayUtils;
import com.solviren.masterlib.CustomViewStyleIds;
import com.solviren.master.R;

public class SplashProgressBar extends View {

	private Paint paint = new Paint();
	private int max;
	private int progress;

	private float strokeWidth;
	private int circleColor;
	private int progressColor;
	private int textColor;


	private float scaleX;
	private float scaleY;
    
    public SplashProgressBar(Context context){
    	this(context, null);
    }
    
    public SplashProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public SplashProgressBar(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        // Values are read by position in this styleable array: index 0 is the circle colour, 1 the
        // progress colour, 2 the stroke width and 3 the text colour.
        TypedArray a = context.obtainStyledAttributes(attrs, CustomViewStyleIds.SplashProgressBar);
        
        circleColor = a.getColor(0, 0xFF888888);
        progressColor = a.getColor(1, Color.LTGRAY);
        textColor = a.getColor(3, Color.WHITE);

        strokeWidth = a.getDimension(2, 3);

        // These factors compare the screen to a 540 by 960 reference size, and onDraw uses the
        // smaller one to size the label text.
        scaleX = DisplayUtils.getScreenWidth()/540;
        scaleY=DisplayUtils.getScreenHeight()/960;
        a.recycle();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        int centre = getWidth() / 2;
        // The radius is inset by half the stroke so the stroke stays inside the view; for example,
        // width 100 and stroke 4 give centre 50 and radius 48.
        int radius = (int) (centre - strokeWidth / 2);
        
        paint.setColor(circleColor); 
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
		// The alpha is set after setColor because setColor also replaces the alpha.
		paint.setAlpha(30);
        paint.setStrokeWidth(strokeWidth); 
        paint.setAntiAlias(true);
        canvas.drawCircle(centre, centre, radius, paint);

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
		paint.setTextSize(Math.round(30.0F * Math.min(scaleX, scaleY)));
		Typeface font = Typeface.DEFAULT;  
		paint.setTypeface(font);
		paint.setTextAlign(Paint.Align.CENTER);
		int percent = progress;
		Paint.FontMetricsInt fm =   paint.getFontMetricsInt();
		if(percent != 0) {	//进度为0时不显示文字
			// Font ascent is negative, so this baseline centres the text vertically in the view's
			// height.
			canvas.drawText(getResources().getString(R.string.cancel_to_jump), getWidth() / 2, (getHeight() - fm.ascent-fm.descent) / 2 , paint);
		}
        
        paint.setStrokeWidth(strokeWidth); 
        paint.setColor(progressColor);
        RectF rectF = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        paint.setStyle(Paint.Style.STROKE);  
        // The sweep starts at the 3 o'clock position and runs clockwise; progress 25 with max 100
        // gives 90 degrees.
        canvas.drawArc(rectF, 0, progress * 360 / getMax(),false, paint);
    }

    public synchronized int getMax() {
        return max;
    }
    
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }
    
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }

        this.progress = progress;

        // postInvalidate lets progress be set from a thread other than the UI thread.
        postInvalidate();
    }
    
}
