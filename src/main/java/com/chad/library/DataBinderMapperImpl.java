package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The binder mapper of the BaseRecyclerViewAdapterHelper library, which the DataBinding compiler
 * writes into the app in a Gradle build (the library's AAR does not ship it). The library has no
 * data-binding layouts, so it binds nothing itself; its dependency is the data-binding adapters
 * library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(Arrays.asList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl()));
    }
}
