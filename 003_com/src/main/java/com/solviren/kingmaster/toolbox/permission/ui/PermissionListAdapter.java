/*
 * Adapter for the permission-log list on the main page. Position 0 is the header row, built by
 * PermissionMainPage.getHeaderView. getView handles two other row types: type 0 permission rows,
 * whose PermissionListItemData supplies a permission id and a count that become an icon, a title
 * and an HTML description, and type 1 section rows, which show the item's text. Non-header row
 * views are recycled with a PermissionItemViewHolder kept in the view tag.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.uilib.template.ListItem;
import com.solviren.common.uilib.template.TemplateListAdapter;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionInfoUtil;
import com.solviren.res.DrawableRes;
import com.solviren.res.IdRes2;
import com.solviren.res.LayoutIds;

class PermissionListAdapter extends TemplateListAdapter {

    final PermissionMainPage page;

    public PermissionListAdapter(PermissionMainPage thePage, int sectionLayoutResId) {
        super(sectionLayoutResId);
        page = thePage;
    }

    @Override
    public int getViewType(int position) {
        // The header position maps to 0 here and the template adapter decides the rest, while
        // getItemViewType below maps the header to 2.
        return position == 0 ? 0 : super.getViewType(position);
    }

    /**
     * The header row is a view type of its own, so a scrolled-off header is never handed back to
     * getView as a permission row.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The header reports 2, one past the two row types handled in getView, which keeps every
        // value below the count of 3.
        return position == 0 ? 2 : super.getItemViewType(position);
    }

    @SuppressLint("InflateParams")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem item = (ListItem) items.get(position);
        if (position == 0) {
            // The header builder receives the recycled view and returns the one to use; this path
            // never sets a tag.
            convertView = PermissionMainPage.getHeaderView(page, item, convertView);

        } else {
            int type = getItemViewType(position);
            PermissionItemViewHolder holder = null;
            // Only a fresh view gets a new holder. A recycled view supplies its holder from the
            // tag, which every non-header pass sets at its end.
            if (convertView == null) {
                switch (type) {
                    case 0:
                        convertView = LayoutInflater.from(page.getContext()).inflate(LayoutIds.pm_list_permission_item, null);

                        holder = new PermissionItemViewHolder(page);
                        holder.icon = (ImageView) convertView.findViewById(IdRes2.item_icon);
                        holder.title = (TextView) convertView.findViewById(IdRes2.item_title);
                        holder.describe = (TextView) convertView.findViewById(IdRes2.item_describe);
                        break;

                    case 1:
                        // Section rows are inflated from the page's section layout, and their text
                        // view is found by the inherited layoutResId field.
                        convertView = page.getLayoutInflater().inflate(page.sectionLayoutRes, null);

                        holder = new PermissionItemViewHolder(page);
                        holder.value = (TextView) convertView.findViewById(layoutResId);
                        break;
                }
            } else {
                holder = (PermissionItemViewHolder) convertView.getTag();
            }

            switch (type) {
                case 0:
                    // The background is reapplied on every bind of a permission row, so recycled
                    // views also get it.
                    convertView.setBackgroundResource(DrawableRes.list_item_bg_selector);
                    if (holder != null) {
                        // Permission rows must carry PermissionListItemData in item.data, or these
                        // casts fail.
                        int permissionId = ((PermissionListItemData)item.data).permissionId;
                        int count = ((PermissionListItemData)item.data).count;
                        if (holder.icon != null) {
                            holder.icon.setImageResource(PermissionInfoUtil.getIconRes(permissionId));
                        }
                        if (holder.title != null) {
                            holder.title.setText(PermissionInfoUtil.getTitle(page.getContext(), permissionId));
                        }
                        if (holder.describe != null) {
                            // The description resource is chosen by permission id, formatted with
                            // the count, then parsed as HTML so its markup is rendered in the
                            // TextView.
                            holder.describe.setText(Html.fromHtml(page.getFormattedString(PermissionInfoUtil.getDescribeId(permissionId), count)));
                        }
                    }
                    break;
                case 1:
                    if (holder != null && holder.value != null) {
                        holder.value.setText(item.text);
                    }
                    break;
            }
            convertView.setTag(holder);
        }
        return convertView;
    }
}
