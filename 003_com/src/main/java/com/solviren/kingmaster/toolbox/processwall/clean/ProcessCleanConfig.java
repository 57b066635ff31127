/*
 * Keeps a user-chosen list of package names as the keys of a SharedPreferences file named
 * "clean_user_config", each stored with the value 1. The three static methods are synchronized and
 * also hold a static read-write lock. Each swallows any Throwable, so callers never see storage
 * errors. ProcessScanner reads this list through getPackages and leaves those packages out of both
 * scans and kills.
 */
package com.solviren.kingmaster.toolbox.processwall.clean;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ProcessCleanConfig {

    private static ReadWriteLock lock = new ReentrantReadWriteLock();

    private static SharedPreferences getConfig() {
        return StorageUtil.getPreferences(KApplication.getAppContext(), "clean_user_config");
    }

    public static synchronized void removePackage(String str) {
        lock.writeLock().lock();
        try {
            // commit writes synchronously, so the removal is persisted before the write lock is
            // released.
            getConfig().edit().remove(str).commit();
        } catch (Throwable th) {
        } finally {
            lock.writeLock().unlock();
        }
    }

    public static synchronized void addPackages(List list) {
        lock.writeLock().lock();
        try {
            SharedPreferences.Editor edit = getConfig().edit();
            // A duplicate name rewrites the same key with the same value, and empty or null names
            // are skipped.
            for (String str : (List<String>) list) {
                if (!TextUtils.isEmpty(str)) {
                    edit.putInt(str, 1);
                }
            }
            edit.commit();
        } catch (Throwable th) {
        } finally {
            lock.writeLock().unlock();
        }
    }

    public static synchronized List getPackages() {
        Set<String> set;
        lock.readLock().lock();
        try {
            // The read lock lets readers overlap with each other, but not with addPackages or
            // removePackage.
            set = getConfig().getAll().keySet();
        } catch (Throwable th) {
            set = null;
        } finally {
            lock.readLock().unlock();
        }
        // Returns a fresh list copied from the keys, or null if reading the preferences failed; an
        // empty file gives an empty list.
        return set != null ? new ArrayList(set) : null;
    }
}
