package com.telretra.super6.application

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.telretra.super6.helpers.ConsentCategories

/***
 * This is the first application configuration as the OneTrust SDK will define whether it is
 * feasible to initialize the analytics and performance trackers
 ***/
class OneTrustApplicationConfiguration(private val context: Context,
                                       private val receiver: OneTrustCookieConsentBroadcastReceiver): ApplicationConfiguration {

    override fun apply() {
        registerConsentListeners()
    }

    private fun registerConsentListeners() {
        // The same receiver instance is registered once per consent category, with each category's
        // raw value as the action.
        ConsentCategories.values().forEach { category ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13, runtime receivers must declare export; not exported means only
                // this app can deliver these actions.
                context.applicationContext.registerReceiver(receiver, IntentFilter(category.raw), Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.applicationContext.registerReceiver(receiver, IntentFilter(category.raw))
            }
        }
    }
}
