/*
 * Shows scanned devices in a RecyclerView, one row per item with the device's IP and an icon
 * chosen by its macType. The public items list is the only data source, and nothing in the adapter
 * changes it or calls a notify method, so whoever changes it must notify the adapter.
 * onCreateViewHolder builds a placeholder holder for view type 2 and a device row for any other
 * type. onBindViewHolder fills only device rows whose item is a DeviceBean.
 */
package com.manager.brilliant.cimini.function.security;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameHolderBaseBinding;
import app.binding.IconLabelRowBinding;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.security.scan.DeviceBean;

import java.util.ArrayList;

public final class DeviceAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Reads the item at i, so an index outside items throws, then returns the base adapter's
        // type whatever the item is.
        Object obj = this.items.get(i);
        com.bumptech.glide.d.i(obj, "get(...)");
        return super.getItemViewType(i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        com.bumptech.glide.d.j(viewHolder, "holder");
        Object obj = this.items.get(i);
        com.bumptech.glide.d.i(obj, "get(...)");
        // Holders that are not DeviceViewHolder, and items that are not DeviceBean, are left
        // unbound.
        if (viewHolder instanceof DeviceViewHolder) {
            if (obj instanceof DeviceBean) {
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
                DeviceBean deviceBean = (DeviceBean) obj;
                IconLabelRowBinding iconLabelRowBinding = deviceViewHolder.binding;
                iconLabelRowBinding.textInfo.setText(deviceBean.ip);
                ImageView imageView = iconLabelRowBinding.buttonView;
                int i2 = deviceBean.macType;
                // macType 1 gets drawable p9; 2, 3 and every other value get pr.
                if (i2 == 1) {
                    imageView.setImageResource(R.drawable.p9);
                    return;
                } else if (i2 == 2) {
                    imageView.setImageResource(R.drawable.pr);
                    return;
                } else if (i2 != 3) {
                    imageView.setImageResource(R.drawable.pr);
                    return;
                } else {
                    imageView.setImageResource(R.drawable.pr);
                    return;
                }
            }
            return;
        }
        boolean z = viewHolder instanceof PlaceholderViewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        com.bumptech.glide.d.j(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 2 inflates layout ct into a PlaceholderViewHolder; every other type inflates d5
        // into a DeviceViewHolder. attachToRoot is false because RecyclerView attaches the row
        // view itself.
        if (i == 2) {
            FrameHolderBaseBinding frameHolderBaseBinding = (FrameHolderBaseBinding) DataBindingUtil.inflate(from, R.layout.ct, viewGroup, false);
            View root = frameHolderBaseBinding.getRoot();
            com.bumptech.glide.d.i(root, "getRoot(...)");
            return new PlaceholderViewHolder(root, frameHolderBaseBinding);
        }
        IconLabelRowBinding iconLabelRowBinding = (IconLabelRowBinding) DataBindingUtil.inflate(from, R.layout.d5, viewGroup, false);
        View root2 = iconLabelRowBinding.getRoot();
        com.bumptech.glide.d.i(root2, "getRoot(...)");
        return new DeviceViewHolder(root2, iconLabelRowBinding);
    }
}
