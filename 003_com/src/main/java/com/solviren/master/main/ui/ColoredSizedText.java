/*
 * Holds a string with a text size and a color, and turns it into a SpannableString with both
 * styles spanning the whole text; SpannableJoiner concatenates several of these pieces.
 */
package com.solviren.master.main.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class ColoredSizedText {

	final String text;
	final int size;
	final int color;

	public ColoredSizedText(String s, int i, int j) {
		text = s;
		size = i;
		color = j;
	}

	public SpannableString toSpannable() {
		SpannableString spannablestring = new SpannableString(text);
		spannablestring.setSpan(new ForegroundColorSpan(color), 0, spannablestring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The true flag makes AbsoluteSizeSpan read size in dip rather than pixels, so a size of
		// 14 renders at 14dp on any screen density.
		spannablestring.setSpan(new AbsoluteSizeSpan(size, true), 0, spannablestring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannablestring;
	}
}
