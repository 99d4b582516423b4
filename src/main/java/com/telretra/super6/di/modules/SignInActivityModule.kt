/*
 * Binds a SignInWebViewClient as a WebViewClient under the AuthWebClient qualifier, wrapping the
 * injected WebViewClientHelper.
 */
package com.telretra.super6.di.modules

import android.webkit.WebViewClient

import com.telretra.super6.ui.SignInWebViewClient
import com.telretra.super6.utility.WebViewClientHelper

import dagger.Module
import dagger.Provides

@Module
class SignInActivityModule {

    @AuthWebClient
    @Provides
    fun provideAuthWebViewClient(webViewClientHelper: WebViewClientHelper): WebViewClient {
        return SignInWebViewClient(webViewClientHelper)
    }
}
