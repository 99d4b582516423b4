/*
 * Starts the New Relic agent with the given token on the application context, but only when the
 * consent verifier reports its requirement as met. Otherwise it just logs that the start was
 * skipped and whether the token is empty.
 */
package com.telretra.super6.application

import android.content.Context
import com.telretra.super6.helpers.RequirementVerifier
import com.telretra.super6.utility.S6Logger
import com.newrelic.agent.android.NewRelic

class NewRelicApplicationConfiguration(private val newRelicToken: String,
                                       private val context: Context,
                                       private val consentVerifier: RequirementVerifier): ApplicationConfiguration {

    companion object {
        private const val LOG_TAG = "NewRelic"
    }

    override fun apply() {
        val appContext: Context = context.applicationContext

        if(consentVerifier.isRequirementMet()) {
            // Logs only the token's hash code, not the token text.
            S6Logger.i(LOG_TAG, "[app-config] Start new relic with token ref : ${newRelicToken.hashCode()}")
            NewRelic.withApplicationToken(newRelicToken).start(appContext)
        } else {
            /***
             * this happens when the consent requirement isn't met
             ***/
            S6Logger.i(LOG_TAG, "[app-config] Skip new relic start, token empty : ${newRelicToken.isEmpty()}, functionality consent given : ${consentVerifier.isRequirementMet()}")
        }
    }
}
