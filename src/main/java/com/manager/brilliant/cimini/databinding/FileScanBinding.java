package com.manager.brilliant.cimini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CircleProgressBar;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

/**
 * View binding for the file scan page (activity_file_scan): title bar, scan animation, progress
 * circle with its percent text, and the hint.
 */
public final class FileScanBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CommonTitleLayout titleLayout;
    public final LottieAnimationView lottieView;
    public final CircleProgressBar progressBar;
    public final TextView percentText;
    public final TextView hintText;

    public FileScanBinding(LinearLayout rootView, CommonTitleLayout titleLayout, LottieAnimationView lottieView,
                           CircleProgressBar progressBar, TextView percentText, TextView hintText) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.hintText = hintText;
    }

    public static FileScanBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.activity_file_scan, null, false);
        int[] ids = {R.id.file_scan_title, R.id.file_scan_lottie, R.id.file_scan_progress, R.id.file_scan_percent, R.id.file_scan_hint};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new FileScanBinding((LinearLayout) root, (CommonTitleLayout) views[0], (LottieAnimationView) views[1],
                (CircleProgressBar) views[2], (TextView) views[3], (TextView) views[4]);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
