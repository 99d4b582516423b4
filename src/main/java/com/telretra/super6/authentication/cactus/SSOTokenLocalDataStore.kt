/*
 * Keeps the main session and product tokens encrypted in SharedPreferences. save encrypts a token
 * with KeystoreUtils under one shared key name and stores the CiphertextWrapper as JSON, keyed by
 * the TokenType name. load reverses these steps. Each save needs a product token, but the main
 * session token is optional.
 */
package com.telretra.super6.authentication.cactus

import android.content.SharedPreferences
import androidx.core.content.edit
import com.telretra.super6.authentication.CiphertextWrapper
import com.telretra.super6.authentication.KeystoreUtils
import com.google.gson.Gson

class SSOTokenLocalDataStore(
    private val userStore: SharedPreferences,
    private val keystoreUtils: KeystoreUtils,
    private val gson: Gson = Gson()
) {
    /**
     * Gives true when no product token is stored or the stored one differs: stored "a" with passed
     * "b" gives true, and equal values give false.
     */
    fun isNewProductToken(passed: String): Boolean {
        val product = loadProductToken()
        return product == null || passed != product
    }

    fun userHasProductToken(): Boolean = load(TokenType.Product) != null

    fun loadProductToken(): String? = load(TokenType.Product)

    fun loadMainSessionToken(): String? = load(TokenType.MainSession)

    fun saveTokenSet(mainSessionToken: String?, productToken: String) {
        // A null main session token keeps any earlier stored one rather than removing it.
        mainSessionToken?.let { save(token = it, tokenType = TokenType.MainSession) }
        save(token = productToken, tokenType = TokenType.Product)
    }

    fun clearTokenSet() {
        userStore.edit { remove(TokenType.MainSession.name) }
        userStore.edit { remove(TokenType.Product.name) }
    }

    private fun load(tokenType: TokenType): String? {
        // Keys are TokenType names such as "MainSession", the same ones clearTokenSet removes.
        return userStore.getString(tokenType.name, null)?.let { encrypted ->
            gson.fromJson(encrypted, CiphertextWrapper::class.java).let {
                keystoreUtils.getDecoded(it, SECRET_KEY_NAME)
            }
        }
    }

    private fun save(token: String, tokenType: TokenType) {
        keystoreUtils.getEncoded(token, SECRET_KEY_NAME).let { encrypted ->
            userStore.edit { putString(tokenType.name, gson.toJson(encrypted)) }
        }
    }

    enum class TokenType(key: String) {
        MainSession("flutter_super6_main_session_token"),
        Product("flutter_super6_product_token");
    }

    companion object {
        private const val SECRET_KEY_NAME = "flutter_super6_product_secret"
    }
}
