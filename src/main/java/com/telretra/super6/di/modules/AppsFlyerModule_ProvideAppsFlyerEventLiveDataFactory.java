/*
 * Supplies the MutableLiveData of JSONObject used for AppsFlyer events by calling the module's
 * provideAppsFlyerEventLiveData, with no dependencies beyond the module.
 */
package com.telretra.super6.di.modules;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.json.JSONObject;

public final class AppsFlyerModule_ProvideAppsFlyerEventLiveDataFactory implements Factory<MutableLiveData<JSONObject>> {
  private final AppsFlyerModule module;

  public AppsFlyerModule_ProvideAppsFlyerEventLiveDataFactory(AppsFlyerModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<JSONObject> get() {
    return provideAppsFlyerEventLiveData(module);
  }

  public static AppsFlyerModule_ProvideAppsFlyerEventLiveDataFactory create(AppsFlyerModule module) {
    return new AppsFlyerModule_ProvideAppsFlyerEventLiveDataFactory(module);
  }

  public static MutableLiveData<JSONObject> provideAppsFlyerEventLiveData(AppsFlyerModule instance) {
    // Each get calls the module method again, and a null return throws NullPointerException rather
    // than being handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerEventLiveData());
  }
}
