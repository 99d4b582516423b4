package com.telretra.super6.data.auth

/**
 * The signed-in link to another product; null when the service gives none.
 */
data class ProductRedirectResponse(val url: String?)
