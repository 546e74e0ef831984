package resultviews;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the guide's scan result card (inside layout cf): the storage and RAM figures
 * with their bars, and the Skip text.
 */
public final class ScanResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView storageUsed;
    public final TextView storageTotal;
    public final ProgressBar storageProgress;
    public final TextView ramUsed;
    public final TextView ramTotal;
    public final ProgressBar ramProgress;
    public final TextView skipText;

    public ScanResultBinding(ConstraintLayout root, TextView storageUsed, TextView storageTotal, ProgressBar storageProgress,
            TextView ramUsed, TextView ramTotal, ProgressBar ramProgress, TextView skipText) {
        this.root = root;
        this.storageUsed = storageUsed;
        this.storageTotal = storageTotal;
        this.storageProgress = storageProgress;
        this.ramUsed = ramUsed;
        this.ramTotal = ramTotal;
        this.ramProgress = ramProgress;
        this.skipText = skipText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
