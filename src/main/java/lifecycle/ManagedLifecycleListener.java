/*
 * Marks a kind of lifecycle listener without adding any methods.
 */
package lifecycle;

public interface ManagedLifecycleListener extends LifecycleListener {
}
