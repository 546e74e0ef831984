package kotlin.reflect.jvm.internal.impl.load.java.lazy;

/**
 * The end marker of a data-usage list (FlowSortViewModel puts one after the last app row); it
 * carries nothing and the list draws no row for it.
 */
public final class c {
    @Override
    public String toString() {
        return "FlowListEnd";
    }
}
