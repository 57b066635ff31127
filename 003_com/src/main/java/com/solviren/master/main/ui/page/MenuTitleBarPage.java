/*
 * Builds the page's whole view: a vertical layout holding a fixed-height bar and, under it, a
 * container that takes the remaining height. createContentView creates every view and stores them
 * in the fields, and createContainer hands back that container for the page content, so
 * createContentView must run first or the container is null. The public setters reach the views
 * only through the fields. Visibility changes go through show, which posts to the view; click
 * listeners are set directly.
 */
package com.solviren.master.main.ui.page;

import android.content.Context;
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
 * Title bar with icon, title, an event button and a menu button, each button with a notice dot;
 * the page content goes below it. Visibility setters post to the bar, so worker threads may call
 * them.
 */
public class MenuTitleBarPage extends ViewTemplate {

    // No initialisers: ViewTemplate's constructor fills these before subclass initialisers run.
    private ImageView iconView;
    private View actionButton;
    private View actionDot;
    private View menuButton;
    private View menuDot;
    private FrameLayout container;

    public MenuTitleBarPage(Context context, String title) {
        super(context, title);
    }

    @Override
    protected View createContentView() {
        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(ctx);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(ctx.getResources().getColor(R.color.background_color_title_bar));
        // One size governs the bar height, the icon, both buttons and, in quarters, the title
        // padding and the dots. At density 2 it is 96 px, which gives 24 px padding and 24 px
        // dots.
        int size = DisplayUtils.dpToPx(ctx, 48.0F);
        iconView = new ImageView(ctx);
        iconView.setImageResource(R.drawable.ic_launcher);
        bar.addView(iconView, new LinearLayout.LayoutParams(size, size));
        TextView titleView = new TextView(ctx);
        titleView.setText(getTitle());
        titleView.setTextSize(18);
        titleView.setTextColor(ctx.getResources().getColor(R.color.gen_title_bar_tv));
        titleView.setPadding(size / 4, 0, 0, 0);
        // Zero width with weight 1 lets the title take all the space left, which pushes the two
        // buttons to the right end of the bar.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        actionButton = button(bar, R.drawable.oper_event_notice_bg, R.string.title_bar_events, 0xFF0D47A1, size);
        // Both buttons give their dot the same id, but the search runs inside each button's own
        // frame, so each finds its own dot.
        actionDot = actionButton.findViewById(R.id.main_bottom_tool_new_dot);
        // The action button starts hidden while the menu button stays shown; only
        // setActionVisibility or setEventButtonVisibility brings it up.
        actionButton.setVisibility(View.GONE);
        menuButton = button(bar, R.drawable.template_menu, R.string.title_bar_menu, 0xFFFFFFFF, size);
        menuDot = menuButton.findViewById(R.id.main_bottom_tool_new_dot);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        container = new FrameLayout(ctx);
        // Zero height with weight 1 makes the container fill whatever the bar leaves.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    /** An icon button with its word and a small dot in its corner, hidden until asked for. */
    private View button(LinearLayout bar, int icon, int label, int color, int size) {
        FrameLayout frame = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setImageResource(icon);
        image.setScaleType(ImageView.ScaleType.CENTER);
        frame.addView(image, new FrameLayout.LayoutParams(size, size));
        TextView word = new TextView(getContext());
        word.setText(label);
        word.setTextColor(color);
        word.setGravity(Gravity.CENTER);
        frame.addView(word, new FrameLayout.LayoutParams(size, size));
        ImageView dot = new ImageView(getContext());
        dot.setId(R.id.main_bottom_tool_new_dot);
        dot.setImageResource(R.drawable.get_access_checked_dot);
        dot.setVisibility(View.GONE);
        frame.addView(dot, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.RIGHT));
        bar.addView(frame, new LinearLayout.LayoutParams(size, size));
        return frame;
    }

    @Override
    protected ViewGroup createContainer() {
        return container;
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * View.post runs the change on the UI thread, in the order the calls were made.
     */
    private static void show(final View view, final int visibility) {
        view.post(new Runnable() {
            public void run() {
                view.setVisibility(visibility);
            }
        });
    }

    public void setIconVisibility(int visibility) {
        show(iconView, visibility);
    }

    public void setOnMenuClickListener(View.OnClickListener listener) {
        menuButton.setOnClickListener(listener);
    }

    /**
     * Returns the same view as getAnchor.
     */
    public View getMenuAnchor() {
        return menuButton;
    }

    public void setMenuNotice(boolean notice) {
        show(menuDot, notice ? View.VISIBLE : View.GONE);
    }

    public void setActionListener(View.OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    public void setActionVisibility(int visibility) {
        show(actionButton, visibility);
    }

    /** The event button is the action button. */
    public void setEventButtonVisibility(int visibility) {
        setActionVisibility(visibility);
    }

    public void setEventDotVisible(boolean visible) {
        show(actionDot, visible ? View.VISIBLE : View.GONE);
    }

    /** The menu button, for a menu that drops from it. */
    public View getAnchor() {
        return menuButton;
    }

    /** Shows or hides the dot on the event button. */
    public void setVisible(boolean visible) {
        setEventDotVisible(visible);
    }
}
