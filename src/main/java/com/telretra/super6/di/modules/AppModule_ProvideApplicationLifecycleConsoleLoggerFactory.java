/*
 * Supplies an ApplicationLifecycleObserver that AppModule builds from a MutableLiveData<Unit>.
 * get() resolves the LiveData from its Provider and passes it to the static provide method, which
 * calls the module and throws NullPointerException if the result is null. The factory keeps no
 * instance, so each get() call goes back to the module.
 */
package com.telretra.super6.di.modules;

import androidx.lifecycle.MutableLiveData;

import com.telretra.super6.application.ApplicationLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class AppModule_ProvideApplicationLifecycleConsoleLoggerFactory implements Factory<ApplicationLifecycleObserver> {
  private final AppModule module;

  /**
   * LiveData handed to the observer that the module creates; it is fetched only when get() runs.
   */
  private final Provider<MutableLiveData<Unit>> mutableLiveDataProvider;

  public AppModule_ProvideApplicationLifecycleConsoleLoggerFactory(AppModule module,
      Provider<MutableLiveData<Unit>> mutableLiveDataProvider) {
    this.module = module;
    this.mutableLiveDataProvider = mutableLiveDataProvider;
  }

  @Override
  public ApplicationLifecycleObserver get() {
    return provideApplicationLifecycleConsoleLogger(module, mutableLiveDataProvider.get());
  }

  public static AppModule_ProvideApplicationLifecycleConsoleLoggerFactory create(AppModule module,
      Provider<MutableLiveData<Unit>> mutableLiveDataProvider) {
    return new AppModule_ProvideApplicationLifecycleConsoleLoggerFactory(module, mutableLiveDataProvider);
  }

  public static ApplicationLifecycleObserver provideApplicationLifecycleConsoleLogger(
      AppModule instance, MutableLiveData<Unit> mutableLiveData) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifecycleConsoleLogger(mutableLiveData));
  }
}
