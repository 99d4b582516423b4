package com.telretra.super6.authentication

/**
 * An AES/GCM ciphertext with the IV it was made with; stored as Gson JSON, so renaming fields makes
 * stored values unreadable.
 */
data class CiphertextWrapper(
    val ciphertext: ByteArray,
    val initializationVector: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CiphertextWrapper) return false
        return ciphertext.contentEquals(other.ciphertext) &&
            initializationVector.contentEquals(other.initializationVector)
    }

    override fun hashCode(): Int {
        return 31 * ciphertext.contentHashCode() + initializationVector.contentHashCode()
    }
}
