package com.telretra.super6.data.auth

/**
 * JSON-RPC envelope of the transfer token call; result is null when the call failed.
 */
data class TransferTokenResponse(val result: TransferTokenResult?)
