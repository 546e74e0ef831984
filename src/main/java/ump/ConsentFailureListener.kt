package ump

import callback.ConsentStatusCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * A failed consent information update on the settings page: the privacy options item stays
 * hidden.
 */
class ConsentFailureListener(private val callback: ConsentStatusCallback) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        callback.onResult(false)
    }
}
