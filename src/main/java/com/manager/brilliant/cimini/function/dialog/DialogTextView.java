/*
 * Abstract AppCompatTextView subclass with a DEFAULT_KIND constant of 0 and a protected
 * no-argument constructor.
 */
package com.manager.brilliant.cimini.function.dialog;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class DialogTextView extends AppCompatTextView {
    public static final int DEFAULT_KIND = 0;

    protected DialogTextView() {
        super((android.content.Context) null);
    }
}
