package content;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a panel included in a larger layout: the network security screen's scanning
 * content, which the screen hides once the scan animation ends.
 */
public final class ContentBinding implements ViewBinding {
    private final View contentView;

    public ContentBinding(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public View getRoot() {
        return contentView;
    }
}
