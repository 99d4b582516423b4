/*
 * Payload holding one nullable ssoTransferToken string for TransferTokenResult.
 */
package com.telretra.super6.data.auth

data class TransferTokenResultData(
        val ssoTransferToken: String?
)
