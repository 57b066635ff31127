/*
 * Is told of packages that come to the top and those that leave it.
 */
package app.monitor;

/** Told of the activities that come to the top and of the packages that leave it. */
public interface PackageListener {
   void onActivityFound(String pkg);

   void onStoppingFound(String pkg);
}
