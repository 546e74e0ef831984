package com.manager.brilliant.cimini.function.files.ui;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.binding.FileViewerBindingBase;

import java.util.List;

/**
 * Feeds each new list to the preview pager and moves it to the requested start position.
 */
public final class PreviewListObserver implements Observer {

    public final MMFileManagerPreviewActivity activity;
    public final int position;

    @Override
    public final void onChanged(Object items) {
        List newList = (List) items;

        MMFileManagerPreviewActivity act = this.activity;
        // An empty or missing list closes the screen and stops here.
        if (newList == null || newList.isEmpty()) {
            act.finish();
            return;
        }

        FilePreviewAdapter adapter = act.pagerAdapter;
        com.bumptech.glide.d.g(adapter);
        com.bumptech.glide.d.g(newList);
        adapter.items = newList;
        adapter.notifyDataSetChanged();

        int targetIdx = this.position;
        // A start index beyond the new list falls back to page 0, and currentPosition follows it.
        if (targetIdx < newList.size()) {
            FileViewerBindingBase binding = act.binding;
            com.bumptech.glide.d.g(binding);
            ViewPager pager = binding.pager;
            pager.setCurrentItem(targetIdx, false);
            act.currentPosition = targetIdx;
        } else {
            FileViewerBindingBase binding = act.binding;
            com.bumptech.glide.d.g(binding);
            binding.pager.setCurrentItem(0, false);
            act.currentPosition = 0;
        }
        // Called with currentPosition, which matches the shown page.
        act.onPageSelected(act.currentPosition);
    }

    public PreviewListObserver(MMFileManagerPreviewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
