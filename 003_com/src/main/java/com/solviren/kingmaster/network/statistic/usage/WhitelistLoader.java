/*
 * Builds package names from update list 40250, taking data2 from each entry whose data1 parses to
 * 0. Entries whose data1 is not numeric are skipped by the empty catch.
 */
package com.solviren.kingmaster.network.statistic.usage;

import QQPIM.CommElementInfo;
import QQPIM.CommList;

import com.solviren.masterlib.network.updatelist.UpdateListManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WhitelistLoader
{
	public static List loadWhitelist()
	{
		ArrayList arrayList = new ArrayList();
		
		CommList cList = UpdateListManager.getInstance().getCommList(40250);
		
		// A missing list or vector yields an empty list, never null.
		if(cList == null)
		{
			return arrayList;
		}
		
		if(cList.vctCommList == null)
		{
			return arrayList;
		}
		
		Iterator iterator = cList.vctCommList.iterator();
		while(iterator.hasNext())
		{
			CommElementInfo info = (CommElementInfo)iterator.next();
			
			try 
			{
				int isSys = Integer.parseInt(info.data1);
				if(isSys == 0)
				{
					arrayList.add(info.data2);
				}
			}
			catch (Throwable e) 
			{
				
			}
		}
		return arrayList;
	}
}
