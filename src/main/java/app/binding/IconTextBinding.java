/*
 * Abstract base that keeps two ImageViews and two TextViews in final fields. A concrete binding
 * such as IconsBinding fills them through the constructor, and only the argument order decides
 * which view lands in which field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView1;
    public final TextView textView2;

    public IconTextBinding(final Object componentObject, final View rootView, final ImageView imageView1, final ImageView imageView2, final TextView textView1, final TextView textView2) {
        // A local field count of 0 registers no observable fields.
        super(componentObject, rootView, 0);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

}
