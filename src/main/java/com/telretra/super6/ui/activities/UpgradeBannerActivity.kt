package com.telretra.super6.ui.activities

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.text.HtmlCompat
import com.telretra.super6.R
import com.telretra.super6.data.banner.UpgradeBanner
import com.telretra.super6.databinding.ActivityUpgradeBannerBinding
import com.telretra.super6.ui.ForceUpdateAgent

/**
 * Force update screen: shows the config's upgrade banner and sends the user to the store. Nothing
 * is injected, so it is no Hilt entry point.
 */
class UpgradeBannerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUpgradeBannerBinding.inflate(layoutInflater)

        // A missing banner or text falls back to the default update strings.
        val upgradeBanner = IntentCompat.getSerializableExtra(intent, INFO_KEY, UpgradeBanner::class.java)
        val title = upgradeBanner?.titleHtml ?: getString(R.string.app_update_title)
        val body = upgradeBanner?.bodyHtml ?: getString(R.string.app_update_message)

        binding.title.movementMethod = DeepLinkPreventionMovementMethod()
        binding.title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.title.setLinkTextColor(Color.BLUE)
        binding.body.movementMethod = DeepLinkPreventionMovementMethod()
        binding.body.text = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.body.setLinkTextColor(Color.BLUE)
        binding.updateButton.setOnClickListener {
            ForceUpdateAgent().openPlayStoreFromActivity(this)
        }

        setContentView(binding.root)
    }

    companion object {
        const val INFO_KEY = "info"
    }
}
