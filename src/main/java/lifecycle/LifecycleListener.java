/*
 * Declares the three callbacks a lifecycle source sends: destroy, start and stop.
 */
package lifecycle;

public interface LifecycleListener {
    void onDestroy();

    void onStart();

    void onStop();
}
