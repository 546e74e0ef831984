package androidx.databinding;

/**
 * The app's root binder mapper, the class DataBindingUtil loads by this name (the DataBinding
 * compiler generates it in a Gradle build): the layouts of this app that are in the build
 * ({@link com.manager.brilliant.cimini.DialogBinderMapper}) and, through its dependencies, the
 * data-binding adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.manager.brilliant.cimini.DialogBinderMapper());
    }
}
