package holder;

/**
 * A shared constant object that carries one int.
 */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "IntHolder(" + value + ")";
    }
}
