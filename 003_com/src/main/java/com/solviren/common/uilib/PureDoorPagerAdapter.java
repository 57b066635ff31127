/*
 * Pager adapter over a fixed list of page views. Each page object is the view itself and is added
 * to or removed from the container by position. Page 0 starts its door animation when it is
 * instantiated.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class PureDoorPagerAdapter extends PagerAdapter {

	private List pages;
	private Context context;

	public PureDoorPagerAdapter(Context context, List pages)
	{
		this.pages = pages;
		this.context = context;
	}

	public int getCount()
	{
		if(pages == null) return 0; else return pages.size();
	}

	public boolean isViewFromObject(View view, Object obj)
	{
		return view == obj;
	}

	public Object instantiateItem(ViewGroup container, int position) {
		container.addView((View) pages.get(position));

		// The cast needs page 0 to be a PureDoor, which PureDoorPagerFactory provides.
		if (position == 0) {
			((PureDoor) pages.get(position)).startDoorAnimation(550L);
		}

		return pages.get(position);
	}
	
	public void destroyItem(ViewGroup viewgroup, int i, Object obj)
	{
		viewgroup.removeView((View)pages.get(i));
	}
}
