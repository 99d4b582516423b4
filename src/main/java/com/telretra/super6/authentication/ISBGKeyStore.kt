package com.telretra.super6.authentication

/**
 * Encrypts values for storage as strings.
 */
interface ISBGKeyStore {
    fun encrypt(plainText: String): String
    fun decrypt(encrypted: String): String?
}
