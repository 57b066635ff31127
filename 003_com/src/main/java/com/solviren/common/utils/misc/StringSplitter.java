/*
 * Splits a string on any of a set of delimiter characters, returning null when the source is null
 * or empty or the delimiters are null.
 */
package com.solviren.common.utils.misc;

import android.text.TextUtils;

import java.util.StringTokenizer;

/**
 * 字符串拆分工具类
 */
public class StringSplitter {
	
	/**
	 * 按照指定的字符集合，对字符串进行分割
	 * 
	 * @param src 原始字符串
	 * @param delimiters 分割字符的集合
	 * @return 分割后的字符串数组
	 */
	public static String[] split(String src, String delimiters) {
		if (TextUtils.isEmpty(src) || delimiters == null) return null;
		
		return tokenize(src, delimiters);
	}
	
	private static String[] tokenize(String src, String delimiters) {
		StringTokenizer tokenizer = new StringTokenizer(src, delimiters);
		
		// Consecutive delimiters yield no empty tokens: "a,,b" with "," gives ["a","b"].
		final String[] tokens = new String[tokenizer.countTokens()];
		for (int i = 0; i < tokens.length; i++) {
			tokens[i] = tokenizer.nextToken();
		}
		
		return tokens;
	}

}
