/*
 * Reverse natural-order comparator singleton. compare returns b.compareTo(a), so for 1 and 2 it
 * gives a positive result and 2 sorts first. reversed returns the ascending singleton.
 */
package util.sort;

import com.bumptech.glide.d;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {

    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override
    public final Comparator reversed() {
        return AscendingComparator.ASCENDING;
    }

    @Override
    public final int compare(Object a, Object b) {
        Comparable ca = (Comparable) a;
        Comparable cb = (Comparable) b;
        d.j(ca, "a");
        d.j(cb, "b");
        return cb.compareTo(ca);
    }
}
