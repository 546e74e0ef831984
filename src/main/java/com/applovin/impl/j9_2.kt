package com.applovin.impl

import android.app.Activity
import callback.ConsentStatusCallback
import com.google.android.ump.ConsentInformation
import consent.ConsentManager

/**
 * Consent information update success listener (kind 7, the settings page): once UMP has answered,
 * tells [callback] whether privacy options are required for this user.
 */
class j9_2(
    private val manager: ConsentManager,
    private val kind: Int,
    private val activity: Activity,
    private val callback: ConsentStatusCallback,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        callback.onResult(
            manager.consentInfo.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        )
    }
}
