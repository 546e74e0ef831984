package com.zenralix.midevex.loader;

import java.util.Comparator;

/**
 * Orders the placements of a waterfall level by ecpm, highest first, then in configuration order.
 * Mode 0 sorts a level as configured, 1 the placements about to load, 2 a level a bid has joined.
 */
public final class PlacementComparator implements Comparator<PlacementRequest> {
    public final int mode;

    public PlacementComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(PlacementRequest first, PlacementRequest second) {
        int byEcpm = Integer.compare(second.placement.base.ecpm, first.placement.base.ecpm);
        return byEcpm != 0 ? byEcpm : Integer.compare(first.sequence, second.sequence);
    }
}
