/*
 * Abstract activity base for recall screens that exposes a constant defaultValue of 0, assigned in
 * a static initializer.
 */
package com.manager.brilliant.cimini.function.recall;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RecallBaseActivity extends AppCompatActivity {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
