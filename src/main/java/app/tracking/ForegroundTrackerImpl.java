package app.tracking;

/**
 * Pairs a tracking target with a type code that AppForegroundTracker switches on.
 */
public final class ForegroundTrackerImpl extends AppForegroundTracker {
    public ForegroundTrackerImpl(Object obj, int i) {
        super();
        this.targetType = i;
        this.target = obj;
    }

    // 0: target is an EventTracker, otherwise a FirebaseTracker
    public final int targetType;
    /**
     * Its runtime class has to match targetType, otherwise the cast in the parent throws
     * ClassCastException.
     */
    public final Object target;
}
