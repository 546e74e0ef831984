/*
 * Abstract base for a header binding with tabs: it stores an icon, a LinearLayout, a content
 * ConstraintLayout, the TabLayout and two text views passed in by a subclass, and declares Locked
 * and Checked as bound booleans whose abstract setters a subclass implements. ViewDataBinding is
 * told it observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsHeaderBinding extends ViewDataBinding {
    public final ImageView Icon;

    public final LinearLayout _all;

    public final ConstraintLayout contentLayout;

    public final TabLayout tabs;

    public final TextView titleText;

    public final TextView subtitleText;

    public boolean Locked;

    public boolean Checked;
    public abstract void setLocked(boolean Locked);
    public abstract void setChecked(boolean Checked);
    public TabsHeaderBinding(Object _bindingComponent, View _root, ImageView Icon, LinearLayout _all, ConstraintLayout contentLayout, TabLayout tabs, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.Icon = Icon;
        this._all = _all;
        this.contentLayout = contentLayout;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
