/*
 * Builds a three-page vertical pager: two PureDoor pages, each with an image, main and sub text
 * and an arrow, then an empty transparent view. The page-change listener starts each door's
 * animation when its page is selected. It calls onLastPage while the pager is on the transparent
 * page, so the caller can react once the user swipes past both doors. newVersion only switches the
 * four text resources, and firstPublishImage controls an extra image on the first door.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.view.View;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.resources2.ColorResources;
import com.solviren.masterlib.DrawableIds;
import com.solviren.masterlib.StringResourceIds;

import java.util.ArrayList;

public class PureDoorPagerFactory
{
    public static VerticalViewPager createPureDoorPager(Context instance, boolean newVersion, Runnable onLastPage, int firstPublishImage)
    {
        int mainImage1 = DrawableIds.pure_door_main_1;
        int mainImage2 = DrawableIds.pure_door_main_2;
        int pageOneMainText = StringResourceIds.pure_door_page_one_main_text;
        int pageTwoMainText = StringResourceIds.pure_door_page_two_main_text;
        int pageOneSubText = StringResourceIds.pure_door_page_one_sub_text;
        int pageTwoSubText = StringResourceIds.pure_door_page_two_sub_text;
        // Images and arrows stay the same in both versions; only the text ids change.
        if(newVersion)
        {
            pageOneMainText = StringResourceIds.pure_door_page_one_new_ver_main_text;
            pageTwoMainText = StringResourceIds.pure_door_page_two_new_ver_main_text;
            pageOneSubText = StringResourceIds.pure_door_page_one_new_ver_sub_text;
            pageTwoSubText = StringResourceIds.pure_door_page_two_new_ver_sub_text;
        }
        
        ArrayList pageViewList = new ArrayList();
        
        PureDoor door1 = new PureDoor(instance);
        door1.setMainText(pageOneMainText);
        door1.setSubText(pageOneSubText);
        door1.setMianViewImage(mainImage1);
        door1.setBottomPullTipVisible(false);
        door1.setArrowImage( DrawableIds.arrow_up_pure_door1);
        // Any negative id hides the first-publish image; 0 or above shows it and sets that id, so
        // 0 counts as a real id.
        if(firstPublishImage < 0)
        {
            door1.setFirstPublishImageVisibility(false);
        } else
        {
            door1.setFirstPublishImageVisibility(true);
            door1.setFirstPublishImage(firstPublishImage);
        }
        pageViewList.add(door1);
        
        PureDoor pageView2 = new PureDoor(instance);
        pageView2.setMainText(pageTwoMainText);
        pageView2.setSubText(pageTwoSubText);
        pageView2.setMianViewImage(mainImage2);
        pageView2.setBottomPullTipVisible(false);
        pageView2.setArrowImage( DrawableIds.arrow_up_pure_door2);
        pageViewList.add(pageView2);
        
        // The transparent third page is the last index, so it triggers onLastPage; it is not a
        // PureDoor, so onPageSelected does nothing for it.
        View transView = new View(instance);
        transView.setBackgroundColor(AppContext.get().getColor( ColorResources.transparent ));
        pageViewList.add(transView);
        
        PureDoorPagerAdapter pagerAdapter = new PureDoorPagerAdapter(instance, pageViewList);
        VerticalViewPager pureDoorPager = new VerticalViewPager(instance);
        pureDoorPager.setAdapter(pagerAdapter);
        pureDoorPager.setVerticalScrollBarEnabled(false);
        pureDoorPager.setCurrentItem(0, true);
        pureDoorPager.setOnPageChangeListener(new PureDoorPageChangeListener(pageViewList, onLastPage));
        return pureDoorPager;
    }
}
