/*
 * Concatenates ColoredSizedText pieces, in argument order, into one SpannableStringBuilder, each
 * piece keeping its own color and size spans; with no arguments it returns an empty builder.
 */
package com.solviren.master.main.ui;

import android.text.SpannableStringBuilder;

public class SpannableJoiner {

	public SpannableJoiner() {
	}

	public static CharSequence join(ColoredSizedText... texts) {
		SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder();
		int j = texts.length;
		for (int i = 0; i < j; i++)
			spannablestringbuilder.append(texts[i].toSpannable());

		return spannablestringbuilder;
	}
}
