package com.manager.brilliant.cimini.function.files.ui;

import androidx.viewpager.widget.ViewPager;

/** Keeps the preview screen in step with the page shown in the pager. */
public final class PreviewPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final MMFileManagerPreviewActivity activity;

    public PreviewPageChangeListener(MMFileManagerPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the activity's page handler before currentPosition is set, so that handler is passed
     * the new position directly.
     */
    @Override
    public final void onPageSelected(int position) {
        this.activity.onPageSelected(position);
        this.activity.currentPosition = position;
    }
}
