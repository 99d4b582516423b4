package com.telretra.super6.helpers

import android.webkit.WebView
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

/**
 * Loads web pages together with the cookie consent the OneTrust SDK holds, so the site's own
 * consent banner takes the choice made in the app instead of asking again.
 */
object ConsentHelper {

    /**
     * Hands the consent to the WebView as the OTExternalConsent variable the site's OneTrust
     * script reads, e.g. var OTExternalConsent = {"groups":"C0001:1,C0002:0,C0003:1,C0004:0"},
     * then loads the URL. Categories without a consent status are left out; without any, only the
     * URL is loaded.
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
            val consent = JSONObject().put(GROUPS_KEY, groups.joinToString(","))
            webView.evaluateJavascript("var $EXTERNAL_CONSENT_VARIABLE = $consent;", null)
        }
        webView.loadUrl(url)
    }

    private const val EXTERNAL_CONSENT_VARIABLE = "OTExternalConsent"
    private const val GROUPS_KEY = "groups"
}
