package deprecation;

import com.bumptech.glide.d;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public abstract class CompareBase implements Comparable<Object> {
    /**
     * The cast throws ClassCastException when the argument is not a CompareBase.
     */
    public final int compareValue(Object other) {
        d.j((CompareBase) other, "other");
        // Both sides use the same level, so the result is always 0.
        DeprecationLevelValue level = DeprecationLevelValue.ERROR;
        return level.compareTo(level);
    }

    @Override
    public final int compareTo(Object other) {
        return this.compareValue(other);
    }
}
