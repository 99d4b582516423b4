/*
 * Turns a BiometricPrompt error code into a Response. The Response says whether to clear stored
 * credentials, whether to close the app, and what message to show. responseForCode builds a lookup
 * table on every call so that the vendor entry can carry the optional error string. Any code not
 * in the table falls back to clearing credentials with no message. A message is either a string
 * resource id or a raw String, and unwrapMessage turns it into display text using a Context.
 */
package com.telretra.super6.authentication

import android.content.Context
import androidx.biometric.BiometricPrompt
import com.telretra.super6.R

class BiometricPromptErrorParser {
    /**
     * The message field is an Int string resource id, a String or null; null means there is
     * nothing to show.
     */
    data class Response(
        val clearCredentials: Boolean,
        val closeApp: Boolean,
        val message: Any? = null
    )

    companion object {
        /**
         * The map is rebuilt per call because the ERROR_VENDOR entry embeds errString. Code 0 maps
         * to a Response with both flags false and no message. Lockout and negative-button codes
         * share the no-match text, and only permanent lockout also clears credentials.
         */
        private fun createHandledErrors(errString: String?): Map<Int, Response> {
            return mapOf(
                0 to Response(false, false),
                BiometricPrompt.ERROR_TIMEOUT to Response(false, true),
                BiometricPrompt.ERROR_CANCELED to Response(false, true),
                BiometricPrompt.ERROR_USER_CANCELED to Response(false, true),
                BiometricPrompt.ERROR_LOCKOUT to Response(
                    false,
                    false,
                    R.string.biometric_auth_error_no_match
                ) /* Soft lockout */,
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT to Response(
                    true,
                    false,
                    R.string.biometric_auth_error_no_match
                ) /* Perm Lockout */,
                BiometricPrompt.ERROR_NEGATIVE_BUTTON to Response(
                    false,
                    false,
                    R.string.biometric_auth_error_no_match
                ),
                BiometricPrompt.ERROR_VENDOR to Response(true, false, errString),
                BiometricPrompt.ERROR_HW_UNAVAILABLE to Response(
                    true,
                    false,
                    R.string.biometric_auth_error_temp
                ),
                BiometricPrompt.ERROR_UNABLE_TO_PROCESS to Response(
                    true,
                    false,
                    R.string.biometric_auth_error_temp
                ),
                BiometricPrompt.ERROR_NO_SPACE to Response(
                    true,
                    false,
                    R.string.biometric_auth_error_temp
                ),
                BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED to Response(
                    true,
                    false,
                    R.string.biometric_auth_error_temp
                ),
                BiometricPrompt.ERROR_NO_BIOMETRICS to Response(
                    true,
                    false,
                    R.string.biometric_auth_error_non_enrolment
                ),
                BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL to Response(
                    true,
                    false,
                    R.string.biometric_auth_error_non_enrolment
                ),
                BiometricPrompt.ERROR_HW_NOT_PRESENT to Response(
                    true,
                    false,
                    R.string.biometric_auth_error_perm
                )
            )
        }

        /**
         * For example, ERROR_TIMEOUT gives (false, true, null), which closes the app silently. An
         * unlisted code such as -1 gives (true, false, null). ERROR_VENDOR gives (true, false,
         * errString), so its message may be null when no string is passed.
         */
        fun responseForCode(errorCode: Int, errString: String? = null): Response {
            val errorMap = createHandledErrors(errString)
            if (errorMap.containsKey(errorCode)) {
                return errorMap[errorCode]!!
            }
            return Response(true, false)
        }

        /**
         * An Int is resolved through getString as a resource id, and a String is returned
         * unchanged. Any other type throws IllegalArgumentException. The parameter is non-null, so
         * callers must check Response.message for null before calling.
         */
        fun unwrapMessage(message: Any, resourceContext: Context): String {
            return when (message) {
                is String -> {
                    message
                }
                is Int -> {
                    resourceContext.getString(message)
                }
                else -> throw IllegalArgumentException("message param must be string or int")
            }
        }
    }
}
