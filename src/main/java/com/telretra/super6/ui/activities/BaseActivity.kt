/*
 * Gives Hilt-injected activities shared handling for the result of a forced-update flow started
 * with FORCE_UPDATE_REQ_CODE. For that request code it logs the outcome and then closes the task.
 * A non-OK result also shows a not-supported toast. Other request codes only reach the superclass
 * handling.
 */
package com.telretra.super6.ui.activities

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telretra.super6.R
import com.telretra.super6.utility.S6Logger

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseActivity: AppCompatActivity() {

    companion object {
        private const val TAG = "BaseActivity"
        const val FORCE_UPDATE_REQ_CODE = 12345
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FORCE_UPDATE_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                S6Logger.e(TAG, "[app-config] Update flow successful! Result code: $resultCode")
            } else {
                S6Logger.e(TAG, "[app-config] Update flow failed! Result code: $resultCode")
                Toast.makeText(this, R.string.app_version_not_supported, Toast.LENGTH_SHORT).show()
            }
            // Runs for both outcomes, so the task ends even after a successful update flow.
            finishAndRemoveTask()
        }
    }
}
