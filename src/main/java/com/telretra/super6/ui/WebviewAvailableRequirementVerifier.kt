/*
 * Reports whether the WebView cookie store can be obtained, treating any exception from
 * CookieManager as the requirement not being met.
 */
package com.telretra.super6.ui

import android.webkit.CookieManager

import com.telretra.super6.helpers.RequirementVerifier
import com.telretra.super6.utility.OpenForTesting

@OpenForTesting
open class WebviewAvailableRequirementVerifier :RequirementVerifier {
    override fun isRequirementMet(): Boolean =
        kotlin.runCatching {
            hasCookieManager()
        }.getOrElse {
            false
        }

    /**
     * Open so that tests can replace the check.
     */
    open fun hasCookieManager() = CookieManager.getInstance() != null
}
