/*
 * Shows a banner screen with a title and message taken from the launching intent's extras. Either
 * one falls back to a string resource when it is missing. The values are bound into the inflated
 * layout before setContentView. Pressing back closes the whole app stack instead of returning to
 * an earlier screen.
 */
package com.telretra.super6.ui.activities

import android.os.Bundle
import com.telretra.super6.R
import com.telretra.super6.databinding.ActivityBannerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BannerActivity : Hilt_BannerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityBannerBinding.inflate(layoutInflater)
        binding.banner = BannerViewModel(
                intent?.extras?.getString(TITLE_KEY) ?: getString(R.string.banner_title_default),
                intent?.extras?.getString(BODY_KEY) ?: getString(R.string.banner_message_default)
        )
        setContentView(binding.root)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also finishes the activities below this one with the same affinity, so
        // back leaves the app rather than revealing them.
        finishAffinity()
    }

    companion object {

        const val TITLE_KEY = "title"
        const val BODY_KEY = "body"
    }
}
