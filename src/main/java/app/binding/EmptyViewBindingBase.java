package app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * Empty abstract base of the splash page binding; subclasses supply getRoot from ViewBinding.
 */
public abstract class EmptyViewBindingBase implements ViewBinding {
}
