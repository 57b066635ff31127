package com.solviren.common.uilib;

/**
 * 支持勾选选项
 */
public class TextOption {
    /**
     * The text starts empty, but setText stores whatever it receives, including null.
     */
    private String text = "";
    private boolean checked = false;
    private OnActionCallback listener = null;

    /**
     * 构造新的TextOption
     * 
     * @param itemText 选项显示的文本内容
     * @param itemChecked 选项是否被勾选
     * @param itemListener 监听选项被勾选的事件回调
     */
    public TextOption(String itemText, boolean itemChecked, OnActionCallback itemListener) {
        // Construction goes through the setters, so a subclass overriding setText or setChecked
        // changes construction.
        setText(itemText);
        setChecked(itemChecked);
        listener = itemListener;
    }

    /**
     * 构造新的TextOption
     * 
     * @param itemText 选项显示的文本内容
     * @param itemChecked 选项是否被勾选
     */
    public TextOption(String itemText, boolean itemChecked) {
        this(itemText, itemChecked, null);
    }

    /**
     * 构造新的TextOption
     * 
     * @param itemText 选项显示的文本内容
     */
    public TextOption(String itemText) {
        this(itemText, false, null);
    }

    /**
     * 取得选项显示的文本内容
     * 
     * @return 选项显示的文本内容
     */
    public String getText() {
        return text;
    }

    /**
     * 设置选项显示的文本内容
     * 
     * @param itemText 选项显示的文本内容
     */
    public void setText(String itemText) {
        this.text = itemText;
    }

    /**
     * 取得选项的勾选状态
     * 
     * @return 选项的勾选状态
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置选项的勾选状态
     * 
     * @param itemChecked 选项的勾选状态
     */
    public void setChecked(boolean itemChecked) {
        this.checked = itemChecked;
    }

    /**
     * 通知该选项的被选事件
     */
    public void notifyListener() {
        // This does not change the checked state; callers update it separately.
        if (listener != null) {
            listener.onAction();
        }
    }

    /**
     * 设置监听选项被选事件的监听器
     * 
     * @param itemListener 监听选项被选事件的监听器
     */
    public void setListener(OnActionCallback itemListener) {
        // This replaces any listener given to the constructor. Passing null disables notification.
        this.listener = itemListener;
    }
}
