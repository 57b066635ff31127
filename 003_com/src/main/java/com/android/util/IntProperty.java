/*
 * Adapts android.util.Property to int values by unboxing the argument as an Integer and forwarding
 * it to the subclass's setValue.
 */
package com.android.util;

import android.util.Property;

public abstract class IntProperty extends Property {
    @Override // android.util.Property
    public void set(Object obj, Object obj2) {
        set(obj, (Integer) obj2);
    }

    public IntProperty(String str) {
        super(Integer.class, str);
    }

    /**
     * A null num throws NullPointerException when unboxed.
     */
    public final void set(Object obj, Integer num) {
        setValue(obj, num.intValue());
    }

    public abstract void setValue(Object obj, int i);
}
