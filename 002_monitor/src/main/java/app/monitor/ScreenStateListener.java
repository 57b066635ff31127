/*
 * Callback for screen power changes, given the new state as an int.
 */
package app.monitor;

/** Told when the screen goes off (4) or on (10). */
public interface ScreenStateListener {
   void onScreenStateChanged(int state);
}
