package com.telretra.super6.authentication

import com.google.gson.Gson

/**
 * Encrypts with its own key in the Android key store; an encrypted value is the Gson JSON of its
 * CiphertextWrapper.
 */
class SBGKeyStore(
    private val keystoreUtils: KeystoreUtils = KeystoreUtils(),
    private val gson: Gson = Gson()
) : ISBGKeyStore {

    override fun encrypt(plainText: String): String {
        return gson.toJson(keystoreUtils.getEncoded(plainText, KEY_NAME))
    }

    override fun decrypt(encrypted: String): String? {
        return keystoreUtils.getDecoded(gson.fromJson(encrypted, CiphertextWrapper::class.java), KEY_NAME)
    }

    companion object {
        private const val KEY_NAME = "super6"
    }
}
