package app.util2;

/**
 * Provides a value for {@link ResultCallback}.
 */
public interface ValueSupplier
{
    /**
     * Returns the value handed on to a ResultCallback; the result type is not fixed here.
     */
    Object get();
}
