/*
 * Dagger bindings for the account web flow. A MyAccountUriProvider is built from a client id
 * provider and a migration status, and each request gets a new AccountJSBridge. A
 * MyAccountWebViewClient is exposed as a plain WebViewClient under a qualifier.
 */
package com.telretra.super6.di.modules

import android.webkit.WebViewClient

import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus
import com.telretra.super6.data.account.MyAccountUriProvider
import com.telretra.super6.data.auth.AuthClientIdProvider
import com.telretra.super6.ui.AccountJSBridge
import com.telretra.super6.ui.MyAccountWebViewClient
import com.telretra.super6.utility.WebViewClientHelper

import dagger.Module
import dagger.Provides

@Module
class MyAccountActivityModule {

    @Provides
    fun provideMyAccountUrlProvider(
        clientIdProvider: AuthClientIdProvider,
        ssoRemoteMigrationStatus: SSORemoteMigrationStatus
    ): MyAccountUriProvider = MyAccountUriProvider(clientIdProvider, ssoRemoteMigrationStatus)

    @Provides
    fun provideAccountJsBridge() = AccountJSBridge()

    /**
     * This binding is only found by injection sites that also carry MyAccountWebClient.
     */
    @MyAccountWebClient
    @Provides
    fun provideAuthWebViewClient(webViewClientHelper: WebViewClientHelper): WebViewClient =
        MyAccountWebViewClient(webViewClientHelper)
}
