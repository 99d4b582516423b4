/*
 * Provides app-wide services to Dagger. The activity lifecycle proxy is built from the multibound
 * set of ApplicationLifecycleObserver. ApplicationSettings and CookieHelper sit on qualified
 * SharedPreferences. Startup entries are added to the ApplicationConfiguration set with IntoSet,
 * and AppsFlyerModule adds to that same set. The set the proxy receives is whatever observers are
 * bound when the graph is built.
 */
package com.telretra.super6.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.StrictMode
import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import com.telretra.super6.R
import com.telretra.super6.application.ActivityLifecycleCallbacksProxy
import com.telretra.super6.application.ApplicationConfiguration
import com.telretra.super6.application.ApplicationLifecycleConsoleLogger
import com.telretra.super6.application.ApplicationLifecycleObserver
import com.telretra.super6.application.ApplicationSettings
import com.telretra.super6.application.FunctionalityConsentVerifier
import com.telretra.super6.application.NewRelicApplicationConfiguration
import com.telretra.super6.application.StrictModeApplicationConfiguration
import com.telretra.super6.helpers.CookieHelper
import com.telretra.super6.utility.DebuggableVerifier
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import java.util.Locale
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Singleton, so the application registers one proxy that keeps the observer set for the life
     * of the app.
     */
    @Provides
    @Singleton
    fun provideActivityLifecycleCallbacksProxy(
        observers: Set<@JvmSuppressWildcards ApplicationLifecycleObserver>
    ): Application.ActivityLifecycleCallbacks = ActivityLifecycleCallbacksProxy(observers)

    /**
     * Adds the logger to the observer set that the proxy receives. The logger gets the same
     * singleton background LiveData that AppConfigModule provides.
     */
    @Provides
    @IntoSet
    fun provideApplicationLifecycleConsoleLogger(
        appBackgroundLiveData: MutableLiveData<Unit>
    ): ApplicationLifecycleObserver = ApplicationLifecycleConsoleLogger(appBackgroundLiveData)

    /**
     * Singleton, so every reader shares one ApplicationSettings over the ApplicationSettingsStore
     * preferences.
     */
    @Provides
    @Singleton
    fun provideApplicationSettings(
        @ApplicationSettingsStore sharedPreferences: SharedPreferences
    ): ApplicationSettings = ApplicationSettings(sharedPreferences)

    /**
     * Unscoped: each injection gets a new CookieHelper over the injected CookieManager and the
     * UserStore preferences.
     */
    @Provides
    fun provideCookieHelper(
        cookieManager: CookieManager,
        @UserStore sharedPreferences: SharedPreferences
    ): CookieHelper = CookieHelper(cookieManager, sharedPreferences)

    /**
     * Unscoped, so each consumer gets its own verifier.
     */
    @Provides
    fun provideDebuggable(): DebuggableVerifier = DebuggableVerifier()

    /**
     * The geocoder's locale: the UK one, so addresses name their regions as the app's location
     * list does.
     */
    @Provides
    fun provideLocale(): Locale = Locale.UK

    /**
     * The key is read from string resources each time this entry is built. The configuration also
     * receives the context and the consent verifier.
     */
    @Provides
    @IntoSet
    fun provideNewRelicConfiguration(
        @ApplicationContext context: Context,
        functionalityConsentVerifier: FunctionalityConsentVerifier
    ): ApplicationConfiguration = NewRelicApplicationConfiguration(
        context.getString(R.string.newrelic_key),
        context,
        functionalityConsentVerifier
    )

    /**
     * isRequirementMet is evaluated here once, so the configuration gets a fixed debuggable flag
     * rather than the verifier itself.
     */
    @Provides
    @IntoSet
    fun provideStrictModeAppConfiguration(
        threadPolicyBuilder: StrictMode.ThreadPolicy.Builder,
        vmPolicyBuilder: StrictMode.VmPolicy.Builder,
        debuggableVerifier: DebuggableVerifier
    ): ApplicationConfiguration = StrictModeApplicationConfiguration(
        threadPolicyBuilder,
        vmPolicyBuilder,
        debuggableVerifier.isRequirementMet()
    )
}
