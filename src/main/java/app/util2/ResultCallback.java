package app.util2;

/**
 * Receives a {@link ValueSupplier} through {@link #accept(ValueSupplier)}.
 */
public interface ResultCallback
{
    /**
     * Called with a supplier whose value is read through get when the callback needs it.
     */
    void accept(ValueSupplier valueSupplier);
}
