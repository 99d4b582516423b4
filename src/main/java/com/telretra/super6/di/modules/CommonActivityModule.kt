package com.telretra.super6.di.modules

import android.webkit.WebChromeClient

import com.telretra.super6.ui.NewTabChromeClient
import com.telretra.super6.utility.WebViewClientHelper

import dagger.Module
import dagger.Provides

@Module
class CommonActivityModule {

    /**
     * Unscoped: every client and activity that asks gets its own helper.
     */
    @Provides
    fun provideWebViewClientHelper(): WebViewClientHelper = WebViewClientHelper()

    /**
     * Pop-up windows opened by the page's script go through this client.
     */
    @Provides
    fun provideNewTabChromeClient(webViewClientHelper: WebViewClientHelper): WebChromeClient =
        NewTabChromeClient(webViewClientHelper)
}
