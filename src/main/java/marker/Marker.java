package marker;

/**
 * A named marker object, compared by identity (like coroutines' internal Symbol); kind and slot
 * are the tag of the merged class it came from and are only kept.
 */
public final class Marker {
    public final String name;
    public final int kind;
    public final int slot;

    public Marker(String name, int kind, int slot) {
        this.name = name;
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
