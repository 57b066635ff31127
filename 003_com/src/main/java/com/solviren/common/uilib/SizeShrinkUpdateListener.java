/*
 * Adds no behaviour of its own. range and base pass straight to the parent's mapping.
 */
package com.solviren.common.uilib;

/**
 * The same mapping as SizeExpandUpdateListener; the shrink animator runs it back to the base.
 */
class SizeShrinkUpdateListener extends SizeExpandUpdateListener {

    SizeShrinkUpdateListener(Hercules host, int range, int base) {
        super(host, range, base);
    }
}
