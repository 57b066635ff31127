/*
 * Maps dropbox tags to collectors and fills itself with defaults on first use; one CrashCollector
 * serves both the app crash tag and the native crash tag. Both lookups call registerDefaults
 * first. getAllCollectors returns a new set, so a collector registered under two tags appears
 * once.
 */
package com.solviren.kingmaster.toolbox.dropbox.collector;

import com.solviren.kingmaster.toolbox.dropbox.crash.CrashCollector;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class CollectorRegistry {
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    private static final Map<String, AbstractDropboxCollector> collectors = new ConcurrentHashMap();

    private static void registerDefaults() {
        // compareAndSet lets only the first caller register the defaults, even when several
        // threads arrive together.
        if (initialized.compareAndSet(false, true)) {
            AbstractDropboxCollector crashCollector = new CrashCollector();
            collectors.put("data_app_crash", crashCollector);
            collectors.put("data_app_native_crash", crashCollector);
        }
    }

    public static AbstractDropboxCollector getCollector(String str) {
        registerDefaults();
        return (AbstractDropboxCollector) collectors.get(str);
    }

    public static Set<AbstractDropboxCollector> getAllCollectors() {
        registerDefaults();
        return new HashSet(collectors.values());
    }
}
