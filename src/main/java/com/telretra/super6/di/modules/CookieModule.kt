/*
 * Builds consent handling around the OneTrust headless SDK. One SDK instance per component feeds a
 * consent monitor and four consent verifiers. A broadcast receiver and the OneTrust application
 * configuration are built from the application context. The SDK and the monitor are singletons, so
 * every verifier queries the same SDK object, while the verifiers, the receiver and the
 * configuration are created anew on each injection.
 */
package com.telretra.super6.di.modules

import android.content.Context
import com.telretra.super6.application.ApplicationConfiguration
import com.telretra.super6.application.BasicConsentVerifier
import com.telretra.super6.application.FunctionalityConsentVerifier
import com.telretra.super6.application.MarketingConsentVerifier
import com.telretra.super6.application.OneTrustApplicationConfig
import com.telretra.super6.application.OneTrustApplicationConfiguration
import com.telretra.super6.application.OneTrustCookieConsentBroadcastReceiver
import com.telretra.super6.application.PerfConsentVerifier
import com.telretra.super6.application.Super6Application
import com.telretra.super6.domain.CookieConsentMonitor
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class CookieModule {
    @Provides
    @Singleton
    fun provideCookieConsentMonitor(otPublishersHeadlessSDK: OTPublishersHeadlessSDK): CookieConsentMonitor {
        return CookieConsentMonitor(otPublishersHeadlessSDK)
    }

    @Provides
    fun provideOneTrustCookieConsentBroadcastReceiver(@ApplicationContext context: Context) : OneTrustCookieConsentBroadcastReceiver {
        // The cast requires the application context to be a Super6Application; any other
        // Application class throws ClassCastException when this is provided.
        return OneTrustCookieConsentBroadcastReceiver(context as Super6Application)
    }

    @Provides
    fun provideFunctionalityConsentVerifier(otPublishersHeadlessSDK: OTPublishersHeadlessSDK): FunctionalityConsentVerifier {
        return FunctionalityConsentVerifier(otPublishersHeadlessSDK)
    }

    @Provides
    fun provideBasicConsentVerifier(otPublishersHeadlessSDK: OTPublishersHeadlessSDK): BasicConsentVerifier {
        return BasicConsentVerifier(otPublishersHeadlessSDK)
    }

    @Provides
    fun providePerfConsentVerifier(otPublishersHeadlessSDK: OTPublishersHeadlessSDK): PerfConsentVerifier {
        return PerfConsentVerifier(otPublishersHeadlessSDK)
    }


    @Provides
    fun provideMarketingConsentVerifier(otPublishersHeadlessSDK: OTPublishersHeadlessSDK): MarketingConsentVerifier {
        return MarketingConsentVerifier(otPublishersHeadlessSDK)
    }

    /**
     * Bound under the OneTrustApplicationConfig qualifier, not into a set, so consumers must ask
     * for it by that qualifier.
     */
    @Provides
    @OneTrustApplicationConfig
    fun provideOneTrustAppConfiguration(
        @ApplicationContext context: Context,
        receiver: OneTrustCookieConsentBroadcastReceiver
    ): ApplicationConfiguration {
        return OneTrustApplicationConfiguration(context, receiver)
    }

    @Singleton
    @Provides
    fun provideOTPublishersHeadlessSDK(@ApplicationContext context: Context): OTPublishersHeadlessSDK {
        return OTPublishersHeadlessSDK(context)
    }
}
