/*
 * Builds the whole page in code: a vertical root holding a 48dp bar (back button, title, optional
 * right icon with an overlaid word) and, below it, a FrameLayout that createContainer hands to
 * ViewTemplate as the content area. The fields are set inside createContentView, so methods that
 * use them need it to have run. Subclasses restyle the bar in onInitialized.
 */
package com.solviren.kingmaster.baseui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.system.DisplayUtils;
import com.solviren.master.R;

/**
 * A title bar (back button and title) over the page's content. The back button finishes the
 * activity until another listener is set.
 */
public class TitleBarPage extends ViewTemplate {

    // No initialisers: ViewTemplate's constructor fills these before subclass initialisers run.
    protected LinearLayout titleBar;
    protected TextView titleView;
    private TextView backButton;
    public ImageView rightIcon;
    private TextView rightWord;
    private FrameLayout container;

    public TitleBarPage(Context context, String title) {
        super(context, title);
    }

    @Override
    protected View createContentView() {
        final Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        // One size serves the bar height and both square buttons; at density 2 it is 96 px.
        int size = DisplayUtils.dpToPx(ctx, 48.0F);
        titleBar = new LinearLayout(ctx);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(ctx.getResources().getColor(R.color.gen_title_bar_bg));
        backButton = new TextView(ctx);
        backButton.setBackgroundResource(R.drawable.ic_common_back);
        backButton.setText(R.string.title_bar_back);
        backButton.setTextColor(0xFFFFFFFF);
        backButton.setGravity(Gravity.CENTER);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an activity context can be finished; with any other context the default
                // click does nothing.
                if (ctx instanceof Activity) {
                    ((Activity) ctx).finish();
                }
            }
        });
        titleBar.addView(backButton, new LinearLayout.LayoutParams(size, size));
        titleView = new TextView(ctx);
        titleView.setText(getTitle());
        titleView.setTextSize(18);
        titleView.setTextColor(ctx.getResources().getColor(R.color.gen_title_bar_tv));
        // Width 0 with weight 1 makes the title take all the space left, which pushes the icon and
        // word to the right edge.
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Hidden until an icon is set.
        rightIcon = new ImageView(ctx);
        rightIcon.setScaleType(ImageView.ScaleType.CENTER);
        rightIcon.setVisibility(View.GONE);
        titleBar.addView(rightIcon, new LinearLayout.LayoutParams(size, size));
        // The right icon's word lies over it (pulled back by the icon's width), hidden until one is set.
        rightWord = new TextView(ctx);
        rightWord.setTextColor(0xFFFFFFFF);
        rightWord.setGravity(Gravity.CENTER);
        rightWord.setVisibility(View.GONE);
        LinearLayout.LayoutParams wordParams = new LinearLayout.LayoutParams(size, size);
        // The negative margin moves the word back by one button width so it sits on top of the
        // icon.
        wordParams.leftMargin = -size;
        titleBar.addView(rightWord, wordParams);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        container = new FrameLayout(ctx);
        // Height 0 with weight 1 lets the container fill everything below the bar.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    protected ViewGroup createContainer() {
        // Valid only after createContentView, which creates this layout.
        return container;
    }

    @Override
    protected void onInitialized() {
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        // Replaces the listener, so the default finish no longer runs; null leaves the button with
        // no action.
        backButton.setOnClickListener(listener);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        setOnBackClickListener(listener);
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(Drawable drawable) {
        rightIcon.setImageDrawable(drawable);
        rightIcon.setVisibility(View.VISIBLE);
    }

    /**
     * As above, with the button's word over the icon (and as its description): the icon widens to
     * hold the word on one line.
     */
    public void setRightIcon(Drawable drawable, int word) {
        setRightIcon(drawable);
        rightIcon.setContentDescription(getContext().getString(word));
        rightWord.setText(word);
        rightWord.setSingleLine(true);
        rightWord.setVisibility(View.VISIBLE);
        int padding = DisplayUtils.dpToPx(getContext(), 6.0F);
        // The width is the larger of the button height and the measured word plus 6dp on each
        // side. At density 2, a word measuring 100.3 px rounds up to 101, and 101 + 24 = 125 px
        // beats the 96 px height, so the width is 125.
        int width = Math.max(rightIcon.getLayoutParams().height,
                (int) Math.ceil(rightWord.getPaint().measureText(rightWord.getText().toString())) + 2 * padding);
        // FIT_XY stretches the drawable across the widened button, which CENTER would not.
        rightIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        rightIcon.getLayoutParams().width = width;
        LinearLayout.LayoutParams wordParams = (LinearLayout.LayoutParams) rightWord.getLayoutParams();
        wordParams.width = width;
        // The word takes the icon's new width and its margin moves to match, so it still lies
        // exactly over the icon.
        wordParams.leftMargin = -width;
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }

    /** The view that menus drop down from: the right icon. */
    public View getAnchorView() {
        return rightIcon;
    }
}
