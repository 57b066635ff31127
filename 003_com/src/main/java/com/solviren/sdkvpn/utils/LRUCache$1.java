/*
 * LinkedHashMap backing LRUCache. Once an insertion takes the size past the owner's maxSize, it
 * drops the eldest entry and reports that entry through markEntryRemoved.
 */
package com.solviren.sdkvpn.utils;

import java.util.LinkedHashMap;
import java.util.Map;

class LRUCache$1 extends LinkedHashMap
{

    // Evicts the eldest entry once the cache grows beyond its maximum size
    @Override
    protected boolean removeEldestEntry(Map.Entry entry)
    {
        boolean flag;
        if (size() > outer.maxSize)
        {
            outer.markEntryRemoved(entry);
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    final LRUCache outer;

    LRUCache$1(final LRUCache outer, int i, float f, boolean flag)
    {
        // The flag is LinkedHashMap's accessOrder. When it is true, reads move entries to the end,
        // so the eldest entry is the least recently used.
        super(i, f, flag);
        this.outer = outer;
    }
}
