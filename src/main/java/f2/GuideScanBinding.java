package f2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manager.brilliant.cimini.R;

import resultviews.ScanResultBinding;
import views.ContentBinding;

/**
 * View binding of the guide's scan page (layout cf): the scanning header, the list of scan rows,
 * the result card shown when the scan is done, and the Get started button.
 */
public final class GuideScanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ContentBinding scanContent;
    public final RecyclerView recycler;
    public final ScanResultBinding constraintLayoutDisplay;
    public final FrameLayout skipFrame;

    public GuideScanBinding(ConstraintLayout root, ContentBinding scanContent, RecyclerView recycler,
            ScanResultBinding constraintLayoutDisplay, FrameLayout skipFrame) {
        this.root = root;
        this.scanContent = scanContent;
        this.recycler = recycler;
        this.constraintLayoutDisplay = constraintLayoutDisplay;
        this.skipFrame = skipFrame;
    }

    public static GuideScanBinding bind(View view) {
        int[] ids = {R.id.guide_scan_content, R.id.guide_scan_icon, R.id.guide_scan_title, R.id.guide_scan_detail,
                R.id.guide_scan_recycler, R.id.guide_result, R.id.guide_storage_used, R.id.guide_storage_total,
                R.id.guide_storage_progress, R.id.guide_ram_used, R.id.guide_ram_total, R.id.guide_ram_progress,
                R.id.guide_skip_text, R.id.guide_skip_frame};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Names the first absent view, as the generated bindings do.
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        ContentBinding scanContent = new ContentBinding(found[0], (ImageView) found[1], (TextView) found[2], (TextView) found[3], 12);
        ScanResultBinding result = new ScanResultBinding((ConstraintLayout) found[5], (TextView) found[6], (TextView) found[7],
                (ProgressBar) found[8], (TextView) found[9], (TextView) found[10], (ProgressBar) found[11], (TextView) found[12]);
        return new GuideScanBinding((ConstraintLayout) view, scanContent, (RecyclerView) found[4], result, (FrameLayout) found[13]);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
