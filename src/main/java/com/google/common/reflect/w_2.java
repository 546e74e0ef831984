package com.google.common.reflect;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding merged under one name for layouts holding a root with two child views; a says
 * which layout (7: the new-user guide, layout aa: b the root, c the page container, d the
 * background view).
 */
public final class w_2 implements ViewBinding {
    public final int a;
    public final View b;
    public final View c;
    public final View d;

    public w_2(View b, View c, View d, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public View getRoot() {
        return this.b;
    }
}
