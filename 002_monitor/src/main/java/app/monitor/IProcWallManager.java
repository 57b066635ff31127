/*
 * Declares the remote control surface of the process wall engine, covering configuration bundles,
 * enablement, per-package levels and policies, and status queries. ProcWallManagerStub maps each
 * method to one binder transaction code.
 */
package app.monitor;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;
import java.util.Map;

public interface IProcWallManager extends IInterface {
   void setConfig(Bundle config);

   boolean isEnabled();

   void setPkgLevel(String pkg, int level);

   int getPkgStatus(String pkg);

   Map getPkgMap();

   int getStateCode();

   void applyConfig(Bundle config);

   void setKillEnabled(boolean enabled);

   void setConfigWithFlag(Bundle config, boolean flag);

   void setEnabled(boolean enabled);

   void pushRules(Bundle white, Bundle ignore);

   void addPolicy(String pkg, int policy);

   List getRecords();
}
