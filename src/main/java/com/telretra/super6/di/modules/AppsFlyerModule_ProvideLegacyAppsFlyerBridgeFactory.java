/*
 * Builds a LegacyJSBridge from the module and the AppsFlyer event LiveData supplied by a provider.
 * get resolves that provider and hands the LiveData to the static provideLegacyAppsFlyerBridge,
 * which forwards it to the module and rejects a null result.
 */
package com.telretra.super6.di.modules;

import androidx.lifecycle.MutableLiveData;

import com.telretra.super6.ui.LegacyJSBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.json.JSONObject;

public final class AppsFlyerModule_ProvideLegacyAppsFlyerBridgeFactory implements Factory<LegacyJSBridge> {
  private final AppsFlyerModule module;

  /**
   * Provides the same LiveData type as the event-LiveData factory; the bridge is built around
   * whichever instance this provider returns when get runs.
   */
  private final Provider<MutableLiveData<JSONObject>> appsFlyerEventLiveDataProvider;

  public AppsFlyerModule_ProvideLegacyAppsFlyerBridgeFactory(AppsFlyerModule module,
      Provider<MutableLiveData<JSONObject>> appsFlyerEventLiveDataProvider) {
    this.module = module;
    this.appsFlyerEventLiveDataProvider = appsFlyerEventLiveDataProvider;
  }

  @Override
  public LegacyJSBridge get() {
    return provideLegacyAppsFlyerBridge(module, appsFlyerEventLiveDataProvider.get());
  }

  public static AppsFlyerModule_ProvideLegacyAppsFlyerBridgeFactory create(AppsFlyerModule module,
      Provider<MutableLiveData<JSONObject>> appsFlyerEventLiveDataProvider) {
    return new AppsFlyerModule_ProvideLegacyAppsFlyerBridgeFactory(module, appsFlyerEventLiveDataProvider);
  }

  public static LegacyJSBridge provideLegacyAppsFlyerBridge(AppsFlyerModule instance,
      MutableLiveData<JSONObject> appsFlyerEventLiveData) {
    // A null bridge from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyAppsFlyerBridge(appsFlyerEventLiveData));
  }
}
