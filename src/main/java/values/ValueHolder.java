package values;

/**
 * Marker argument type: app.util4.AttributionHelper built from a ValueHolder runs in mode 2.
 */
public final class ValueHolder {
}
