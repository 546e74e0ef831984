/*
 * A Fragment that displays a view built elsewhere and destroys the MaxAdView it was given when the
 * fragment itself is destroyed.
 */
package app.ads.applovin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxAdView;

public class BannerFragment extends Fragment {
    public MaxAdView adView;
    public View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the same contentView on every call. BannerAd sets it before handing the fragment
        // out.
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
