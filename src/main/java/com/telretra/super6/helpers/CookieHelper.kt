package com.telretra.super6.helpers

import android.content.SharedPreferences
import android.webkit.CookieManager
import androidx.core.content.edit

/**
 * Sets, keeps and clears the WebView cookies. Persisted cookies are kept per URL in the given
 * SharedPreferences as "name=value" entries.
 */
class CookieHelper(
    private val cookieManager: CookieManager,
    private val sharedPreferences: SharedPreferences
) {

    fun clearAll() {
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /**
     * Removes every cookie, then sets the cookies the URL had back for that URL. No callback is
     * passed, so it also works from a background thread (the sign-out use case calls it there); the
     * cookie store runs the calls in order.
     */
    fun clearAllCookiesExceptUrl(url: String) {
        val kept = cookiePairs(url)
        cookieManager.removeAllCookies(null)
        kept.forEach { cookie -> cookieManager.setCookie(url, cookie) }
        cookieManager.flush()
    }

    fun injectCookie(url: String, name: String, value: String) {
        cookieManager.setCookie(url, "$name=$value")
    }

    /**
     * Sets the cookies persistCookies saved for the URL; nothing when none were saved.
     */
    fun injectCookiesFromPersistentStore(url: String) {
        sharedPreferences.getStringSet(storeKey(url), null)?.forEach { cookie ->
            cookieManager.setCookie(url, cookie)
        }
    }

    fun clearCookiesFromPersistentStore(url: String) {
        sharedPreferences.edit {
            remove(storeKey(url))
        }
    }

    /**
     * Saves the URL's cookies with the given names (those it has) for injectCookiesFromPersistentStore,
     * replacing what was saved for the URL before.
     */
    fun persistCookies(url: String, names: List<String>) {
        val cookies = cookiePairs(url).filter { cookie -> cookie.substringBefore("=") in names }.toSet()
        sharedPreferences.edit {
            putStringSet(storeKey(url), cookies)
        }
    }

    /**
     * The URL's cookies as "name=value" entries, from the "a=1; b=2" form the CookieManager gives.
     */
    private fun cookiePairs(url: String): List<String> =
        cookieManager.getCookie(url)
            ?.split(";")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?: emptyList()

    private fun storeKey(url: String) = PERSISTED_COOKIES_KEY_PREFIX + url

    companion object {
        private const val PERSISTED_COOKIES_KEY_PREFIX = "persisted_cookies_"
    }
}
