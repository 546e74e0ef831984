/*
 * Chooses the title or error for the password screen from the current input, by enterType. Type 0
 * compares a new password with its confirmation, types 1 and 2 compare an entry with the stored
 * originPassword, and type 3 needs the original verified before taking a new password twice. Each
 * branch checks the fields in order and stops at the first empty or mismatched one.
 * showPasswordError sets the error text and adds one to attempts.
 */
package com.velnozo.applock

import t3.AppLocator
import com.manager.brilliant.cimini.R

fun PasswordActivity.validateOnMainLayout() {
    when (enterType) {
        0 -> {
            if (viewModel.newPassword.value.isEmpty()) {
                viewModel.titleResId.value = R.string.eg
            } else if (viewModel.confirmPassword.value.isEmpty()) {
                viewModel.titleResId.value = R.string.rd
            } else if (viewModel.newPassword.value != viewModel.confirmPassword.value) {
                showPasswordError(viewModel)
            }
        }
        1, 2 -> {
             if (viewModel.enteredPassword.value.isEmpty()) {
                viewModel.titleResId.value = R.string.gt
            } else if (viewModel.enteredPassword.value != viewModel.originPassword.value) {
                showPasswordError(viewModel)
            }
        }
        3 -> {
            // Once the original is verified, the message is cleared before the checks below, so an
            // error from the verify step does not remain on screen.
            if (viewModel.originVerified.value) {
                viewModel.message.value = ""
            }
            if (viewModel.enteredPassword.value.isEmpty()) {
                viewModel.titleResId.value = R.string.gs
            } else if (viewModel.enteredPassword.value.isNotEmpty() && !viewModel.originVerified.value) {
                showPasswordError(viewModel)
            } else if (viewModel.newPassword.value.isEmpty() && viewModel.originVerified.value) {
                viewModel.titleResId.value = R.string.gu
            } else if (viewModel.confirmPassword.value.isEmpty() && viewModel.originVerified.value) {
                viewModel.titleResId.value = R.string.rd
            } else if (viewModel.newPassword.value != viewModel.confirmPassword.value && viewModel.originVerified.value) {
                showPasswordError(viewModel)
            }
        }
    }
}

private fun showPasswordError(viewModel: PasswordViewModel) {
    viewModel.message.value = AppLocator.getContext().getString(R.string.qy)
    viewModel.attempts.value = viewModel.attempts.value + 1
}
