/*
 * Lists NotifyRecord entries as three row kinds chosen by each record's getSmallIcon value: 0 is
 * an app header with label, icon and clear button, 1 inflates the record's RemoteViews, and 2
 * shows title, time and text. positionMap gives each record an id that is fixed when the list is
 * built. These ids survive removals, so the swipe code can match rows before and after one. Rows
 * of kinds 1 and 2 get click, long-click and touch handlers that report to the set listeners and
 * to SwipeTouchController.
 */
package com.solviren.masterlib.notifyclean.ui.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.masterlib.ColorResources;
import com.solviren.masterlib.DrawableIds;
import com.solviren.masterlib.IdResources;
import com.solviren.masterlib.LayoutResources;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.masterlib.notifyclean.sniffer.ItemViewUtil;
import com.solviren.masterlib.notifyclean.ui.SwipeTouchController;
import com.solviren.masterlib.notifyclean.ui.WrapperLayoutEx;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * <pre>
 * 1.一条通知信息占一个item
 * 2.3种类型的item：
 * 		header: 显示app名称，app图标，clear全部仅针对此app的按钮
 * 		remoteview_item：显示app实体(通知消息栏中显示的吧)
 * 		replacer_item: 通知消息栏不能显示的项，通知栏消息不能交互的，用此类显示
 * </pre>
 */
public class NotifyCleanItemAdapter extends BaseListAdapter {

    private LayoutInflater inflater;

    // 记录位置
    private HashMap positionMap = new HashMap();

    // 时间格式
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);

    private Context context;

    /**
     * Same list handed to ArrayAdapter, so super.remove, add and clear change it and getCount sees
     * the change.
     */
    private List data;
    private boolean darkStyle;

    /**
     * Package-visible so ItemTouchHandler can reach it; null turns touch handling off.
     */
    SwipeTouchController swipeTouchController;

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    @Override
    public void remove(Object object) {
    	// Expects a NotifyRecord; the map entry is dropped too, so removal has to go through here
    	// or removeBean.
    	removeBean((NotifyRecord)object);
    }

    /**
     * Ids start as list indices, so records A, B and C get 0, 1 and 2. Equal records share one map
     * key, and the later index wins.
     */
    public NotifyCleanItemAdapter(Context mcontext, List beans, SwipeTouchController swipeTouchController, boolean disStyle) {
        super(mcontext, 0, beans);
        context = mcontext;
        data = beans;
        darkStyle = disStyle;
        inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < beans.size(); i++) {
            positionMap.put(beans.get(i), i);
        }
        this.swipeTouchController = swipeTouchController;
    }

    /**
     * Null until set; each handler checks for null before calling.
     */
    OnItemClickListener clickListener;
    OnItemLongClickListener longClickListener;
    OnItemViewClickListener itemViewClickListener;

    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    public void setItemViewClickListener(OnItemViewClickListener listener) {
        itemViewClickListener = listener;
    }

    public List getItems() {
        return data;
    }

    /**
     * Other records keep their ids: removing B from A, B, C leaves C at position 1 with id 2.
     */
    public void removeBean(NotifyRecord bean) {
    	LogUtil.log("km_m_notifyclean_NotifyCleanItemAdapter", "remove "+bean.toString());
       	super.remove(bean);
   	   	positionMap.remove(bean);
    }

    /**
     * Rebuilds ids from 0 in the order of newBeans, so ids from before no longer match.
     */
    public void replaceItems(List newBeans) {
        super.clear();
        positionMap.clear();
        for (int i = 0; i < newBeans.size(); i++) {
            positionMap.put(newBeans.get(i), i);
            super.add(newBeans.get(i));
        }
    }

    /**
     * True only for an existing record that is not clearable; a position past the end gives false.
     */
    @Override
    public boolean isEnabled(int position) {
        NotifyRecord bean = getBean(position);
        return bean != null && !bean.isClearable();
    }

    /**
     * Clears the map as well so stale ids cannot resolve.
     */
    @Override
    public void clear() {
        super.clear();
        positionMap.clear();
    }

    /**
     * Ids come from positionMap, not from positions, which keeps them constant as rows shift.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getViewTypeCount() {
        // Covers the kinds that getView builds: 0, 1 and 2.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        NotifyRecord bean = getBean(position);
        if (bean != null) {
            // The record's getSmallIcon value doubles as the row kind.
            return bean.getSmallIcon();
        }
        // -1 matches ListView's ignore type, so such views are not recycled.
        return -1;
    }

    public View getView(final int position, View mView, ViewGroup parent) {
        // 显示的数据实体
    	NotifyRecord bean = getBean(position);

    	View view;
        // A missing record still gets a blank View, so the list never receives null.
        if (bean == null) {
        	view = new View(getContext());
        } else {
        	// 当前item的布局类型
        	int type = getItemViewType(position);
	        ViewHolder holder;
	        // Only fresh views are inflated; a recycled view of the same type carries its holder
	        // in its tag.
	        if (mView == null) {
	            holder = new ViewHolder(this);
	            switch (type) {
	            	// 类型为0的项，是应用程序名称、图标、Clear按钮的容器
	                case 0:
	                    view = inflater.inflate(LayoutResources.notify_clean_list_item_pinner, null);
	                    view.setClickable(false);
                        holder.titleView = (TextView) view.findViewById(IdResources.p_pkg);
	                    holder.iconView = (ImageView) view.findViewById(IdResources.p_pkg_icon);
	                    holder.clearButton = (ImageView) view.findViewById(IdResources.p_pkg_clear);
	                    holder.bottomDivider = view.findViewById(IdResources.notify_clean_divider_bottom);
	                    holder.topDivider = view.findViewById(IdResources.notify_clean_divider_top);
	                    if (darkStyle) {
	                    	view.setBackgroundColor(0x0DFFFFFF);
                            holder.titleView.setTextColor(AppContext.getContext().getColor(ColorResources.notify_floating_title));
                            holder.clearButton.setImageResource(DrawableIds.btn_notify_clean_delete_white);
	                        holder.clearButton.setBackgroundResource(DrawableIds.common_light_white_click_bg);
	                    	holder.bottomDivider.setVisibility(View.GONE);
	                    }
	                    break;
	                // 显示的通知栏消息
	                case 1:
	                    view = inflater.inflate(LayoutResources.notify_clean_list_item_wrapper, null);
	                    holder.contentContainer = (ViewGroup) view.findViewById(IdResources.item_bg);
	                    break;
                    // 类型为2的项，是不在通知栏消息中显示的的项
	                case 2:
	                    view = inflater.inflate(LayoutResources.notify_clean_list_item_replacer, null);
	                    holder.titleView = (TextView) view.findViewById(IdResources.pd_r_title);
	                    holder.timeView = (TextView) view.findViewById(IdResources.pd_r_time);
	                    holder.contentView = (TextView) view.findViewById(IdResources.pd_r_content);
	                    holder.bottomDivider = view.findViewById(IdResources.notify_clean_divider_bottom);
	                    if (darkStyle) {
	                        holder.titleView.setTextColor(AppContext.getContext().getColor(ColorResources.notify_floating_title));
	                        holder.contentView.setTextColor(AppContext.getContext().getColor(ColorResources.notify_floating_contents));
	                        holder.timeView.setTextColor(AppContext.getContext().getColor(ColorResources.notify_floating_time));
	                        holder.bottomDivider.setBackgroundResource(DrawableIds.outer_notification_list_view_divider_shape);
	                    } else {
	                        holder.bottomDivider.setBackgroundResource(DrawableIds.list_view_divider_shape);
	                    }
	                    break;
	                // Unknown kinds get a blank View with an empty holder, and bindItem's switch
	                // then sets nothing.
	                default:
	                	view = new View(getContext());
                        break;
	            }
	            // 设置缓存
	            view.setTag(holder);
	        } else {
	            view = mView;
	            holder = (ViewHolder) view.getTag();
	        }
	        // Runs for fresh and recycled rows alike, so each row is rebound to the current
	        // record.
	        bindItem(view, bean, holder, type, position);
        }

        return view;
    }

    private void bindItem(View view, NotifyRecord bean, ViewHolder holder, int type, int position) {
        // Missing view, record or holder leaves the row untouched.
        if (view == null || bean == null || holder == null) {	
            return;
        }

        switch (type) {
        	// 应用程序的容器
            case 0:
                // Row click handlers are dropped; header input goes through the clear button
                // alone.
                view.setOnClickListener(null);
                view.setOnLongClickListener(null);
                if (holder.titleView != null && holder.clearButton != null && holder.iconView != null && holder.topDivider != null) {
                    holder.titleView.setText(getAppLabel(bean.getPkgName()));

                    // A new listener on each bind ties the button to this row's record, not the
                    // one a recycled view last showed.
                    holder.clearButton.setOnClickListener(new ClearButtonClickListener(this, bean));

                    // 设置应用程序图标
					getImageLoader().loadIcon(bean.getPkgName(), holder.iconView, DrawableIds.ic_launcher);
					// The divider above a header shows only in light style and not on the first
					// row, so position 0 hides it.
					if (!darkStyle && position > 0) {
						holder.topDivider.setVisibility(View.VISIBLE);
					} else {
						holder.topDivider.setVisibility(View.GONE);
					}
				}
				break;
			// 通知消息列表中的显示的项
			case 1:
				// 处理SwipeTouch相关事务
				bindClickListeners(view, getBean(position), position);
				// 绑定帅气高大的RemoteView
				if (holder.contentContainer != null) {
					// Any failure applying or styling the remote views is logged, and the
					// container keeps what it held, since its children are replaced only on
					// success.
					try {
						// 生成RemoteView
						View newView = bean.getViews().apply(context, (ViewGroup) view );
						if (newView != null) {
							if (darkStyle) {
								ItemViewUtil.applyDarkStyle(newView);
								ItemViewUtil.applyDarkContent(newView);
							} else {
								ItemViewUtil.applyLightStyle(newView);
							}
							// 重新放入列表项
							holder.contentContainer.removeAllViews();
							holder.contentContainer.addView(newView);
						}
					} catch (Throwable th) {
						LogUtil.log("km_m_notifyclean_NotifyCleanItemAdapter", th);
					}
				}
				break;
			// 这类项在通知栏消息列表中不会显示
            case 2:
                // 处理SwipeTouch相关事务
                bindClickListeners(view, getBean(position), position);
                if (holder.titleView != null && holder.timeView != null
                        && holder.contentView != null && holder.bottomDivider != null) {
                    holder.titleView.setText(bean.getTitle());
                    // HH:mm in Locale.US, so a post time at 2:07 pm shows 14:07.
                    String time = timeFormat.format(new Date(getBean(position).getPostTime())).toString();
                    holder.timeView.setText(time);
                    holder.contentView.setText(bean.getContents());

                    // 取下一个项，若下一个项可消除则隐藏底部分割线
                    NotifyRecord next = getBean(position + 1);
                    // getBean gives null past the end, so the last row keeps its divider, while a
                    // clearable next row hides it.
                    if (position + 1 < getCount() && next != null && next.isClearable()) {
                        holder.bottomDivider.setVisibility(View.GONE);
                    } else {
                        holder.bottomDivider.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    private void bindClickListeners(View view, NotifyRecord bean, int position) {
        if (view == null || bean == null) {
            return;
        }

        // The position stored under the view's id is what ItemClickHandler and
        // ItemLongClickHandler read back.
        view.setTag(view.getId(), position);
        view.setClickable(true);
        view.setOnClickListener(new ItemClickHandler(this));
        view.setOnLongClickListener(new ItemLongClickHandler(this));
        // Without a controller both touch hooks are cleared, so a recycled row keeps none from
        // before.
        if (swipeTouchController != null) {
            view.setOnTouchListener(swipeTouchController.getTouchListener());
            if (view instanceof WrapperLayoutEx) {
                ((WrapperLayoutEx) view).setOnTouchDownListener(new ItemTouchHandler(this, view));
            }
        } else {
            view.setOnTouchListener(null);
            if (view instanceof WrapperLayoutEx) {
                ((WrapperLayoutEx) view).setOnTouchDownListener(null);
            }
        }
    }

    /**
     * Returns an empty string when the package is not found.
     */
    private String getAppLabel(String pkgName) {
        String label = "";

        ApplicationInfo info;
        try {
            info = ProxyPackageManager.getInstance().getApplicationInfo(pkgName, 0);
            label = (String) ProxyPackageManager.getInstance().getApplicationLabel(info);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.log(e);
        }

        return label;
    }

    /**
     * -1 for a missing record, the map id when one exists, else the position.
     */
    public long getItemId(int position) {
        long id = -1;
        NotifyRecord bean = getBean(position);
        if (bean == null) {
            return id;
        }

        Integer longId = (Integer) positionMap.get(bean);
        if (longId != null) {
            return longId.intValue();
        }

        return position;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Any failure fetching, such as an index past the end, yields null, which callers treat as no
     * row.
     */
    public NotifyRecord getBean(int position) {
        NotifyRecord bean = null;
        try {
            bean = (NotifyRecord) data.get(position);
        } catch (Throwable th) {
        }

        return bean;
    }

    public SwipeTouchController getSwipeTouchController() {
        return swipeTouchController;
    }

    /**
     * Stops the swipe controller when the adapter is released.
     */
    @Override
    public void markReleased() {
        if (swipeTouchController != null) {
            swipeTouchController.destroy();
        }
    }
}
