/*
 * Holds the process wall's state in one shared instance that callers reach through the
 * IProcWallManager interface, or through getInstance inside the package. Bundles from the caller
 * replace or merge three tables: policies, levels and the unwalled set. applyConfig does not store
 * anything; it acts at once, handing each marked package to KillDecider. Every method that touches
 * the tables or the switch is synchronized on the instance. The maps and lists handed out are
 * copies, so callers never see or change the live tables.
 */
package app.monitor;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The process wall's engine: its switch, each package's policy (high part: who set it, low part:
 * 4 walled, 5 allowed) and level, the packages it never walls, and the records of the packages it
 * walled. The app reaches it as the pure-mode engine's "procwall" module.
 */
public final class ProcessStateManager extends ProcWallManagerStub {
   static final int POLICY_WALLED = 4;
   private static final ProcessStateManager instance = new ProcessStateManager();
   /**
    * Package to policy; getPkgStatus reports 0 for a package with no entry.
    */
   private final Map<String, Integer> policies = new HashMap<String, Integer>();
   private final Map<String, Integer> levels = new HashMap<String, Integer>();
   private final Set<String> unwalled = new HashSet<String>();
   /**
    * Grows by one entry on every addRecord, so a package stopped twice appears twice.
    */
   private final List<String> records = new ArrayList<String>();
   private boolean enabled;

   public static IProcWallManager getProcWallManager() {
      return instance;
   }

   static ProcessStateManager getInstance() {
      return instance;
   }

   /** The policy table, replaced whole. */
   @Override
   public synchronized void setConfig(Bundle config) {
      // Cleared first, so a null config leaves an empty table rather than the old one.
      policies.clear();
      putInts(config, policies);
   }

   /** Operations to carry out now: 1 stops the package. */
   @Override
   public void applyConfig(Bundle config) {
      if (config == null)
         return;
      for (String pkg : config.keySet()) {
         // Bundle.getInt yields 0 for a missing or non-int value, so only an int 1 stops a
         // package, and a whitelisted package is skipped even then.
         if (config.getInt(pkg) == 1 && !PolicyCache.isWhitelisted(pkg))
            KillDecider.getInstance().kill(new ProcessUtils(pkg));
      }
   }

   /** The level table, replaced or merged. */
   @Override
   public synchronized void setConfigWithFlag(Bundle config, boolean replace) {
      // Without replace the entries merge: a key in config overwrites its old level, and keys not
      // in config stay.
      if (replace)
         levels.clear();
      putInts(config, levels);
   }

   /** The packages never walled: the "white" list and the user's "ignore" list. */
   @Override
   public synchronized void pushRules(Bundle white, Bundle ignore) {
      // Rebuilt from scratch on each call; a null bundle or a missing list adds nothing.
      unwalled.clear();
      if (white != null && white.getStringArrayList("white") != null)
         unwalled.addAll(white.getStringArrayList("white"));
      if (ignore != null && ignore.getStringArrayList("ignore") != null)
         unwalled.addAll(ignore.getStringArrayList("ignore"));
   }

   synchronized boolean isUnwalled(String pkg) {
      return unwalled.contains(pkg);
   }

   @Override
   public synchronized void setPkgLevel(String pkg, int policy) {
      // Writes the policy table, not the level table, and overwrites any earlier policy for the
      // package.
      policies.put(pkg, policy);
   }

   /** Sets a policy for a package that has none. */
   @Override
   public synchronized void addPolicy(String pkg, int policy) {
      if (!policies.containsKey(pkg))
         policies.put(pkg, policy);
   }

   @Override
   public synchronized int getPkgStatus(String pkg) {
      Integer policy = policies.get(pkg);
      return policy == null ? 0 : policy;
   }

   @Override
   public synchronized Map getPkgMap() {
      return new HashMap<String, Integer>(policies);
   }

   /** 1 while the wall is on, 0 otherwise. */
   @Override
   public synchronized int getStateCode() {
      return enabled ? 1 : 0;
   }

   @Override
   public void setKillEnabled(boolean enabled) {
      ProcWallFlags.killerEnabled = enabled;
   }

   @Override
   public synchronized void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public synchronized boolean isEnabled() {
      return enabled;
   }

   /** The packages walled so far, once per stop. */
   @Override
   public synchronized List getRecords() {
      return new ArrayList<String>(records);
   }

   synchronized void addRecord(String pkg) {
      records.add(pkg);
   }

   private static void putInts(Bundle bundle, Map<String, Integer> into) {
      if (bundle == null)
         return;
      for (String key : bundle.keySet()) {
         // Only Integer values are copied; a string or long under a key is skipped, so in a merge
         // that key keeps its old value.
         Object value = bundle.get(key);
         if (value instanceof Integer)
            into.put(key, (Integer) value);
      }
   }
}
