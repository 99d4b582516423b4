/*
 * Marks a token response that failed to parse or had no product token.
 */
package com.telretra.super6.authentication.cactus

class SSOTokenParseException(message: String) : Exception(message)
