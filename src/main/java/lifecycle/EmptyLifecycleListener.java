/*
 * Implements every lifecycle callback as a no-op, for places that need a listener which does
 * nothing.
 */
package lifecycle;

public final class EmptyLifecycleListener implements ManagedLifecycleListener {
    @Override // lifecycle.LifecycleListener
    public final void onDestroy() {
    }

    @Override // lifecycle.LifecycleListener
    public final void onStart() {
    }

    @Override // lifecycle.LifecycleListener
    public final void onStop() {
    }
}
