package com.airbnb.lottie.parser.moshi;

import android.content.pm.LauncherActivityInfo;

import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.util.Comparator;

/**
 * The app's comparators, chosen by id. 1 and 2: launcher activities by label, for the app-lock
 * selection list (1) and the lock detail list (2). 9: files of a duplicate group, oldest first (then by
 * path), so the original copy leads the group.
 */
public final class c implements Comparator {
    public final int id;

    public c(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (id) {
            case 1:
            case 2:
                return String.valueOf(((LauncherActivityInfo) a).getLabel())
                        .compareTo(String.valueOf(((LauncherActivityInfo) b).getLabel()));
            case 9: {
                Medium first = (Medium) a;
                Medium second = (Medium) b;
                int byTime = Long.compare(first.getModified(), second.getModified());
                return byTime != 0 ? byTime : first.getPath().compareTo(second.getPath());
            }
            default:
                throw new IllegalStateException("comparator " + id);
        }
    }
}
