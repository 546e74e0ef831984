/*
 * Lets listeners subscribe to and unsubscribe from a lifecycle source.
 */
package lifecycle;

public interface LifecycleProvider {
    void addObserver(LifecycleListener listener);

    void removeObserver(LifecycleListener listener);
}
