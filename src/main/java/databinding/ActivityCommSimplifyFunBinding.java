package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.manager.brilliant.cimini.R;

/**
 * View binding of activity_comm_simplify_fun, the recall loading page (MMCommSimplifyFunActivity):
 * progress bar and percent text, the skip link, and the bottom banner container.
 */
public final class ActivityCommSimplifyFunBinding implements ViewBinding {
    public final FrameLayout root;
    public final View loadingLayout;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView skipButton;
    public final View bannerLayout;
    public final FrameLayout bannerContainer;

    private ActivityCommSimplifyFunBinding(FrameLayout root) {
        this.root = root;
        this.loadingLayout = root.findViewById(R.id.simplify_loading_layout);
        this.progressBar = root.findViewById(R.id.simplify_progress_bar);
        this.progressText = root.findViewById(R.id.simplify_progress_text);
        this.skipButton = root.findViewById(R.id.simplify_skip_button);
        this.bannerLayout = root.findViewById(R.id.simplify_banner_layout);
        this.bannerContainer = root.findViewById(R.id.simplify_banner_container);
    }

    public static ActivityCommSimplifyFunBinding inflate(LayoutInflater inflater) {
        return new ActivityCommSimplifyFunBinding((FrameLayout) inflater.inflate(R.layout.activity_comm_simplify_fun, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
