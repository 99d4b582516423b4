package com.telretra.super6.helpers

/**
 * The OneTrust consent categories (group ids) the app acts on.
 */
enum class ConsentCategories(val raw: String) {
    ENecessary("C0001"),
    EPerformance("C0002"),
    EFunctionality("C0003"),
    EThirdPartyMarketingTargeting("C0004");

    companion object {
        /**
         * Null for an id that is none of these categories.
         */
        fun from(raw: String?): ConsentCategories? = values().firstOrNull { it.raw == raw }
    }
}
