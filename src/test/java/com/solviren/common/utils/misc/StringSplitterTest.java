/*
 * Checks StringSplitter.split: each character of the second argument is a delimiter, empty tokens
 * are dropped, and an empty source or null delimiters give null rather than an empty array.
 */
package com.solviren.common.utils.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringSplitterTest {

    @Test
    public void splitsOnAnyDelimiterAndDropsEmptyTokens() {
        // "a,,b;c" with ",;" gives a, b, c: the empty token between the two commas is dropped.
        assertArrayEquals(new String[] {"a", "b", "c"}, StringSplitter.split("a,,b;c", ",;"));
    }

    @Test
    public void emptySourceOrNoDelimitersGivesNull() {
        assertNull(StringSplitter.split("", ","));
        assertNull(StringSplitter.split("a,b", null));
    }
}
