/*
 * Supplies an ApplicationConfiguration by pulling five dependencies from their providers and
 * passing them, with the module instance, to AppsFlyerModule.provideAppsFlyerAppConfiguration. The
 * constructor and create only store the providers, so nothing is resolved until get runs. get
 * delegates to the static provideAppsFlyerAppConfiguration, which can also be called directly with
 * ready-built arguments and which rejects a null result from the module.
 */
package com.telretra.super6.di.modules;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telretra.super6.application.ApplicationConfiguration;
import com.telretra.super6.application.PerfConsentVerifier;
import com.telretra.super6.utility.DebuggableVerifier;
import com.telretra.super6.utility.JsonObjectToHashMapMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.json.JSONObject;

public final class AppsFlyerModule_ProvideAppsFlyerAppConfigurationFactory implements Factory<ApplicationConfiguration> {
  private final AppsFlyerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PerfConsentVerifier> perfConsentVerifierProvider;

  private final Provider<DebuggableVerifier> debuggableVerifierProvider;

  /**
   * Source of the AppsFlyer event LiveData; the configuration receives whatever instance this
   * provider returns at the moment get runs.
   */
  private final Provider<MutableLiveData<JSONObject>> appsFlyerEventLiveDataProvider;

  private final Provider<JsonObjectToHashMapMapper> jsonObjectToHashMapMapperProvider;

  public AppsFlyerModule_ProvideAppsFlyerAppConfigurationFactory(AppsFlyerModule module,
      Provider<Context> contextProvider, Provider<PerfConsentVerifier> perfConsentVerifierProvider,
      Provider<DebuggableVerifier> debuggableVerifierProvider,
      Provider<MutableLiveData<JSONObject>> appsFlyerEventLiveDataProvider,
      Provider<JsonObjectToHashMapMapper> jsonObjectToHashMapMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.perfConsentVerifierProvider = perfConsentVerifierProvider;
    this.debuggableVerifierProvider = debuggableVerifierProvider;
    this.appsFlyerEventLiveDataProvider = appsFlyerEventLiveDataProvider;
    this.jsonObjectToHashMapMapperProvider = jsonObjectToHashMapMapperProvider;
  }

  /**
   * Resolves every provider on each call, left to right in parameter order, so no dependency is
   * cached in this class and repeated calls run the module method again.
   */
  @Override
  public ApplicationConfiguration get() {
    return provideAppsFlyerAppConfiguration(module, contextProvider.get(), perfConsentVerifierProvider.get(), debuggableVerifierProvider.get(), appsFlyerEventLiveDataProvider.get(), jsonObjectToHashMapMapperProvider.get());
  }

  /**
   * Equivalent to the constructor: it only stores the module and the five providers, so no
   * dependency is built here.
   */
  public static AppsFlyerModule_ProvideAppsFlyerAppConfigurationFactory create(AppsFlyerModule module,
      Provider<Context> contextProvider, Provider<PerfConsentVerifier> perfConsentVerifierProvider,
      Provider<DebuggableVerifier> debuggableVerifierProvider,
      Provider<MutableLiveData<JSONObject>> appsFlyerEventLiveDataProvider,
      Provider<JsonObjectToHashMapMapper> jsonObjectToHashMapMapperProvider) {
    return new AppsFlyerModule_ProvideAppsFlyerAppConfigurationFactory(module, contextProvider, perfConsentVerifierProvider, debuggableVerifierProvider, appsFlyerEventLiveDataProvider, jsonObjectToHashMapMapperProvider);
  }

  public static ApplicationConfiguration provideAppsFlyerAppConfiguration(AppsFlyerModule instance,
      Context context, PerfConsentVerifier perfConsentVerifier,
      DebuggableVerifier debuggableVerifier,
      MutableLiveData<JSONObject> appsFlyerEventLiveData,
      JsonObjectToHashMapMapper jsonObjectToHashMapMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null configuration fails here instead of reaching the places it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerAppConfiguration(context, perfConsentVerifier, debuggableVerifier, appsFlyerEventLiveData, jsonObjectToHashMapMapper));
  }
}
