/*
 * Response envelope with nullable code, success flag, message and data payload.
 */
package com.telretra.super6.data.auth

data class TransferTokenResult(
    val code: Int?,
    val success: Boolean?,
    val message: String?,
    val data: TransferTokenResultData?
)
