package com.telretra.super6.application

/**
 * Notified when consent information becomes ready to act on.
 */
interface ConsentListener {
    fun onConsentReady()
}
