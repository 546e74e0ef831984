package lock;

/** A pair of values tagged with the kind of result it carries (AppHelper's gaid result is kind 22: id, limit-tracking flag). */
public final class FileLockGuard {
    public final int kind;
    public final Object first;
    public final Object second;

    public FileLockGuard(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
