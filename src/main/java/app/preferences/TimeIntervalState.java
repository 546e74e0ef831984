/*
 * Holds a merged copy of an interval's four fields, `interval`, `offset`, `firstOccur` and
 * `lastOccur`, built from a default interval and a stored one. The stored one is used whole when
 * there is no default; otherwise it supplies only `lastOccur`. Equality compares all four fields,
 * and `isDue` checks them against the current wall-clock milliseconds.
 */
package app.preferences;

import com.zenralix.mpsp.nano.PreferenceProto;

import util.AppUsageContentKt;

public final class TimeIntervalState {
    public final PreferenceProto.TimeInterval interval;

    public TimeIntervalState(PreferenceProto.TimeInterval preferenceProto$TimeInterval,
                             PreferenceProto.TimeInterval preferenceProto$TimeInterval2) {
        // The fields are copied into a fresh proto, so later changes to either argument do not
        // change this state.
        this.interval = new PreferenceProto.TimeInterval();
        // When the first argument is null, the second must be non-null; `timeIntervalOf` only
        // calls this way after checking the stored interval.
        if (preferenceProto$TimeInterval == null) {
            this.interval.interval = preferenceProto$TimeInterval2.interval;
            this.interval.offset = preferenceProto$TimeInterval2.offset;
            this.interval.firstOccur = preferenceProto$TimeInterval2.firstOccur;
            this.interval.lastOccur = preferenceProto$TimeInterval2.lastOccur;
            return;
        }
        this.interval.interval = preferenceProto$TimeInterval.interval;
        this.interval.offset = preferenceProto$TimeInterval.offset;
        this.interval.firstOccur = preferenceProto$TimeInterval.firstOccur;
        this.interval.lastOccur = preferenceProto$TimeInterval.lastOccur;
        // A stored interval overrides only `lastOccur`, even when its own value is 0.
        if (preferenceProto$TimeInterval2 != null) {
            this.interval.lastOccur = preferenceProto$TimeInterval2.lastOccur;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TimeIntervalState)) {
            return false;
        }
        TimeIntervalState timeIntervalState = (TimeIntervalState) obj;
        return this.interval.interval == timeIntervalState.interval.interval &&
                this.interval.offset == timeIntervalState.interval.offset &&
                this.interval.firstOccur == timeIntervalState.interval.firstOccur &&
                this.interval.lastOccur == timeIntervalState.interval.lastOccur;
    }

    // Due once the interval since the last occurrence, or the offset since the first, has passed.
    public boolean isDue() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: `lastOccur` 1000 and `interval` 500 are due once now exceeds 1500. With no
        // positive `lastOccur`, `firstOccur` 1000 and `offset` 200 are due after 1200.
        if (this.interval.lastOccur > 0) {
            return this.interval.lastOccur + this.interval.interval < currentTimeMillis;
        }
        return this.interval.firstOccur + this.interval.offset < currentTimeMillis;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TimeInterval{interval=");
        return AppUsageContentKt.appendAndToString(builder.append(this.interval.interval).append(", offset=")
                .append(this.interval.offset).append(", firstOccur=").append(this.interval.firstOccur)
                .append(", lastOccur="), this.interval.lastOccur, "}");
    }
}
