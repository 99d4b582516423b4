/*
 * Maps each OAuth or SSO sign-in outcome to the integer result code.
 */
package com.telretra.super6.ui.activities

enum class SignInRegActivityResult(val code: Int) {
    OAUTH_SUCCESS(500),
    OAUTH_FAILURE(501),
    SSO_SUCCESS(502),
    SSO_FAILURE(503),
}
