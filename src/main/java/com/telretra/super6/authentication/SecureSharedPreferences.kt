/*
 * Stores each string under its plain key in the given SharedPreferences, in the encrypted form
 * produced by the ISBGKeyStore. Values are decrypted on read.
 */
package com.telretra.super6.authentication

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Keeps each value encrypted by the key store in the given preferences file.
 */
class SecureSharedPreferences(
    private val sbgStore: ISBGKeyStore,
    private val sharedPreferences: SharedPreferences
) : ISecureSharedPreferences {

    override fun getString(key: String): String? {
        // Null both when the key is missing and when decryption yields null.
        return sharedPreferences.getString(key, null)?.let { sbgStore.decrypt(it) }
    }

    override fun putString(key: String, value: String) {
        sharedPreferences.edit { putString(key, sbgStore.encrypt(value)) }
    }

    override fun contains(key: String): Boolean {
        // Checks presence only; a value that is present may still read back as null.
        return sharedPreferences.contains(key)
    }

    override fun remove(key: String) {
        sharedPreferences.edit { remove(key) }
    }
}
