/*
 * Abstract ViewBinding with no members, so subclasses must supply getRoot.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingHolder implements ViewBinding {

}
