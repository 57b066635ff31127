/*
 * Answers whitelist checks by asking ProcessStateManager whether the package is unwalled.
 */
package app.monitor;

/**
 * The packages the wall never judges: those the app pushed as white or ignored.
 */
final class PolicyCache {
   private static final PolicyCache instance = new PolicyCache();

   static PolicyCache getInstance() {
      return instance;
   }

   static boolean isWhitelisted(String pkg) {
      return ProcessStateManager.getInstance().isUnwalled(pkg);
   }
}
