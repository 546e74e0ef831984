/*
 * Inflates layout d7 into this frame and wraps the inflated root in an e_2 helper, whose d_3 view
 * later receives the click listener passed to setCheckClickListener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.e_2;
import com.manager.brilliant.cimini.R;

public final class CheckItemView extends FrameLayout {
    public e_2 helper;

    public Context mContext;

    public CheckItemView(Context context) {
        super(context);
        this.mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.d7, this, true);
        this.helper = new e_2(rootView);
    }

    public void setCheckClickListener(OnClickListener listener) {
        View check = (View) helper.d_3;
        check.setOnClickListener(listener);
    }
}
