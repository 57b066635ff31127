/*
 * Concrete registry whose services come from FuncServices.createDefaultServices; it works as
 * createServices during the base constructor because it only calls a static method with the passed
 * context.
 */
package com.solviren.master.funcservice.mgr;

import android.content.Context;

import java.util.List;

public class FuncRegistryImpl extends AbstractFuncRegistry {
    public FuncRegistryImpl(Context context) {
        super(context);
    }

    @Override
    protected List createServices(Context context) {
        return FuncServices.createDefaultServices(context);
    }
}
