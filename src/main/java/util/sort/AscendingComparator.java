/*
 * Natural-order comparator singleton. compare casts both arguments to Comparable and returns
 * a.compareTo(b). reversed hands back the descending singleton, not a new wrapper.
 */
package util.sort;

import com.bumptech.glide.d;

import java.util.Comparator;

public final class AscendingComparator implements Comparator {

    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override
    public final Comparator reversed() {
        return DescendingComparator.DESCENDING;
    }

    @Override
    public final int compare(Object a, Object b) {
        Comparable ca = (Comparable) a;
        Comparable cb = (Comparable) b;
        d.j(ca, "a");
        d.j(cb, "b");
        return ca.compareTo(cb);
    }
}
