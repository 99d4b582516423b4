/*
 * Reports whether the device can currently authenticate with strong biometrics. The requirement is
 * met only when canAuthenticate returns BIOMETRIC_SUCCESS; any other status, such as none
 * enrolled, fails it.
 */
package com.telretra.super6.authentication

import androidx.biometric.BiometricManager
import com.telretra.super6.helpers.RequirementVerifier
import com.telretra.super6.utility.OpenForTesting

@OpenForTesting
open class BiometricsOSRequirementVerifier(
    private val biometricManager: BiometricManager
) : RequirementVerifier {

    override fun isRequirementMet(): Boolean {
        return biometricStatus() == BiometricManager.BIOMETRIC_SUCCESS
    }

    open fun biometricStatus(): Int {
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
    }

}
