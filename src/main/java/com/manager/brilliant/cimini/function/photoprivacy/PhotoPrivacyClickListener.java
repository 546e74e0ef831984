/*
 * Forwards every click it receives, with the clicked view, to the delete cancel handler.
 */
package com.manager.brilliant.cimini.function.photoprivacy;

import android.view.View;

public final class PhotoPrivacyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MainContentDeleteClick.onCancelClick(view);
    }
}
