package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

/**
 * Base binding of the similar-photo detail page (activity_similar_photo_detail): the back button,
 * the page counter, the photo, the selection bar (check icon, title, count, size) that toggles
 * the photo's selection, and the delete button; its one variable, playing, is whether the photo
 * is selected.
 */
public abstract class StatusBaseBinding extends ViewDataBinding {
    public final ImageView backButton;

    public final ImageView imageView;

    public final ImageView statusIcon;

    public final LinearLayout selectButton;

    public final LinearLayout deleteButton;

    public final TextView countText;

    public final TextView titleText;

    public final TextView sizeText;

    public final TextView pageText;

    public boolean playing;

    public StatusBaseBinding(Object _bindingComponent, View _root, ImageView backButton, ImageView imageView,
            ImageView statusIcon, LinearLayout selectButton, LinearLayout deleteButton, TextView countText,
            TextView titleText, TextView sizeText, TextView pageText) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.imageView = imageView;
        this.statusIcon = statusIcon;
        this.selectButton = selectButton;
        this.deleteButton = deleteButton;
        this.countText = countText;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.pageText = pageText;
    }

    public abstract void setPlaying(boolean playing);

    public static StatusBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_similar_photo_detail, root, attachToRoot);
    }
}
