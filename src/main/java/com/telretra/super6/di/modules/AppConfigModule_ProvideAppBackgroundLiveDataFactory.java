/*
 * Supplies the MutableLiveData<Unit> built by AppConfigModule as a Dagger Factory. Both get() and
 * the static provide method call the module's provideAppBackgroundLiveData and reject a null
 * result.
 */
package com.telretra.super6.di.modules;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class AppConfigModule_ProvideAppBackgroundLiveDataFactory implements Factory<MutableLiveData<Unit>> {
  private final AppConfigModule module;

  public AppConfigModule_ProvideAppBackgroundLiveDataFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Unit> get() {
    return provideAppBackgroundLiveData(module);
  }

  public static AppConfigModule_ProvideAppBackgroundLiveDataFactory create(AppConfigModule module) {
    return new AppConfigModule_ProvideAppBackgroundLiveDataFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Nothing is cached here, so each call
   * asks the module again.
   */
  public static MutableLiveData<Unit> provideAppBackgroundLiveData(AppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppBackgroundLiveData());
  }
}
