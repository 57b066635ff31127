/*
 * Maps a module id to its name; an id outside 0 to 2 falls back to its own digits, for example 7
 * gives "7".
 */
package com.tencent.permissionfw;

/**
 * Names of the framework's hook modules by id: 0 the special handlers, 1 the telephony adapters,
 * 2 the binder-transaction hooks.
 */
public final class HookNames {
    private static final String[] NAMES = {"special", "telephony", "transaction"};

    private HookNames() {
    }

    public static String getName(int id) {
        return id >= 0 && id < NAMES.length ? NAMES[id] : String.valueOf(id);
    }
}
