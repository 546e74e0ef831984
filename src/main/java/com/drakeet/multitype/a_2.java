package com.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's MultiType row binder: subclasses create the holder in B and bind an item in t.
 */
public abstract class a_2<T> extends ItemViewBinder<T, RecyclerView.ViewHolder> {

    public abstract RecyclerView.ViewHolder B(LayoutInflater inflater, ViewGroup parent);

    public abstract void t(RecyclerView.ViewHolder holder, Object item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return B(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T item) {
        t(holder, item);
    }
}
