package androidx.databinding;

import android.view.View;

/**
 * The app's root binder mapper, the class DataBindingUtil loads by this name (the DataBinding
 * compiler generates it in a Gradle build): the app's layouts
 * ({@link com.manager.brilliant.cimini.DataBinderMapperImpl}) and, through its dependencies, the
 * data-binding adapters library and BaseRecyclerViewAdapterHelper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.manager.brilliant.cimini.DataBinderMapperImpl());
    }

    /**
     * The app's code inflates its data-binding layouts under their short resource names (R.layout.bu),
     * while the mapper knows them by the names their roots' tags carry (R.layout.dialog_empty_file,
     * an alias of the same file in res/values/layouts_binding.xml); a layout the mappers do not know
     * by its id is looked up by its root's tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding binding = super.getDataBinder(bindingComponent, view, layoutId);
        if (binding == null && view.getTag() instanceof String) {
            int named = getLayoutId((String) view.getTag());
            if (named != 0 && named != layoutId) {
                binding = super.getDataBinder(bindingComponent, view, named);
            }
        }
        return binding;
    }
}
