package com.telretra.super6.helpers

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * Loads web pages together with the cookie consent the OneTrust SDK holds, so the site's own
 * consent banner takes the choice made in the app instead of asking again.
 */
object ConsentHelper {

    /**
     * Sets the site's OneTrust consent cookie for the URL from the app's choice, e.g.
     * OptanonConsent=groups=C0001%3A1%2CC0002%3A0%2CC0003%3A1%2CC0004%3A0, then loads the URL.
     * Categories without a consent status are left out; without any, only the URL is loaded.
     */
    fun loadUrlWithConsent(webView: WebView, url: String) {
        val otSdk = OTPublishersHeadlessSDK(webView.context)
        val groups = ConsentCategories.values().mapNotNull { category ->
            when (ConsentStatus.from(otSdk.getConsentStatusForGroupId(category.raw))) {
                ConsentStatus.EConsentGiven -> "${category.raw}:1"
                ConsentStatus.EConsentNotGiven -> "${category.raw}:0"
                else -> null
            }
        }
        if (groups.isNotEmpty()) {
            CookieManager.getInstance().setCookie(url, "$CONSENT_COOKIE=groups=${Uri.encode(groups.joinToString(","))}")
        }
        webView.loadUrl(url)
    }

    private const val CONSENT_COOKIE = "OptanonConsent"
}
