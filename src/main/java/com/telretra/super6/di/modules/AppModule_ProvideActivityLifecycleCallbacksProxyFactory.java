/*
 * Supplies the Application.ActivityLifecycleCallbacks that AppModule builds from a set of
 * ApplicationLifecycleObserver instances. get() resolves the whole set from one Provider and
 * passes it to the static provide method. That method calls the module and throws
 * NullPointerException if the module returns null. The factory passes the set on without changing
 * it.
 */
package com.telretra.super6.di.modules;

import android.app.Application;

import com.telretra.super6.application.ApplicationLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AppModule_ProvideActivityLifecycleCallbacksProxyFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  private final AppModule module;

  /**
   * The whole observer Set arrives from a single get() call on this Provider.
   */
  private final Provider<Set<ApplicationLifecycleObserver>> observersProvider;

  public AppModule_ProvideActivityLifecycleCallbacksProxyFactory(AppModule module,
      Provider<Set<ApplicationLifecycleObserver>> observersProvider) {
    this.module = module;
    this.observersProvider = observersProvider;
  }

  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return provideActivityLifecycleCallbacksProxy(module, observersProvider.get());
  }

  public static AppModule_ProvideActivityLifecycleCallbacksProxyFactory create(AppModule module,
      Provider<Set<ApplicationLifecycleObserver>> observersProvider) {
    return new AppModule_ProvideActivityLifecycleCallbacksProxyFactory(module, observersProvider);
  }

  public static Application.ActivityLifecycleCallbacks provideActivityLifecycleCallbacksProxy(
      AppModule instance, Set<ApplicationLifecycleObserver> observers) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLifecycleCallbacksProxy(observers));
  }
}
