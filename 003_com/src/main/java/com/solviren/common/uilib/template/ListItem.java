/*
 * One list row: display text, an optional data object, and a type that is 1 for text-only rows and
 * 0 for rows with data.
 */
package com.solviren.common.uilib.template;

public class ListItem {

	public Object data;
	public String text;
	public int type;

	public ListItem(String str) {
		text = str;
		type = 1;
	}
	
	public ListItem(Object obj, String str) {
		data = obj;
		type = 0;
		text = str;
	}
	
}
