/*
 * An immutable value: the package name and three integers are set once by the constructor and then
 * only read. Equality is not overridden, so two rows with the same values are still different
 * objects.
 */
package com.solviren.masterlib.notifyclean.rules;

/**
 * One row of the cloud notify list: package, rule type, state and config (data1..data4).
 */
public class NotifyRule {

    private final String pkgName;
    private final int type;
    private final int state;
    private final int config;

    public NotifyRule(String pkgName, int type, int state, int config) {
        this.pkgName = pkgName;
        this.type = type;
        this.state = state;
        this.config = config;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public int getConfig() {
        return config;
    }
}
