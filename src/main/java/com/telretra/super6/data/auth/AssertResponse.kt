/*
 * Gson model that maps the JSON field assertion; it is open for tests.
 */
package com.telretra.super6.data.auth

import com.telretra.super6.utility.OpenForTesting
import com.google.gson.annotations.SerializedName

@OpenForTesting
data class AssertResponse(@field:SerializedName("assertion") val assertion: String)
