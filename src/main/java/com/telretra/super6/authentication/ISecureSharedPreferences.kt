/*
 * A string store keyed by name; getString is nullable, so callers must handle an absent value.
 */
package com.telretra.super6.authentication

/**
 * String preferences stored encrypted.
 */
interface ISecureSharedPreferences {
    fun getString(key: String): String?
    fun putString(key: String, value: String)
    fun contains(key: String): Boolean
    fun remove(key: String)
}
