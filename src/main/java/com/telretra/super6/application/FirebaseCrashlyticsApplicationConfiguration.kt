/*
 * Enables Crashlytics collection only for non-debuggable builds whose consent verifier passes, and
 * disables it otherwise.
 */
package com.telretra.super6.application

import com.telretra.super6.helpers.RequirementVerifier
import com.telretra.super6.utility.S6Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashlyticsApplicationConfiguration(
    private val firebase: FirebaseCrashlytics,
    private val isDebuggable: Boolean,
    private val consentVerifier: RequirementVerifier
) : ApplicationConfiguration {

    override fun apply() {
        val consentGiven = consentVerifier.isRequirementMet()
        // Debuggable true gives false whatever the consent; debuggable false with consent true
        // gives true; debuggable false with consent false gives false.
        val enabled = !isDebuggable && consentGiven
        S6Logger.i(
            LOG_TAG,
            "[app-config] Firebase crashlytics, is debuggable : $isDebuggable, consent given : $consentGiven, enabled : $enabled"
        )
        firebase.setCrashlyticsCollectionEnabled(enabled)
    }

    companion object {
        private const val LOG_TAG = "Firebase"
    }
}
