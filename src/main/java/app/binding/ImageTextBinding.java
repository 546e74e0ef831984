/*
 * Abstract base that keeps three ImageViews and one TextView in final fields. A concrete binding
 * such as ImagesBinding fills them through the constructor, and only the argument order decides
 * which view ends up in which field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final TextView textView1;

    public ImageTextBinding(final Object componentObject, final View rootView, final ImageView imageView1, final ImageView imageView2, final ImageView imageView3, final TextView textView1) {
        // A local field count of 0 registers no observable fields.
        super(componentObject, rootView, 0);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView1 = textView1;
    }

}
