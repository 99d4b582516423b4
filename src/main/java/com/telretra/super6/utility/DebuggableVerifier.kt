package com.telretra.super6.utility

import com.telretra.super6.BuildConfig
import com.telretra.super6.helpers.RequirementVerifier

/**
 * Met when the build is debuggable.
 */
class DebuggableVerifier : RequirementVerifier {

    override fun isRequirementMet(): Boolean = BuildConfig.DEBUG
}
