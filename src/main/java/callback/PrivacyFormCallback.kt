package callback

import com.google.android.ump.FormError
import consent.ConsentResultCallback

/**
 * Result of the privacy options form opened from the settings page. The consent manager has
 * already stored and applied the new choice by then (consent.FormLoadCallback), so the page only
 * notes a form error.
 */
class PrivacyFormCallback : ConsentResultCallback {
    override fun onResult(formError: FormError?, consent: String?) {
        formError?.message
    }
}
