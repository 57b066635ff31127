/*
 * Null-tolerant collection checks, in which a null collection counts as empty.
 */
package com.solviren.common.utils;

import java.util.Collection;
import java.util.Collections;

public class CollectionUtils {

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static Collection emptyIfNull(Collection collection) {
        // The substitute is the shared immutable empty list, so adding to the result throws
        // UnsupportedOperationException when the input was null.
        return collection == null ? Collections.emptyList() : collection;
    }
}
