/*
 * Abstract base for a list page binding holding the title bar, list, empty container and two text
 * views, with a static inflate for the similar-photo layout. Subclasses pass their views through
 * the constructor; tvClean is not final, so a subclass assigns it afterwards, as ListScreenBinding
 * does.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

public abstract class ListPageBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final RecyclerView list;

    public final FrameLayout emptyContainer;

    public final TextView actionText;

    public final CommonTitleLayout titleBar;

    public final TextView messageText;

    // the clean button (xz), as the similar-photo page names it
    public TextView tvClean;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListPageBinding2(Object _bindingComponent, View _root, CommonTitleLayout titleBar, RecyclerView list, FrameLayout emptyContainer, TextView messageText, TextView actionText) {
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.list = list;
        this.emptyContainer = emptyContainer;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    public static ListPageBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the generic return casts the result, so
        // the layout's binding must extend this class or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.activity_similar_photo, null, false);
    }
}
