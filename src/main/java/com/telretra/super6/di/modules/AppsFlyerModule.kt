/*
 * Links web-page events to the AppsFlyer library through one MutableLiveData<JSONObject>.
 * LegacyJSBridge receives that LiveData. AppsFlyerAppConfiguration, added to the
 * ApplicationConfiguration set, receives it together with JsonObjectToHashMapMapper. All four
 * bindings are singletons, so the bridge and the configuration hold the same LiveData and mapper.
 * The dev key and the debuggable flag are read once, when the configuration is first built, and
 * stay fixed from then on.
 */
package com.telretra.super6.di.modules

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.telretra.super6.R
import com.telretra.super6.application.ApplicationConfiguration
import com.telretra.super6.application.AppsFlyerAppConfiguration
import com.telretra.super6.application.PerfConsentVerifier
import com.telretra.super6.ui.LegacyJSBridge
import com.telretra.super6.utility.DebuggableVerifier
import com.telretra.super6.utility.JsonObjectToHashMapMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import org.json.JSONObject

@Module
class AppsFlyerModule {

    /**
     * Singleton, so the configuration applied on every consent broadcast is the one object that
     * observes the event LiveData.
     */
    @Provides
    @Singleton
    @IntoSet
    fun provideAppsFlyerAppConfiguration(
        @ApplicationContext context: Context,
        perfConsentVerifier: PerfConsentVerifier,
        debuggableVerifier: DebuggableVerifier,
        appsFlyerEventLiveData: MutableLiveData<JSONObject>,
        jsonObjectToHashMapMapper: JsonObjectToHashMapMapper
    ): ApplicationConfiguration = AppsFlyerAppConfiguration(
        context = context,
        isDebuggable = debuggableVerifier.isRequirementMet(),
        perfVerifier = perfConsentVerifier,
        key = context.getString(R.string.appsflyer_dev_key),
        appsFlyerLib = AppsFlyerLib.getInstance(),
        appsFlyerEventLiveData = appsFlyerEventLiveData,
        jsonObjectToHashMapMapper = jsonObjectToHashMapMapper
    )

    /**
     * Singleton: the bridge posts the page's events to it and the AppsFlyer configuration observes
     * it.
     */
    @Provides
    @Singleton
    fun provideAppsFlyerEventLiveData(): MutableLiveData<JSONObject> = MutableLiveData()

    /**
     * Singleton, so the configuration and any other consumer share one mapper instance.
     */
    @Provides
    @Singleton
    fun provideAppsFlyerValueMapper(): JsonObjectToHashMapMapper = JsonObjectToHashMapMapper()

    /**
     * The bridge is given only the event LiveData, which is its one shown link to the AppsFlyer
     * configuration.
     */
    @Provides
    @Singleton
    fun provideLegacyAppsFlyerBridge(
        appsFlyerEventLiveData: MutableLiveData<JSONObject>
    ): LegacyJSBridge = LegacyJSBridge(appsFlyerEventLiveData)
}
