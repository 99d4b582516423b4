/*
 * Shows a title and body taken from intent extras, or from default strings when an extra is
 * missing. Each is parsed as HTML with blue links handled by DeepLinkPreventionMovementMethod.
 * Pressing back closes the whole task affinity.
 */
package com.telretra.super6.ui.activities

import android.graphics.Color
import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.telretra.super6.R
import com.telretra.super6.databinding.ActivityServiceBannerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceBannerActivity : Hilt_ServiceBannerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityServiceBannerBinding.inflate(layoutInflater)

        // The default is used when there are no extras or the key is absent. An empty string is
        // kept as it is.
        val title = intent.extras?.getString(TITLE_KEY) ?: getString(R.string.banner_title_default)
        val body = intent.extras?.getString(BODY_KEY) ?: getString(R.string.banner_message_default)

        binding.title.movementMethod = DeepLinkPreventionMovementMethod()
        // Legacy mode separates block elements with blank lines.
        binding.title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.title.setLinkTextColor(Color.BLUE)
        binding.body.movementMethod = DeepLinkPreventionMovementMethod()
        binding.body.text = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.body.setLinkTextColor(Color.BLUE)

        setContentView(binding.root)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also finishes the activities below this one that share its affinity, so
        // back does not return to a screen beneath the banner.
        finishAffinity()
    }

    companion object {
        /**
         * Keys that callers put in the launch intent.
         */
        const val TITLE_KEY = "title"
        const val BODY_KEY = "body"
    }

}
