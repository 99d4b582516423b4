/*
 * Receives consent broadcasts and maps the intent action to a consent category and the
 * OTT_EVENT_STATUS int extra to a consent status. It logs both, then notifies the consent
 * listener.
 */
package com.telretra.super6.application

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telretra.super6.helpers.ConsentCategories
import com.telretra.super6.helpers.ConsentStatus
import com.telretra.super6.utility.S6Logger

class OneTrustCookieConsentBroadcastReceiver(private val consentListener: ConsentListener): BroadcastReceiver() {

    companion object {
        private const val TAG = "OneTrustCookieConsentBroadcastReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        handleConsent(intent)
    }

    private fun handleConsent(intent: Intent) {
        val category = ConsentCategories.from(intent.action)
        // Falls back to -1 when the intent has no OTT_EVENT_STATUS extra.
        val consentStatus = ConsentStatus.from(intent.getIntExtra("OTT_EVENT_STATUS", -1))
        S6Logger.i(TAG, "[one trust] On receive consent with name $category and status $consentStatus")
        // The listener is notified on every broadcast, whatever category or status was parsed,
        // because the parsed values only feed the log.
        consentListener.onConsentReady()
    }

}
