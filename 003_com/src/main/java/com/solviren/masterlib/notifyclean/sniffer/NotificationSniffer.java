/*
 * Turns a posted notification record into a NotifyRecord with a title, text, priority and an
 * optional copy of its content views. initIds must run first: it resolves the platform's internal
 * view ids by reflection and resets the per-package priority counter that buildNotificationInfo
 * draws from. buildNotificationInfo inflates the notification's content view and decides whether
 * it is the platform layout, a custom layout or a progress layout. It then reads text from the
 * view according to that choice.
 */
package com.solviren.masterlib.notifyclean.sniffer;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.reflect.ReflectUtils;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.masterlib.StringResourceIds;
import com.solviren.masterlib.icon.NotificationViewUtils;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.masterlib.notifyclean.beans.NotifyRecordBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class NotificationSniffer {
	private static final int OS_VERSION = Build.VERSION.SDK_INT;
	private static HashMap sortTypes = new HashMap();
	private static boolean hasInited = false;
	private static int sortCounter,titleId, textId, progressId, latestEventId;
	public static Comparator sizeComparator = new TextSizeComparator();

	/**
	 * The counter and package map are reset on every call, but the reflective lookup repeats until
	 * it succeeds once. On failure hasInited stays false and the ids keep their old values.
	 */
	public static void initIds() {
		sortCounter = 0;
		sortTypes.clear();
		if (!hasInited) {
			try {
				LogUtil.debug("km_m_notifyclean_NotificationSniffer","initial,try to get require id");
				titleId = ((Integer) ReflectUtils.getFieldValueByClassName("com.android.internal.R$id", "title", null)).intValue();
				textId = ((Integer) ReflectUtils.getFieldValueByClassName("com.android.internal.R$id", "text", null)).intValue();
				// progressId and latestEventId are only read inside the SDK-above-10 branch of
				// buildNotificationInfo, so they are skipped here too.
				if (OS_VERSION > 10) {
					progressId = ((Integer) ReflectUtils.getFieldValueByClassName("com.android.internal.R$id", "progress", null)).intValue();
					latestEventId = ((Integer) ReflectUtils.getFieldValueByClassName("com.android.internal.R$id", "status_bar_latest_event_content", null)).intValue();
				}
				hasInited = true;
			} catch (Exception e) {
				LogUtil.debug(e);
			}
		}
	}

	public static NotifyRecord buildNotificationInfo(boolean isSortByPriority, Context context, NotificationRecord n) {
		int sortType=0;
		boolean isStandardView=true;
		boolean isCustomView=false;
		boolean isSelfDefined=true;
		LogUtil.debug("km_m_notifyclean_NotificationSniffer", "fire beginning -------------->");
		// Each package gets the next index the first time it is seen after initIds; for packages
		// A, B, A the types are 0, 1, 0. Without priority sorting every record gets 0.
		if (isSortByPriority) {
			Integer sortTypeO = (Integer) sortTypes.get(n.packageName);
			if (sortTypeO == null) {
				sortTypeO = Integer.valueOf(sortCounter++);
				sortTypes.put(n.packageName, sortTypeO);
			}
			sortType = sortTypeO.intValue();
			LogUtil.debug("km_m_notifyclean_NotificationSniffer", "sortType = " + sortType + " pkg = " + n.packageName);
		}
        View infoView;
		if (OS_VERSION > 10) {
			infoView = null;
            if(null==infoView)
            {
                try {
                    LogUtil.debug("km_m_notifyclean_NotificationSniffer", "before apply1, pkg = " + n.packageName + "id = " +n.id);
                    infoView=NotificationViewUtils.getContentViews(n.notification).apply(context, null);
                    LogUtil.debug("km_m_notifyclean_NotificationSniffer", "finish apply1" );
                }catch (Throwable e)
                {
                    LogUtil.debug("km_m_notifyclean_NotificationSniffer", e);
                }
            }
            // A root view whose id is not the platform's latest-event layout counts as custom. A
            // platform layout with a visible progress bar is neither standard nor custom, so no
            // text is read and the record keeps the views.
            if (infoView != null) {
                if (infoView.getId() != latestEventId) {
                    LogUtil.debug("km_m_notifyclean_NotificationSniffer", "custom view");
                    isCustomView = true;
                    isStandardView = false;
                }
                if (isStandardView) {
					ProgressBar bar = null;
					try {
						bar = (ProgressBar) infoView.findViewById(progressId);
					} catch (Throwable e) {
						LogUtil.warn(e);
					}
                    if (bar != null && bar.getVisibility() == View.VISIBLE) {
						isStandardView = false;
						LogUtil.debug("km_m_notifyclean_NotificationSniffer", "progressbar");
					}
                }
            }
        } else {
            infoView = null;
        }
		String title = null;
		String content = null;
		if (isStandardView) {
            try {
                // The view is null here when inflation failed above, or on SDK 10 and below, where
                // this is the only inflation attempt.
                if (null == infoView) {
                    try {
                        LogUtil.debug("km_m_notifyclean_NotificationSniffer", "before apply2, pkg = " + n.packageName + "id = " + n.id);
                        infoView = NotificationViewUtils.getContentViews(n.notification).apply(context, null);
                        LogUtil.debug("km_m_notifyclean_NotificationSniffer", "finish apply2" );
                    } catch (Exception e) {
                        LogUtil.debug(e);
                    }
                }
                if (infoView != null) {
                    title = ((TextView) infoView.findViewById(titleId)).getText().toString();
                    content = ((TextView) infoView.findViewById(textId)).getText().toString();
                    // The notification is kept as its own views only when both fields are empty. A
                    // missing title or text view throws, is logged, and leaves isSelfDefined at
                    // true.
                    isSelfDefined = TextUtils.isEmpty(title) && TextUtils.isEmpty(content);
                    LogUtil.debug("km_m_notifyclean_NotificationSniffer", "keepView = " + isSelfDefined);
                }else
                {
                    isSelfDefined = true;
                }
            } catch (Exception e) {
                LogUtil.error("km_m_notifyclean_NotificationSniffer", "get title or content exception " + e.toString());
            }
		}
		if (isCustomView) {
			// Text views are sorted largest font first, so the biggest text becomes the title and
			// the next becomes the content; sizes 20, 14, 12 give the title from 20 and the
			// content from 14. With one view the content is "", and an empty title takes over the
			// content.
			ArrayList<TextView> texts = ItemViewUtil.findTextViews(infoView);
			if (texts.size() > 0) {
				Collections.sort(texts, sizeComparator);
				try {
					title = texts.get(0).getText().toString();
					try {
						content = texts.get(1).getText().toString();
					} catch (Throwable e) {
						content = "";
					}
					if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
						title = content;
						content = "";
					}
					boolean keepView2 = TextUtils.isEmpty(title) && TextUtils.isEmpty(content);
					if (!keepView2) {
						LogUtil.debug("km_m_notifyclean_NotificationSniffer", "keepView2 = " + keepView2);
						isSelfDefined = false;
					}
				} catch (Throwable e) {
					LogUtil.debug("km_m_notifyclean_NotificationSniffer", e);
				}
			}
		}
		// Empty content is replaced by the string resource; self-defined records keep the content
		// views and are marked ongoing.
		String text = TextUtils.isEmpty(content) ? AppContext.getContext().getString(StringResourceIds.notify_center_click_to_see) : content;
		NotifyRecord record = new NotifyRecordBuilder(n.packageName).setTitle(title).setContents(text).setPostTime(n.notification.when).setRecord(n).setPriority(sortType).setViews(isSelfDefined ? NotificationViewUtils.getContentViews(n.notification) : null).setOngoing(isSelfDefined).setPersistent(NotificationViewUtils.isPersistent(n)).build();
		LogUtil.debug("km_m_notifyclean_NotificationSniffer", record.toString());
		return record;
	}
}
