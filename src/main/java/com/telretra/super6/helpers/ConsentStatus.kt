package com.telretra.super6.helpers

/**
 * The consent status values the OneTrust SDK reports for a category.
 */
enum class ConsentStatus(val raw: Int) {
    EConsentGiven(1),
    EConsentNotGiven(0),
    EConsentNotCollected(-1);

    companion object {
        /**
         * Null for a value that is none of these statuses.
         */
        fun from(raw: Int): ConsentStatus? = values().firstOrNull { it.raw == raw }
    }
}
