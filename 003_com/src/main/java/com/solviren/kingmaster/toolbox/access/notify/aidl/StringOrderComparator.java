/*
 * Orders strings by comparing chars one by one and then by length, which gives the same ordering
 * as String.compareTo. updatePackageList uses it to sort package lists before comparing them.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.text.TextUtils;

import java.util.Comparator;

final class StringOrderComparator implements Comparator {
	@Override
	public int compare(Object lhs, Object rhs) {
		return compareStrings((String) lhs, (String) rhs);
	}

	/**
	 * @return 负值时first在second之前，正值时first在second之后，0时位置不变
	 */
	public int compareStrings(String first, String second) {
		int result = 0;
		if (!TextUtils.equals(first, second)) {
			char[] aCharArray = first.toCharArray();
			char[] bCharArray = second.toCharArray();
			final int len = Math.min(aCharArray.length, bCharArray.length);
			int aDec;
			int bDec;
			boolean same = true;
			for (int i = 0; i < len; i++) {
				aDec = aCharArray[i];
				bDec = bCharArray[i];
				if (aDec != bDec) {
					result = aDec - bDec;
					same = false;
					break;
				}
			}
			// If no char differs within the shorter length, one string is a prefix of the other:
			// "ab" against "abc" gives 2 - 3 = -1.
			if (same) {
				result = aCharArray.length - bCharArray.length;
			}
		}
		return result;
	}
}
