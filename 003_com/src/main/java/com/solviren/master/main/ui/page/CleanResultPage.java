/*
 * Draws a cleaning-result screen as one custom FrameLayout: a large percentage with its unit, an
 * arrow and a caption, a rounded button, and a list of detail rows with app icons. All drawing
 * happens in onDraw from the shared animState, which holds the header sizes, centerY, the button
 * icon's rotation and each row's y. Tapping the button runs a ValueAnimator from 0 to TOTAL_STEP,
 * forward on one tap and reversed on the next. applyAnimationProgress turns such a time value into
 * animState values. setAutoOpenItems and setPowerItems post icon requests to an IconLoader on a
 * private HandlerThread, and recycle must be called to stop that thread.
 */
package com.solviren.master.main.ui.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import android.animation.ValueAnimator;
import com.solviren.master.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机净化结果页自定义View
 */

public class CleanResultPage extends FrameLayout{
    public CleanResultPage(Context context)
    {
        super(context);
        init(context);
    }
    
    public CleanResultPage(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }
    
    public CleanResultPage(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    /**
     * Text sizes are read back from animState at draw time, so these paints only hold the sizes
     * set in init until the first frame.
     */
    private Paint percentPaint;
    private Paint unitPaint;
    private Paint purityPaint;
    private Paint descPaint;
    private Paint strokePaint;
    
    /**
     * Set on every draw to the button's current bounds; onTouchEvent hit-tests against it, so a
     * touch matches the button as last drawn.
     */
    private RectF buttonRect;
    
    public Context context;
    
    /**
     * The pressed colour has the same value as the normal accent, so pressing changes only the
     * button's fill style and its text colour.
     */
    private int colorAccent = Color.parseColor("#FF007fea");
    private int colorAccentPressed = Color.parseColor("#FF007fea");
    private int colorWhite = Color.parseColor("#FFFFFFFF");
    private int colorGray = Color.parseColor("#FF757575");
    private int colorDark = Color.parseColor("#FF212121");
    private int colorLight = Color.parseColor("#FF9e9e9e");
    
    private int percentValue;// 百分比数字
    /**
     * The full item counts, even above five. They choose the text shown in rows, the spacing
     * between rows and the layout padding, while icons are capped at MAX_ITEMS_2_SHOW.
     */
    private int autoOpenCount, powerCount, takeOverCount, purifiedCount;
    
    private Drawable arrowDrawable;
    private Drawable openDrawable;
    private Drawable openClickDrawable;
    private Drawable defaultIcon;
    
    // 动画参数
    private AnimState animState = new AnimState(this);
    /**
     * True only while the animation time is between 1 and 10; drawAutoItems draws nothing while it
     * is false.
     */
    private boolean expanded = false;
    /**
     * Set from touch events, and read when drawing the button to pick its fill, text colour and
     * icon.
     */
    private boolean pressed = false;
    /**
     * Created on the first tap and then reused, so both listeners are attached only once.
     */
    private ValueAnimator animator;
    /**
     * While true, startAnimation ignores taps. Nothing in this class sets it back to false.
     */
    boolean animating=false;
    /**
     * Flipped when a tap starts the animation, not when it ends. It picks start or reverse for the
     * next tap, and it picks the header position that onLayout uses.
     */
    private boolean toggled = false;
    float delayFactor;// 各行展开动画的错开系数
    
    /**
     * Drops drawable references, empties the icon lists and ends the icon thread. Afterwards the
     * arrow and button icon are not drawn, and icon rows draw nothing.
     */
    public void recycle()
    {
        // A HandlerThread's looper keeps running until quit, so this view must be recycled before
        // it is dropped.
        workerThread.quit();
        if (arrowDrawable != null)
        {
            arrowDrawable = null;
        }
        if (openDrawable != null)
        {
            openDrawable = null;
        }
        if (defaultIcon != null)
        {
            defaultIcon = null;
        }
        if (openClickDrawable != null)
        {
            openClickDrawable = null;
        }
        // The lists are only emptied here and not set to null, so the draw code can still call
        // size() on them.
        if (autoOpenIcons != null )
        {
            if (!autoOpenIcons.isEmpty())
            {
                for (Drawable d : (ArrayList<Drawable>) autoOpenIcons)
                {
                    if(d != null){
                        d = null;
                    }
                }
                autoOpenIcons.clear();
            }
        }
        if(powerIcons != null){
            if(!powerIcons.isEmpty()){
                for(Drawable d: (ArrayList<Drawable>) powerIcons){
                    if(d!= null){
                        d=null;
                    }
                }
                powerIcons.clear();
            }
        }

    }
    
    /**
     * Shared by all three constructors. density is read first because every size below is in dp
     * multiplied by density.
     */
    private void init(Context context)
    {
        this.context = context;
        // A FrameLayout draws nothing of its own unless told to; the result is all drawn in onDraw.
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        
        // These starting sizes equal what updateSizes gives for progress 0, so the first frame
        // matches the collapsed header.
        animState.arrowSize = 27 * density; // 箭头icon的宽度
        animState.percentTextSize = (int) (120 * density); // 净化百分比字体大小
        animState.unitTextSize = (int) (43 * density); // 百分号字体大小
        animState.purityTextSize = (int) (25 * density); // 提升纯度标题字体
        animState.buttonGap = 20 * density; // 按钮离上方文字距离
        
        // 动画参数
        animState.rotation = 0;
        
        animState.headerProgress = 0;
        // Each row's delay is delayFactor × 0.18 × its index. For example the cleanRow at index 10
        // gets 0.35714284 × 0.18 × 10 ≈ 0.643, so the rows are staggered from top to bottom.
        delayFactor = 0.35714284F;
        animState.autoOpenRow.delay = delayFactor * 0 * 0.18f;
        animState.autoOpenIconRow.delay = delayFactor * 1 * 0.18f;
        animState.cutOffRow.delay = delayFactor * 2 * 0.18f;
        animState.firstDividerRow.delay = delayFactor * 3 * 0.18f;
        animState.powerRow.delay = delayFactor * 4 * 0.18f;
        animState.powerIconRow.delay = delayFactor * 5 * 0.18f;
        animState.secondDividerRow.delay = delayFactor * 6 * 0.18f;
        animState.noticeRow.delay = delayFactor * 7 * 0.18f;
        animState.noticeRulesRow.delay = delayFactor * 8 * 0.18f;
        animState.thirdDividerRow.delay = delayFactor * 9 * 0.18f;
        animState.cleanRow.delay = delayFactor * 10 * 0.18f;
        
        percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setTextSize(animState.percentTextSize);
        percentPaint.setTextAlign(Align.CENTER);
        percentPaint.setColor(colorAccent);
        
        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setTextSize(animState.unitTextSize);
        unitPaint.setTextAlign(Align.CENTER);
        unitPaint.setColor(colorAccent);
        
        purityPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        purityPaint.setTextSize(animState.purityTextSize);
        purityPaint.setTextAlign(Align.CENTER);
        purityPaint.setColor(colorAccent);
        
        descPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        descPaint.setTextSize(14 * density);
        descPaint.setTextAlign(Align.LEFT);
        
        // The same paint draws the button both as an outline and filled; drawImproveButton sets
        // its style and colour each time.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeWidth(density);
        
        buttonRect = new RectF();
        // Loaded once here and kept until recycle clears them to null, after which every draw that
        // uses them skips them.
        arrowDrawable = context.getResources().getDrawable(R.drawable.clean_result_arrow);
        openDrawable = context.getResources().getDrawable(R.drawable.clean_result_btn_open);
        openClickDrawable = context.getResources().getDrawable(R.drawable.clean_result_btn_open_click);
        defaultIcon = context.getResources().getDrawable(R.drawable.ic_launcher);
        autoOpenIcons = new ArrayList<Drawable>();//初始化自启软件icon列表
        powerIcons = new ArrayList<Drawable>();
        // Icon loading runs on this thread's looper. The loader gets a reference to this view so
        // it can hand results back.
        workerThread = new HandlerThread("CleanResultPageThread");
        workerThread.start();
        iconHandler = new IconLoader(workerThread.getLooper());
        iconHandler.setPage(this);//将this交给取图标的Handler
    }
    
    // 设置扫描的百分比参数和提变结果
    public void setResultCounts(int percentValue, int purifiedCount, int takeOverCount)
    {
        // postInvalidate lets this be called from a thread other than the UI thread.
        this.percentValue = percentValue;
        this.purifiedCount = purifiedCount;
        this.takeOverCount = takeOverCount;
        postInvalidate();
    }
    
    public void setTakeOverCount(int count)
    {
        takeOverCount = count;
        postInvalidate();
    }
    
    ArrayList autoOpenIcons;
    ArrayList powerIcons;
    
    // 设置自启项的Icon数量
    public void setAutoOpenItems(List items)
    {
        // With a null list the count becomes 0, so the loop below never runs.
        this.autoOpenCount = (items != null ? items.size() : 0);
        
        // Icons from an earlier call are dropped first. Until new ones arrive, drawAutoItems shows
        // defaultIcon in their place.
        autoOpenIcons.clear();
        // Only the first five items are sent to the loader, with message code 1, which the power
        // items (code 2) do not use.
        int num2Show = (this.autoOpenCount > MAX_ITEMS_2_SHOW ? MAX_ITEMS_2_SHOW : this.autoOpenCount);//MAX = 5
        for (int i = 0; i < num2Show; i++)
            iconHandler.obtainMessage(1, items.get(i)).sendToTarget();
    }
    
    //设置待节电项的ICon
    public void setPowerItems(List items){
        // Same as setAutoOpenItems, but for the power list, using message code 2.
        this.powerCount = (items != null ? items.size() : 0);
        powerIcons.clear();
        int power2show = (this.powerCount > MAX_ITEMS_2_SHOW ? MAX_ITEMS_2_SHOW : this.powerCount);
        for(int i = 0; i < power2show; i++)
            iconHandler.obtainMessage(2, items.get(i)).sendToTarget();
    }
    
    //开启动画动效
    private void startAnimation()
    {
        // The animator runs from 0 to TOTAL_STEP (10) over 500 ms, so each time unit is 50 ms.
        if (!animating)
        {
            animating = true;
            
            if (animator == null)
            {
                animator = ValueAnimator.ofFloat(0, TOTAL_STEP);
                animator.setDuration(500);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new AnimationUpdateListener(this));
                animator.addListener(new AnimationStateListener(this));
            }
            
            // Taps alternate between start and reverse, so the second tap plays the same path
            // backwards from 10 to 0.
            if (!toggled)
            {
                animator.start();
                toggled = true;
            } else
            {
                animator.reverse();
                toggled = false;
            }
        }
    }
    //根据周期和时间步算取当前值
    void applyAnimationProgress(float time){
        // The header shrinks over times 0 to 5. At time 2.5, headerProgress is 0.5. Past 5 it is
        // pinned to 1 once, so updateSizes is not called again on every frame.
        if(time <= 5.0F){
            animState.headerProgress = time / 5.0F;
            updateSizes(animState.headerProgress);
        }else if(animState.headerProgress != 1)
        {
            animState.headerProgress = 1.0F;
            updateSizes(animState.headerProgress);
        }
        
        // The button icon turns over times 5 to 10. At time 7.5 the rotation is (2.5 / 5) × -180 =
        // -90 degrees, and the values are clamped to 0 or -180 outside that range.
        if(time >= 5.0F && time <= 10.0F){
            animState.rotation = (time - 5.0F) / 5.0F * -180.0F;
        }else if(time < 5){
            animState.rotation=0.0F;
        }else if(time > 10){
            animState.rotation= -180;
        }
        
        // Rows move over times 1 to 10. adjust = (time - 1) / 9, so time 5.5 gives 0.5. Each row's
        // base offset is the running sum of the spacing above it, in pixels.
        if(time >= 1.0F && time <= 10.0F){
            expanded = true;
            float adjust = (time - 1.0F) /9.0F;
            float lastValue = 0;
            animState.autoOpenRow.update(adjust, lastValue);
            
            // With auto-open icons, the icon row sits 9.8 dp down and the cut-off row 50.8 dp
            // down. Without them, the cut-off row sits 23.8 dp down and no icon row is placed.
            if(autoOpenCount != 0){
                lastValue+=9.8F * density;
                animState.autoOpenIconRow.update(adjust, lastValue);
                lastValue+=41.0F * density;
            }else{
                lastValue+=23.800001F * density;
            }
            
            animState.cutOffRow.update(adjust, lastValue);
            lastValue+=19.6F * density;
            
            animState.firstDividerRow.update(adjust, lastValue);
            lastValue+=density * 21.0F;
            
            animState.powerRow.update(adjust, lastValue);
            
            // The power icon row adds 9.8 + 38.2 = 48 dp in total before the second divider. With
            // no power items the gap is 21 dp.
            if(powerCount != 0){
                lastValue+=9.8F * density;
                animState.powerIconRow.update(adjust, lastValue);
                lastValue+=38.199997F * density;
            }else
            {
                lastValue+=density * 21.0F;
            }
            
            animState.secondDividerRow.update(adjust, lastValue);
            lastValue+=density * 21.0F;
            
            animState.noticeRow.update(adjust, lastValue);
            lastValue+=23.800001F * density;
            
            animState.noticeRulesRow.update(adjust, lastValue);
            lastValue+=19.6F * density;
            
            animState.thirdDividerRow.update(adjust, lastValue);
            lastValue+=density * 21.0F;
            
            animState.cleanRow.update(adjust, lastValue);
            
        }else
        {
            expanded = false;
        }
        
    }
    
    // 设置顶部区域布局
    private void updateSizes(float adjust)
    {
        // At adjust 1 the header rises by a third of viewHeight: centerY goes from viewHeight/2 to
        // viewHeight/6, the same value onLayout uses when toggled.
        float offset = viewHeight / 3 * adjust; // 通过箭头使百分比向上划动的距离
        
        animState.centerY = viewHeight / 2 - offset;
        
        // At adjust 1 the sizes shrink to 55%, 60% and 75%. For example the percentage goes from
        // 120 dp to 66 dp.
        animState.percentTextSize = (int) (120 * density * (1 - 0.45f * adjust));
        animState.unitTextSize = (int) (43 * density * (1 - 0.4f * adjust));
        animState.purityTextSize = (int) (25 * density * (1 - 0.25f * adjust));
        
        // The arrow shrinks to 65% of 27 dp, and the button gap shrinks to 68% of 20 dp (13.6 dp).
        animState.arrowSize = 27 * density - 27 * density * 0.35f * adjust;
        animState.buttonGap = 20 * density * (1 - 0.32f * adjust);
        
    }
    
    private float viewWidth;
    float viewHeight;
    float density;
    private float verticalOffset,horizontalOffset;
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        // The 70 dp top bar is taken out of the height, so every vertical position is measured
        // against the space left below it.
        viewHeight = getHeight() - TOPBAR_HEIGHT * density;
        
        // A layout pass during an animation snaps the header to its end position, because toggled
        // already holds the target state.
        if (toggled)
        {
            animState.centerY = viewHeight / 6;
        }else{
            animState.centerY = viewHeight / 2;
        }
        updateLayoutPositions();
    }
    //重新布局位置
    private void updateLayoutPositions(){
        
        // Where the list starts when the header is fully shrunk. Half of the 66 dp percentage ×
        // 0.7 is 23.1 dp, plus the 13.6 dp gap and 48.4 dp, gives viewHeight/6 + 85.1 dp.
        float bottom = viewHeight / 6 + 120.0F * this.density * 0.55F * 0.7F / 2.0F
                +20.0F * this.density * 0.68F
                +48.4F* this.density;
        
        // 204.4 dp is the list without its icon rows. 17.2 dp is added when either count is
        // nonzero.
        float listHeight = 0;
        if(autoOpenCount != 0 || powerCount != 0){
            listHeight = 17.2F * this.density + 204.40001F * this.density;
        }else
        {   listHeight = 204.40001F * this.density;
        }
        
        // Centres the list in the space left below the header, clamped at 0. At density 1 with
        // viewHeight 600 and both counts nonzero: (600 - 185.1 - 221.6) / 2 = 96.65.
        float offset = (viewHeight - bottom - listHeight) / 2;
        if(offset > 0){
            verticalOffset = offset;
        }else{
            verticalOffset = 0;
        }
        // Centres the fixed 241 dp list width. A 360-pixel-wide view at density 1 gives (360 -
        // 241) / 2 = 59.5.
        float listWidth = getListWidth();
        float offsetX = (viewWidth - listWidth) / 2;
        if(offsetX > 0){
            horizontalOffset = offsetX;
        }else
        {
            horizontalOffset = 0;
        }
        
    }
    
    private float getListWidth(){
        return 241.0F * this.density;
    }
    
    @Override
    protected void onDraw(Canvas canvas){
        // The order sets the layering: header, then button, then rows drawn over both.
        super.onDraw(canvas);
        drawHeader(canvas);// 绘制文本信息
        drawImproveButton(canvas);// 绘制按键
        drawAutoItems(canvas);// 绘制明细项
    }
    
    private void drawHeader(Canvas canvas){
        // 0.7 × text size is used as the height of the digits. Since the number is drawn with its
        // baseline at centerY, centerY - textH/2 is the middle of the digits.
        float textH = animState.percentTextSize * 0.7F;//数字高度
        float centerX = viewWidth/2;
        float centerY = animState.centerY;
        // 画出百分比值
        if (this.percentPaint.getTextSize() != animState.percentTextSize)
        {
            this.percentPaint.setTextSize(animState.percentTextSize);
        }
        canvas.drawText(String.valueOf(percentValue), centerX, centerY, this.percentPaint);
        //画百分号
        float numWidth = percentPaint.measureText(percentValue+"");
        if (this.unitPaint.getTextSize() != animState.unitTextSize)
        {
            this.unitPaint.setTextSize(animState.unitTextSize);
        }
        // The unit is drawn centred a little past the number's right edge (0.65 × its width from
        // the middle). The arrow's right edge sits at 0.55 × that width to the left of the middle.
        float unitX = viewWidth / 2 + numWidth * 0.65f;
        float unitY = animState.centerY;
        canvas.drawText(getLocalizedString(R.string.result_unit_percent), unitX, unitY, unitPaint);
        //画箭头
        float arrowX = viewWidth / 2 - numWidth * 0.55f;// 调整箭头位置
        float arrowY = animState.centerY - textH / 2;
        
        if (arrowDrawable != null)
        {
            canvas.save();
            // The arrow is 1.8 times taller than wide. Moving it up by half that height centres it
            // on the middle of the digits.
            canvas.translate(arrowX - animState.arrowSize, arrowY - (animState.arrowSize * 1.8F)
                    / 2);
            arrowDrawable.setBounds(0, 0, (int) (animState.arrowSize), (int) (animState.arrowSize * 1.8F));
            arrowDrawable.draw(canvas);
            canvas.restore();
        }
        //画提升纯度字样
        if (purityPaint.getTextSize() != animState.purityTextSize)
        {
            purityPaint.setTextSize(animState.purityTextSize);
        }
        // The caption's baseline sits half a digit height below the number's baseline.
        float purityX = viewWidth / 2;
        float purityY = animState.centerY + textH / 2;
        canvas.drawText(getLocalizedString(R.string.result_improve_purity), purityX, purityY, purityPaint);
    }
    
    private void drawImproveButton(Canvas canvas){
        float textH = animState.percentTextSize * 0.7F;
        // The button is 98 dp × 34.3 dp, centred horizontally. Its top follows the caption
        // baseline plus buttonGap, so it moves and the gap shrinks as the header animates.
        float buttonWidth = BUTTON_WIDTH * density;
        float buttonHeight = density * 98.0F * 0.35F;
        
        float left = (viewWidth - buttonWidth)/2 ;
        float top = animState.centerY + textH / 2 + animState.buttonGap;//centerY + hight/2+buttonTop
        float right = left +buttonWidth; 
        float bottom = top+buttonHeight;
        buttonRect.set(left, top, right, bottom);
        if(pressed){
            strokePaint.setStyle(Style.FILL_AND_STROKE);
            strokePaint.setColor(colorAccentPressed);
            canvas.drawRoundRect(buttonRect, BUTTON_ROUND * density, BUTTON_ROUND *density, strokePaint);
        }else
        {
            strokePaint.setStyle(Style.STROKE);
            strokePaint.setColor(colorAccent);
            canvas.drawRoundRect(buttonRect, BUTTON_ROUND * density, BUTTON_ROUND *density, strokePaint);
        }
        //绘制按钮上文字
        if(pressed){
            descPaint.setColor(colorWhite);
        }else{
            descPaint.setColor(colorAccent);
        }
        float descWidth = descPaint.measureText(getLocalizedString(R.string.result_improve_desc));
        // descLeft is half the width left after the text and the 15 dp icon. For a 98 dp button
        // with 60 dp of text: (98 - 60 - 15) / 2 = 11.5, so the text starts 26.5 dp from the left
        // edge.
        float descLeft = (buttonWidth - descWidth - BUTTON_IMG_SIZE * density) /2;
        float descX = right - descWidth - descLeft;
        // Moving the baseline down by 0.32 × text size from the button's middle roughly centres
        // the text vertically.
        float descY = top + buttonHeight / 2 + 0.32f * this.descPaint.getTextSize();
        canvas.drawText(getLocalizedString(R.string.result_improve_desc), descX, descY,descPaint);
        //绘制按钮上箭头
        if (openDrawable != null || openClickDrawable != null)
        {
            float imgSize = BUTTON_IMG_SIZE * density;
            float imgCenterX = imgSize /2;
            float imgCenterY = imgSize /2;
            
            // The icon starts 3 dp left of descLeft, so in the example above it spans from 8.5 to
            // 23.5 dp, just before the text.
            float imgLeft = descLeft + left - density * 3.0F;
            float imgTop = top + buttonHeight / 2 - imgCenterY;
            
            canvas.save();
            canvas.translate(imgLeft, imgTop);
            // The rotation pivots on the icon's centre, because the canvas was already moved to
            // the icon's top-left corner.
            canvas.rotate(animState.rotation,imgCenterX, imgCenterY);
            if (pressed)
            {
                if (openClickDrawable != null)
                {
                    openClickDrawable.setBounds(0,0,(int)imgSize,(int)imgSize);
                    openClickDrawable.draw(canvas);
                }
            }else if(openDrawable != null){
                    openDrawable.setBounds(0,0,(int)imgSize,(int)imgSize);
                    openDrawable.draw(canvas);
            }
            canvas.restore();
        }
    }
    
    private void drawAutoItems(Canvas canvas){// 绘制明细项
        if (expanded){
            canvas.save();
            // Rows are clipped from one button height (34.3 dp) above the list's start down to
            // viewHeight, so nothing is drawn over the upper header.
            float bitTop = getContentBottom() - 98.0F * density * 0.35F;
            canvas.clipRect(0, bitTop, this.viewWidth, this.viewHeight);
            
            // A quarter of the text size. It lifts each bullet dot toward the middle of its line
            // and, doubled, sets the gap between the dot and the text.
            float cellGap = descPaint.getTextSize() * 0.25f;
            
            // Section titles start at horizontalOffset. Dots and details line up at a column 65 dp
            // further right.
            float dotLeft = 65.0F * density + horizontalOffset;
            if(isRowVisible(animState.autoOpenRow.y)){
                descPaint.setColor(colorGray);
                canvas.drawText(getLocalizedString(R.string.result_auto_open), horizontalOffset, animState.autoOpenRow.y, descPaint);
                canvas.drawCircle(dotLeft, animState.autoOpenRow.y -cellGap, DOT_RADIUS * density, descPaint);
                
                descPaint.setColor(colorDark);
                canvas.drawText(context.getString(R.string.result_auto_open_improve,Integer.valueOf(autoOpenCount)), dotLeft + cellGap * 2, animState.autoOpenRow.y, descPaint);
            }
            
            if(isRowVisible(animState.autoOpenIconRow.y)){
                float iconTop = animState.autoOpenIconRow.y;
                int iconCount = autoOpenCount > MAX_ITEMS_2_SHOW ? MAX_ITEMS_2_SHOW : autoOpenCount;
                
                for (int iconIdx = 0; iconIdx < iconCount; iconIdx++)
                {
                    Drawable drawable = null;
                    // Icons arrive after setAutoOpenItems, so the list can be shorter than the
                    // count. Any slot that is missing or null falls back to defaultIcon.
                    if (iconIdx < this.autoOpenIcons.size())
                    {
                        drawable = (Drawable)this.autoOpenIcons.get(iconIdx);
                    }
                    if (drawable == null)
                    {
                        drawable = this.defaultIcon;
                    }
                    if (drawable != null)
                    {
                        // Icons are placed every 28 dp with 20 dp bounds, so five icons span 132
                        // dp from the detail column.
                        float icoLeft = 28.0F * density * iconIdx + dotLeft + cellGap * 2;
                        
                        canvas.save();
                        canvas.translate(icoLeft, iconTop);
                        drawable.setBounds(0, 0, (int)(for_ico_bounds * density), (int)(for_ico_bounds * density) );
                        drawable.draw(canvas);
                        canvas.restore();
                        
                    }
                }
            }
                
            if (this.isRowVisible(animState.cutOffRow.y)){
                this.descPaint.setColor(colorGray);
                canvas.drawCircle(dotLeft, animState.cutOffRow.y - cellGap, DOT_RADIUS * density, descPaint);
                this.descPaint.setColor(colorDark);
                canvas.drawText(getLocalizedString(R.string.result_cut_off_awakens_path), dotLeft + cellGap * 2, animState.cutOffRow.y, descPaint);
            }
            
            if(isRowVisible(animState.powerRow.y)){
                this.descPaint.setColor(colorGray);
                canvas.drawText(getLocalizedString(R.string.result_power), horizontalOffset, animState.powerRow.y, descPaint);
                canvas.drawCircle(dotLeft, animState.powerRow.y - cellGap, DOT_RADIUS * density, descPaint);
                this.descPaint.setColor(colorDark);//颜色，深色
                // A zero count shows a different resource string instead of a count of zero.
                String power = (powerCount > 0 ? context.getString(R.string.result_end_power_software, powerCount):getLocalizedString(R.string.result_power_protect_open));
                canvas.drawText(power, dotLeft+cellGap * 2, animState.powerRow.y, descPaint);
            }
            
            if(isRowVisible(animState.powerIconRow.y)){
                float iconTop = animState.powerIconRow.y;
                int iconCount = powerCount > MAX_ITEMS_2_SHOW ? MAX_ITEMS_2_SHOW :powerCount;
                for(int i =0; i< iconCount; i++)
                {
                    Drawable drawable = null;
                    if(i<this.powerIcons.size()){
                        drawable = (Drawable)powerIcons.get(i);
                    }
                    if(drawable == null){
                        drawable = this.defaultIcon;
                    }
                    if(drawable != null){
                        float icoLeft = 28.0F * density * i + dotLeft + cellGap * 2;
                        
                        canvas.save();
                        canvas.translate(icoLeft, iconTop);
                        drawable.setBounds(0, 0, (int)(for_ico_bounds * density), (int) (for_ico_bounds * density));
                        drawable.draw(canvas);
                        canvas.restore();
                    }
                }
            }
            
            if(isRowVisible(animState.noticeRow.y)){
                this.descPaint.setColor(colorGray);
                canvas.drawText(getLocalizedString(R.string.result_notice),horizontalOffset, animState.noticeRow.y, descPaint);
                
                canvas.drawCircle(dotLeft, animState.noticeRow.y - cellGap , DOT_RADIUS * density, descPaint);
                
                this.descPaint.setColor(colorDark);
                // Same zero-count fallback as the power row, based on takeOverCount.
                String notification = (takeOverCount > 0 ? context.getString(R.string.result_take_over_notice, takeOverCount):getLocalizedString(R.string.result_notice_open));
                
                canvas.drawText(notification, dotLeft + cellGap * 2, animState.noticeRow.y, descPaint);
                
            }
            
            if(isRowVisible(animState.noticeRulesRow.y)){
                this.descPaint.setColor(colorGray);
                canvas.drawCircle(dotLeft, animState.noticeRulesRow.y- cellGap, DOT_RADIUS * density, descPaint);
                this.descPaint.setColor(colorDark);
                canvas.drawText(context.getString(R.string.result_purified_notice_rules, Integer.valueOf(this.purifiedCount)), dotLeft + (2 * cellGap), animState.noticeRulesRow.y, descPaint);
            }
            
            if(isRowVisible(animState.cleanRow.y)){
                this.descPaint.setColor(colorGray);
                
                canvas.drawText(getLocalizedString(R.string.result_clean), horizontalOffset, animState.cleanRow.y, descPaint);
                
                canvas.drawCircle(dotLeft, animState.cleanRow.y-cellGap, DOT_RADIUS * density, descPaint);
                this.descPaint.setColor(colorDark);
                canvas.drawText(context.getString(R.string.result_auto_clean_be_open), dotLeft + 2 * cellGap, animState.cleanRow.y, descPaint);
            }
            
            // Dividers span the full list width from horizontalOffset and are drawn last, on top
            // of the rows.
            this.descPaint.setColor(colorLight);
            float lineLeft = horizontalOffset ;
            float lineRight = horizontalOffset + this.getListWidth() ;
            
            if (isRowVisible(animState.firstDividerRow.y)){
                canvas.drawLine(lineLeft, animState.firstDividerRow.y, lineRight, animState.firstDividerRow.y, descPaint);
            }
            
            if (isRowVisible(animState.secondDividerRow.y)){
                canvas.drawLine(lineLeft, animState.secondDividerRow.y, lineRight, animState.secondDividerRow.y, descPaint);
            }
            if (isRowVisible(animState.thirdDividerRow.y)){
                canvas.drawLine(lineLeft, animState.thirdDividerRow.y, lineRight, animState.thirdDividerRow.y, descPaint);
            }
       
            canvas.restore();
        }
    }
    
    // 10000 表示该行尚未定位
    private boolean isRowVisible(float y)
    {
        // The 14 dp margin equals the detail text size, so a row whose baseline is just below
        // viewHeight still counts as visible.
        return (y == 10000.0F ? false : y <= this.viewHeight + 14 * density);
    }
    
    final float getContentBottom(){
        // Each empty list adds 8.6 dp (half of 17.2 dp), which moves the clip line down when icon
        // rows are absent.
        float autoOpenOffset = autoOpenCount == 0 ? density * 17.2F / 2.0F : 0.0F;
        float powerOffset = powerCount == 0 ? density * 17.2F / 2.0F : 0.0F;
        
        // The same sum as the header-plus-gap bottom in updateLayoutPositions, but using the live
        // centerY and sizes, so it follows the animation.
        return autoOpenOffset + (animState.centerY + animState.percentTextSize * 0.7F / 2.0F
                + animState.buttonGap + 48.4F * density
                + verticalOffset) + powerOffset;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event){
        boolean result;
        result = true;
        int x = (int)event.getX();
        int y = (int)event.getY();
        // Returning true for a down inside the button keeps later events of the same gesture
        // coming to this view.
        if(event.getAction() == MotionEvent.ACTION_DOWN && buttonRect.contains(x, y)){
            pressed = true;
            invalidate();
        }else if(event.getAction() == MotionEvent.ACTION_MOVE && !buttonRect.contains(x, y)){
            pressed = false;
            invalidate();
            result = false;
        }else if(event.getAction() == MotionEvent.ACTION_MOVE && buttonRect.contains(x, y)){
            pressed = true;
            invalidate();
            result = false;
        }else 
        {
            // The animation is triggered on release, and only when the finger lifts inside the
            // button.
            if(event.getAction() == MotionEvent.ACTION_UP){
                pressed = false;
                invalidate();
                if(buttonRect.contains(x, y)){
                    startAnimation();
                    return result;
                }
            }
            // Downs outside the button, and releases outside it, are left to the default
            // FrameLayout handling.
            result = super.onTouchEvent(event);
        }
        return result;
    }
    
    private String getLocalizedString(int resId){
        return context.getString(resId);
    }

    /**
     * Button width, corner radius and icon size in dp; each is multiplied by density when used.
     */
    private static final float BUTTON_WIDTH = 98;
    private static final float BUTTON_ROUND = 6;
    private static final float BUTTON_IMG_SIZE = 15;
    
    private static final float DOT_RADIUS = 2.0f;
    /**
     * Height in dp taken away from the view height in onLayout.
     */
    private static final float TOPBAR_HEIGHT= 70.0F;
    /**
     * Icon width and height in dp for the detail rows.
     */
    private static final float for_ico_bounds=20.0F;
    
    private static final int MAX_ITEMS_2_SHOW = 5;//最多显示5个ICON
    private static final float TOTAL_STEP = 10; // 转动周期
    
    /**
     * Started in init and quit in recycle.
     */
    private HandlerThread workerThread;
    private IconLoader iconHandler;// 取Icon的Handler
    
}
