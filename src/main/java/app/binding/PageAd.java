/*
 * Abstract view-binding type with no members; subclasses must implement getRoot.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

public abstract class PageAd implements ViewBinding {

}
