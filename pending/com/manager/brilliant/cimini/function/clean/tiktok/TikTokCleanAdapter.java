package com.manager.brilliant.cimini.function.clean.tiktok;

import android.widget.ImageView;

import callback.Callback;

import coil.h_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.manager.brilliant.cimini.R;

import com.manager.brilliant.cimini.function.clean.tiktok.TikTokCleanMarker;

public final class TikTokCleanAdapter extends com.chad.library.adapter.base.c {

    public h_2 mImageLoader;
    public Callback mImageRequestBlock;

    public TikTokCleanAdapter() {
        super(R.layout.at);
    }

    @Override
    public final void a( BaseViewHolder baseViewHolder, Object item) {
        TikTokCleanMarker tikTokCleanMarker = (TikTokCleanMarker) item;

        // Selection state comes from the marker, so a recycled holder shows the correct state for
        // its item.
        baseViewHolder.getView(R.id.lb).setSelected(tikTokCleanMarker.selected);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.lh);
        h_2 imageLoader = mImageLoader;

        Callback requestBlock = this.mImageRequestBlock;

        coil.request.h_2 createBuilder = new coil.request.h_2(imageView.getContext());
        // The file itself is the request data, so the loader decodes a frame from the video file.
        createBuilder.c = tikTokCleanMarker.file;
        createBuilder.c(imageView);
        // Lets the owner add options before the build; this fails if the callback was never
        // assigned.
        requestBlock.invoke(createBuilder);

        imageLoader.b(createBuilder.a());
    }

}
