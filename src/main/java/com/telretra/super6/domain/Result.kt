/*
 * Outcome wrapper: Success carries data, Error carries the caught Exception.
 */
package com.telretra.super6.domain

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
