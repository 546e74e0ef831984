package com.manager.brilliant.cimini.function.recall;

import com.bumptech.glide.d;
import com.manager.brilliant.cimini.function.recall.manager.RecallUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

public final class RecallFilters {

    public static final Lazy enableMode = LazyKt.lazy(RecallCompatMEnableMode2.INSTANCE);

    /**
     * Keeps the given styles that the dialog enable list allows, in input order. If none survive,
     * it returns a one-item list holding def, so the result is never empty.
     */
    public static ArrayList filterEnabledWithDefault(String def, String[] strArr) {
        d.j(def, "def");
        List enable = RecallUtil.INSTANCE.getMDialogEnableStyle();
        ArrayList candidates = new ArrayList(java.util.Arrays.asList(strArr));
        d.j(enable, "enable");
        candidates.retainAll((Collection) enable);
        ArrayList result = new ArrayList((Collection) (candidates.isEmpty() ? EmptyList.INSTANCE : candidates));
        if (result.isEmpty()) {
            result.add(def);
        }
        return result;
    }

    /**
     * Keeps the ids that appear in enableMode, in input order. For example, ids {1,2} with enabled
     * [2] gives [2]. If nothing matches, it falls back to a list holding only 3.
     */
    public static List filterEnabledIds(int[] ids) {
        List enabled = (List) enableMode.getValue();
        ArrayList boxed = new ArrayList<>(ids.length);
        for (int id : ids) {
            boxed.add(Integer.valueOf(id));
        }
        ArrayList filtered = new ArrayList<>();
        for (Object obj : boxed) {
            if (enabled.contains(((Number) obj).intValue())) {
                filtered.add(obj);
            }
        }
        return (List) (filtered.isEmpty() ? java.util.Collections.singletonList(Integer.valueOf(3)) : filtered);
    }

    /**
     * Works like filterEnabledWithDefault but checks the notification list. The fallback is
     * optional: when str is null, the result can be empty.
     */
    public static ArrayList filterEnabledWithOptional(String str, String[] strArr) {
        List enable = RecallUtil.INSTANCE.getMNotificationEnableStyle();
        ArrayList candidates = new ArrayList(java.util.Arrays.asList(strArr));
        d.j(enable, "enable");
        candidates.retainAll((Collection) enable);
        ArrayList result = new ArrayList((Collection) (candidates.isEmpty() ? EmptyList.INSTANCE : candidates));
        if (result.isEmpty() && str != null) {
            result.add(str);
        }
        return result;
    }
}
