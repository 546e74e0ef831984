package com.manager.brilliant.cimini.function.files.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs once the result page has been started after a delete: closes the duplicate group page. */
public final class MMFileManagerDuplicatePreActivity$deleteFiles$1 implements Function0<Unit> {
    public final MMFileManagerDuplicatePreActivity activity;

    public MMFileManagerDuplicatePreActivity$deleteFiles$1(MMFileManagerDuplicatePreActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
