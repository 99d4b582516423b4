package com.telretra.super6.utility

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telretra.super6.authentication.cactus.transfers.validCrossSellPaths
import com.telretra.super6.ui.activities.MainActivity

/**
 * Hands URLs the WebViews do not load themselves to other apps: mail, the dialler and the browser.
 */
class WebViewClientHelper {

    /**
     * Opens a mail app for a mailto: URL.
     */
    fun sendEMail(url: String, context: Context) {
        startActivity(context, Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
    }

    /**
     * Opens the dialler with the number of a tel: URL filled in; the user places the call.
     */
    fun call(url: String, context: Context) {
        startActivity(context, Intent(Intent.ACTION_DIAL, Uri.parse(url)))
    }

    /**
     * A link to another product (its URL contains one of the cross-sell paths) opened from the main
     * screen goes through the main screen's view model, which may replace it by a transfer link
     * that carries the session, and comes back as an external URL. Any other URL is opened
     * externally at once.
     */
    fun openExternalUrlWithCrossSellCheck(url: String, context: Context) {
        val mainActivity = context as? MainActivity
        if (mainActivity != null && validCrossSellPaths.any { crossSellPath -> url.contains(crossSellPath) }) {
            S6Logger.i(LOG_TAG, "[cross-sell] Product link requested : $url")
            mainActivity.viewModel.onProductLinkRequest(url)
        } else {
            openExternalUrl(url, context)
        }
    }

    /**
     * Opens the URL in the app that handles it, usually the browser.
     */
    fun openExternalUrl(url: String, context: Context) {
        startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun startActivity(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            S6Logger.w(LOG_TAG, "No app can open ${intent.data?.scheme} URLs", throwable = ex)
        }
    }

    companion object {
        private const val LOG_TAG = "WebViewClientHelper"
    }
}
