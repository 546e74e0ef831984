/*
 * Wraps an already-built View in a Fragment so it can be placed with fragment transactions;
 * onCreateView hands back that same view.
 */
package app.midevex.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class AdFragmentFactory extends Fragment {
    public View view;

    public static AdFragmentFactory newInstance(View view) {
        AdFragmentFactory adFragmentFactory = new AdFragmentFactory();
        // A freshly created fragment is not yet added and has no view, so this check passes and
        // the view is stored.
        if (!adFragmentFactory.isAdded() && adFragmentFactory.view == null) {
            adFragmentFactory.view = view;
        }
        return adFragmentFactory;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.view;
    }
}
