/*
 * Immutable title and message pair that BannerActivity binds into its layout.
 */
package com.telretra.super6.ui.activities

data class BannerViewModel(
        val title: String,
        val message: String
)
