/*
 * A settings row whose title, icon and content are fixed by the constructor. The summary line
 * shows the content, and binding attaches a click handler to that line which copies the content
 * and toasts buttonText. All fields are final, so showing a different value needs a new item.
 */
package com.solviren.kingmaster.view.setting.item;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.solviren.kingmaster.setting.list.item.IconSettingItem;
import com.solviren.common.utils.pm.ToastUtils;

/**
 * A row with an icon, a title and a content line (an account or group number). Tapping the
 * content copies it to the clipboard and shows buttonText.
 */
public abstract class CopyableSettingItem extends IconSettingItem {

	private final String title;
	private final Drawable icon;
	private final String content;
	private final String buttonText;

	public CopyableSettingItem(String title, Drawable icon, String content, String buttonText) {
		this.title = title;
		this.icon = icon;
		this.content = content;
		this.buttonText = buttonText;
	}

	@Override
	public String getTitle(Context context) {
		return title;
	}

	@Override
	public String getSummary(Context context) {
		return content;
	}

	@Override
	public void bindIcon() {
		getViewHolder().iconView.setImageDrawable(icon);
	}

	@Override
	protected void bindView(final Context context) {
		super.bindView(context);
		// The listener is set on every bind, replacing any earlier one on a reused holder, and it
		// captures that bind's context to reach the clipboard service.
		getViewHolder().summaryView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				// title serves as the clip label and content as the copied text.
				clipboard.setPrimaryClip(ClipData.newPlainText(title, content));
				ToastUtils.showToast(buttonText);
			}
		});
	}
}
