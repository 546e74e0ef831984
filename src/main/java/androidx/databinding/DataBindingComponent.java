package androidx.databinding;

/**
 * The binding component that the DataBinding compiler generates for an app. This app declares no
 * instance binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
