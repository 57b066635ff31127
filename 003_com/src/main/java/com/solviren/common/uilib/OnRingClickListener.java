/*
 * Holds one no-argument callback; the listener carries any state it needs itself.
 */
package com.solviren.common.uilib;

/**
 * Told when Hola's progress circle is tapped.
 */
public interface OnRingClickListener {
    void onClick();
}
