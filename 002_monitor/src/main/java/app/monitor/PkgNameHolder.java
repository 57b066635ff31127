/*
 * Holds two process-wide package names, the foreground package and the system package, both
 * starting empty.
 */
package app.monitor;

public final class PkgNameHolder {
   private static String foregroundPkg = "";
   private static String systemPkg = "";

   public static String getForegroundPkg() {
      return foregroundPkg;
   }

   /**
    * Null is stored as an empty string, so the getters never return null and callers only need
    * TextUtils.isEmpty.
    */
   public static void setForegroundPkg(String pkg) {
      String value;
      if(pkg == null) {
         value = "";
      } else {
         value = pkg;
      }

      foregroundPkg = value;
   }

   public static String getSystemPkg() {
      return systemPkg;
   }

   public static void setSystemPkg(String pkg) {
      String value;
      if(pkg == null) {
         value = "";
      } else {
         value = pkg;
      }

      systemPkg = value;
   }
}
