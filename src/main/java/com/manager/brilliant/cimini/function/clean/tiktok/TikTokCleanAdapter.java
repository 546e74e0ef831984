/*
 * Binds each scanned marker to a list row: it reflects the marker's selected flag on one view and
 * loads the marker's file as a thumbnail into an ImageView through Coil.
 */
package com.manager.brilliant.cimini.function.clean.tiktok;

import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.manager.brilliant.cimini.R;

import com.manager.brilliant.cimini.function.clean.tiktok.TikTokCleanMarker;

import kotlin.jvm.functions.Function1;

public final class TikTokCleanAdapter extends BaseQuickAdapter {

    /**
     * Both this loader and the request block are dereferenced in convert, so they must be set
     * before the first row binds.
     */
    public ImageLoader mImageLoader;
    public Function1<ImageRequest.Builder, ?> mImageRequestBlock;

    public TikTokCleanAdapter() {
        super(R.layout.at);
    }

    @Override
    public final void convert( BaseViewHolder baseViewHolder, Object item) {
        TikTokCleanMarker tikTokCleanMarker = (TikTokCleanMarker) item;

        baseViewHolder.getView(R.id.lb).setSelected(tikTokCleanMarker.selected);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.lh);
        ImageLoader imageLoader = mImageLoader;

        Function1<ImageRequest.Builder, ?> requestBlock = this.mImageRequestBlock;

        ImageRequest.Builder createBuilder = new ImageRequest.Builder(imageView.getContext());
        createBuilder.data(tikTokCleanMarker.file);
        createBuilder.target(imageView);
        // The block runs after data and target are set and before build, so it can add to or
        // override them.
        requestBlock.invoke(createBuilder);

        imageLoader.enqueue(createBuilder.build());
    }

}
