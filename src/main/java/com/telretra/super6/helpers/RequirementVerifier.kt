/*
 * Synchronous yes-or-no check of a precondition, evaluated at call time.
 */
package com.telretra.super6.helpers

interface RequirementVerifier {
    fun isRequirementMet(): Boolean
}
