/*
 * Opens SignInRegActivity with an optional transfer token and a manual sign-in flag, and returns
 * the raw result code unchanged.
 */
package com.telretra.super6.ui.activities

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class LoginActivityResult: ActivityResultContract<Pair<String?, Boolean>, Int>() {
    override fun createIntent(context: Context, input: Pair<String?, Boolean>): Intent = Intent(context, SignInRegActivity::class.java).apply {
        // A null token is left out of the intent entirely.
        input.first?.let { putExtra(SignInRegActivity.TRANSFER_TOKEN_KEY, it) }
        putExtra(SignInRegActivity.IS_MANUAL_SIGN_IN_KEY, input.second)
        // CLEAR_TOP with SINGLE_TOP reuses a sign-in screen already in the task instead of
        // stacking a new one.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    override fun parseResult(resultCode: Int, intent: Intent?): Int = resultCode
}
