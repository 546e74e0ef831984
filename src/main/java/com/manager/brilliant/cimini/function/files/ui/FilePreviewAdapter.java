/*
 * Supplies the pages of a ViewPager that previews a list of files, one page per SelectItem in
 * items. Each page is a data-bound layout, inflated once per position and cached in views until
 * destroyItem removes it. The FunctionType fixed at construction sets the page style: video and
 * image pages show the picture itself through Glide, and any other type shows an icon with name,
 * size, path and date. Because of getItemPosition, the pager rebuilds all pages whenever the owner
 * replaces items and calls notifyDataSetChanged.
 */
package com.manager.brilliant.cimini.function.files.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.files.core.models.Medium;
import com.manager.brilliant.cimini.function.files.core.models.SelectItem;

import app.callbacks.ClickDispatcher;
import app.binding.DetailPanelBindingBase;
import apk.ApkIcon;
import app.tracker.CollectionsHelper;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FilePreviewAdapter extends PagerAdapter {

    /**
     * Set from outside. When it is null, getCount reports zero pages, while instantiateItem
     * expects it to be set.
     */
    public List<SelectItem> items;
    public final FunctionType functionType;
    /**
     * Bindings keyed by page position; an entry lives from instantiateItem until destroyItem.
     */
    public final SparseArray views;

    public FilePreviewAdapter(FunctionType functionType) {
        super();
        this.functionType = functionType;
        this.views = new SparseArray();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        com.bumptech.glide.d.j(container, "container");
        com.bumptech.glide.d.j(object, "object");
        container.removeView((View) object);
        SparseArray viewsCache = this.views;
        com.bumptech.glide.d.g(viewsCache);
        // Dropping the cache entry means a later instantiateItem for this position inflates a
        // fresh layout.
        viewsCache.remove(position);
    }

    @Override
    public final int getCount() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        com.bumptech.glide.d.j(container, "container");
        Context context = container.getContext();
        com.bumptech.glide.d.i(context, "getContext(...)");

        DetailPanelBindingBase binding = null;
        SparseArray viewsCache = this.views;
        com.bumptech.glide.d.g(viewsCache);

        DetailPanelBindingBase existing = (DetailPanelBindingBase) this.views.get(position);
        if (existing != null) {
            binding = existing;
        } else {
            // Inflated with attach set to true, so the new page is added to the container here,
            // and only its root is returned below.
            ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.d0, container, true);
            binding = (DetailPanelBindingBase) inflated;
            this.views.put(position, binding);
        }

        List list = this.items;
        com.bumptech.glide.d.g(list);

        SelectItem item = (SelectItem) list.get(position);
        FunctionType type = this.functionType;
        // Any type other than video or image gets the details layout with name, size, path and
        // date; video and image get a full-size picture with a play button.
        if (type != FunctionType.FILE_MANAGER_VIDEO && type != FunctionType.FILE_MANAGER_IMAGE) {
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.playButton.setVisibility(View.GONE);
            binding.previewImage.setVisibility(View.GONE);

            ImageView iconView = binding.icon;
            // Item types 1 and 2 load the file path through Glide; 8 and 16 get fixed drawables;
            // 129 loads an ApkIcon model through Coil; every other type falls back to the same
            // drawable as 16.
            if (item.getItem().getType() != 2 && item.getItem().getType() != 1) {
                if (item.getItem().getType() == 8) {
                    iconView.setImageResource(R.drawable.pd);
                } else if (item.getItem().getType() == 16) {
                    iconView.setImageResource(R.drawable.pc);
                } else if (item.getItem().getType() == 129) {
                    String path = item.getItem().getPath();
                    ApkIcon iconModel = new ApkIcon(path);
                    ImageLoader loader = coil.Coil.imageLoader(iconView.getContext());
                    Context ivContext = iconView.getContext();
                    ImageRequest req = new ImageRequest.Builder(ivContext)
                        .data(iconModel)
                        .target(iconView)
                        .build();
                    loader.enqueue(req);
                } else {
                    ImageView icon = binding.icon;
                    icon.setImageResource(R.drawable.pc);
                }
            } else {
                RequestBuilder request = Glide.with(context).load(item.getItem().getPath());
                request.into(iconView);
            }

            binding.nameView.setText(item.getItem().getName());
            binding.sizeView.setText(CollectionsHelper.formatBytes(item.getItem().getSize()));
            binding.pathView.setText(context.getString(R.string.jt, item.getItem().getPath()));
            // A modified time of zero or below is read from the file system and written back into
            // the Medium, so later binds of the same item skip the lookup. File.lastModified
            // returns 0 for a missing file, which leaves the value at zero.
            if (item.getItem().getModified() <= 0) {
                try {
                    Medium medium = item.getItem();
                    String modPath = item.getItem().getPath();
                    medium.setModified(new File(modPath).lastModified());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Style 1 is DateFormat.LONG, fixed to the Chinese locale whatever the device setting
            // is.
            DateFormat format = DateFormat.getDateInstance(1, Locale.CHINA);
            long time = item.getItem().getModified();
            String formatted = format.format(new Date(time));
            binding.dateView.setText(context.getString(R.string.iu, formatted));
        } else {
            binding.bottomBar.setVisibility(View.GONE);
            binding.playButton.setVisibility(View.VISIBLE);
            binding.previewImage.setVisibility(View.VISIBLE);

            String path = item.getItem().getPath();
            RequestBuilder loadBuilder = Glide.with(context).load(path);
            loadBuilder.into(binding.previewImage);
            // The play button was made visible above and is hidden again for images, so only video
            // pages end up showing it.
            if (type == FunctionType.FILE_MANAGER_VIDEO) {
                binding.playButton.setVisibility(View.VISIBLE);
            } else if (type == FunctionType.FILE_MANAGER_IMAGE) {
                binding.playButton.setVisibility(View.GONE);
            }

            ImageView playButton = binding.playButton;
            ClickDispatcher clickListener = new ClickDispatcher(2, item, context);
            playButton.setOnClickListener(clickListener);
        }

        View root = binding.getRoot();
        com.bumptech.glide.d.i(root, "getRoot(...)");
        return root;
    }

    @Override
    public final int getItemPosition(Object object) {
        com.bumptech.glide.d.j(object, "object");
        // -2 is POSITION_NONE, so after notifyDataSetChanged the pager destroys and re-creates
        // every page instead of keeping the old ones.
        return -2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        com.bumptech.glide.d.j(view, "view");
        com.bumptech.glide.d.j(object, "object");
        // The page object is the binding's root view returned by instantiateItem, so a plain
        // identity check pairs a view with its page.
        return view == object;
    }
}
