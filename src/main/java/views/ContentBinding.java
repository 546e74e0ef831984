package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by the layouts that show an icon with a title and a detail line: the guide's
 * scan rows (layout d3) and its scanning header. kind says which layout it was made for.
 */
public final class ContentBinding implements ViewBinding {
    public final View rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView detailView;
    public final int kind;

    public ContentBinding(View rootView, ImageView iconView, TextView titleView, TextView detailView, int kind) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
