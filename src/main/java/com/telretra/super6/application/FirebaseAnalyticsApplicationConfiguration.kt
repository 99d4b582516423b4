/*
 * Turns Firebase Analytics collection on or off to match what the injected consent verifier
 * returns when apply runs.
 */
package com.telretra.super6.application

import com.telretra.super6.helpers.RequirementVerifier
import com.telretra.super6.utility.S6Logger
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsApplicationConfiguration(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val isDebuggable: Boolean,
    private val consentVerifier: RequirementVerifier
) : ApplicationConfiguration {

    override fun apply() {
        // The choice is read once per apply call, so apply must run again after consent changes
        // for the new value to take effect.
        val enabled = consentVerifier.isRequirementMet()
        S6Logger.i(LOG_TAG, "[app-config] Firebase analytics, is enabled : $enabled")
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    companion object {
        private const val LOG_TAG = "Firebase"
    }
}
