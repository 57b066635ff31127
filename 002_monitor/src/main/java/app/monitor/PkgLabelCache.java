/*
 * Caches the StringDecoderHolder decoder's result per package name in a static map. A null or
 * empty name yields an empty string, and an empty cached result is recomputed on each call.
 */
package app.monitor;

import android.text.TextUtils;

import java.util.HashMap;

public final class PkgLabelCache {
   private static HashMap labelCache = new HashMap();

   public static String getLabel(String pkg) {
      String val;
      if(TextUtils.isEmpty(pkg)) {
         val = "";
      } else {
         val = (String)labelCache.get(pkg);
         if(TextUtils.isEmpty(val)) {
            val = StringDecoderHolder.getStringDecoder().decode(pkg);
            labelCache.put(pkg, val);
         }
      }

      return val;
   }
}
