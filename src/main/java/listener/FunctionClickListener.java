package listener;

/**
 * A one-argument function: CollectionsHelper's binary searches call it on a list element and read
 * the comparison result it returns.
 */
public interface FunctionClickListener {
    Object invoke(Object value);
}
