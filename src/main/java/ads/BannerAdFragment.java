/*
 * Hosts a banner AdView inside a fragment, so the ad pauses, resumes and is destroyed together
 * with the fragment. adView must be set before onCreateView runs; otherwise the fragment shows an
 * empty FrameLayout.
 */
package ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public class BannerAdFragment extends Fragment {
    public AdView adView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AdView view = this.adView;
        // The AdView itself becomes the fragment's root view.
        if (view != null) {
            return view;
        }
        return new FrameLayout(getContext());
    }

    @Override
    public final void onPause() {
        super.onPause();
        BaseAdView view = this.adView;
        if (view != null) {
            view.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView view = this.adView;
        if (view != null) {
            view.resume();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BaseAdView view = this.adView;
        if (view != null) {
            view.destroy();
        }
    }
}
