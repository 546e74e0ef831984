// Stand-in for an ad network's banner fragment: a plain view with the word "Ad".
package com.zenralix.midevex.loader;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class PlaceholderAdFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
