/*
 * Response body of the one-time token call: the token and its status.
 */
package com.telretra.super6.authentication.cactus.transfers

data class SSOOneTimeToken(val oneTimeToken: String, val status: String)
