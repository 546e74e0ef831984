/*
 * Abstract base for tab toolbar bindings: it keeps tabIcon, container and tabLayout, plus darkMode
 * and selected, which TabIconBinding sets through the abstract setters and reads in
 * executeBindings; zero observed fields go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabToolbarBinding extends ViewDataBinding {
    public final ImageView tabIcon;

    public final LinearLayout container;

    public final TabLayout tabLayout;

    public boolean darkMode;

    public boolean selected;
    public abstract void setDarkMode(boolean darkMode);
    public abstract void setSelected(boolean selected);
    public TabToolbarBinding(Object _bindingComponent, View _root, ImageView tabIcon, LinearLayout container, TabLayout tabLayout) {
        super(_bindingComponent, _root, 0);
        this.tabIcon = tabIcon;
        this.container = container;
        this.tabLayout = tabLayout;
    }
}
