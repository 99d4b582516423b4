/*
 * Encrypts and decrypts UTF-8 strings with an AES key held in the Android key store under a
 * caller-given name. getEncoded and getDecoded both fetch the key through getOrCreateSecretKey, so
 * the first call for a name generates that key. Encryption returns its IV inside the
 * CiphertextWrapper. Decryption must be given that IV together with the same key name.
 */
package com.telretra.super6.authentication

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.telretra.super6.utility.OpenForTesting
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts strings with AES/GCM under a named key kept in the Android key store; the key is made
 * on first use.
 */
@OpenForTesting
class KeystoreUtils {

    fun getEncoded(plainText: String, keyName: String): CiphertextWrapper {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // No IV is passed, so the provider picks a fresh one for each encryption; it is read back
        // from cipher.iv after init.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName))
        val ciphertext = cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8))
        return CiphertextWrapper(ciphertext, cipher.iv)
    }

    /**
     * Null when the value cannot be decrypted, e.g. after its key was removed.
     */
    fun getDecoded(ciphertextWrapper: CiphertextWrapper, keyName: String): String? {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // Decryption needs the stored IV and the 128-bit tag length. GCM checks the tag in
            // doFinal, so altered ciphertext or a different key throws rather than returning text.
            cipher.init(
                Cipher.DECRYPT_MODE,
                getOrCreateSecretKey(keyName),
                GCMParameterSpec(GCM_TAG_LENGTH_BITS, ciphertextWrapper.initializationVector)
            )
            String(cipher.doFinal(ciphertextWrapper.ciphertext), StandardCharsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            // Each GeneralSecurityException, a failed tag check included, becomes null. Other
            // exceptions, such as an IOException from loading the key store, still propagate.
            null
        }
    }

    /**
     * When no key exists under keyName, a new one is generated. Old ciphertext cannot match that
     * fresh key, so getDecoded then returns null.
     */
    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        // The Android key store must be loaded, with a null parameter, before keys can be looked
        // up.
        keyStore.load(null)
        (keyStore.getKey(keyName, null) as? SecretKey)?.let { return it }

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(KEY_SIZE_BITS)
                .build()
        )
        return keyGenerator.generateKey()
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val GCM_TAG_LENGTH_BITS = 128
        private const val KEY_SIZE_BITS = 256
    }
}
