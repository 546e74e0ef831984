/*
 * Binds the photos of one group into a grid and routes clicks on them. It shares two LiveData
 * holders with its parent adapter. One carries the activity holder used to refresh the selection
 * state, and the other carries the launcher that opens the detail screen. The parent sets
 * groupIndex on each bind, so clicks handled here can report which group they came from.
 */
package com.manager.brilliant.cimini.function.similarphoto.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import app.binding.IconTextBaseBinding;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.BaseBindingAdapter;

public final class PhotoAdapter extends BaseBindingAdapter {
    public final MutableLiveData selectChangeListener;
    public final MutableLiveData imageClickLauncher;
    /**
     * This is the group's position in the parent adapter's data. SimilarParentAdapter.bindItem
     * sets it, and it stays 0 until then.
     */
    public int groupIndex;

    public PhotoAdapter(Context context, MutableLiveData selectChangeLiveData, MutableLiveData imageClickLiveData) {
        super(R.layout.as);
        com.bumptech.glide.d.j(selectChangeLiveData, "mSelectChangeListener");
        com.bumptech.glide.d.j(imageClickLiveData, "mImageClickLauncher");
        this.selectChangeListener = selectChangeLiveData;
        this.imageClickLauncher = imageClickLiveData;
        int tmpId = R.id.l_;
        int[] childClickIds = {tmpId};
        // Registers the check view's id so that taps on it reach the child-click handler instead
        // of the whole-item handler.
        for (int i = 0; i < 1; i++) {
            addChildClickViewIds(childClickIds[i]);
        }
        // Two instances of the same listener class handle the two paths: a child click toggles the
        // check, and an item click opens the detail screen.
        setOnItemChildClickListener(new PhotoItemClickListener(this));
        setOnItemClickListener(new PhotoItemClickListener(this));
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj) {
        IconTextBaseBinding iconTextBinding = (IconTextBaseBinding) viewDataBinding;
        com.bumptech.glide.d.j((PhotoEntity) obj, "item");
        if (((PhotoEntity) obj).isBest) {
            AppCompatTextView tvBest = iconTextBinding.label;
            com.bumptech.glide.d.i(tvBest, "tvBest");
            kotlin.reflect.full.a_2.Q(tvBest);
        } else {
            AppCompatTextView tvBest2 = iconTextBinding.label;
            com.bumptech.glide.d.i(tvBest2, "tvBest");
            kotlin.reflect.full.a_2.P(tvBest2);
        }
        ImageView ivCheck = iconTextBinding.rightIcon;
        // The check icon is picked from isChecked on every bind, so notifyItemChanged after a
        // toggle is enough to show the new state.
        if (((PhotoEntity) obj).isChecked) {
            ivCheck.setImageResource(R.drawable.oo);
        } else {
            ivCheck.setImageResource(R.drawable.ot);
        }
        ImageView ivImg = iconTextBinding.leftIcon;
        com.bumptech.glide.d.i(ivImg, "ivImg");
        String path = ((PhotoEntity) obj).info.path;
        // Coil loads the file path into the image view asynchronously and shows the placeholder
        // until the image arrives.
        ImageLoader imageLoader = Coil.imageLoader(ivImg.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(ivImg.getContext());
        builder.data(path);
        builder.target(ivImg);
        builder.placeholder(R.drawable.qh);
        imageLoader.enqueue(builder.build());
    }
}
