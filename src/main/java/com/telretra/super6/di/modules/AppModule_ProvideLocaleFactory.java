/*
 * Hands Dagger the Locale by calling the module's provideLocale on every get, with no caching
 * here. The static provideLocale lets other factories call the module directly, without an
 * instance of this one.
 */
package com.telretra.super6.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

/**
 * Supplies the Locale with no dependencies. The Geocoder factory consumes this type.
 */
public final class AppModule_ProvideLocaleFactory implements Factory<Locale> {
  private final AppModule module;

  public AppModule_ProvideLocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return provideLocale(module);
  }

  public static AppModule_ProvideLocaleFactory create(AppModule module) {
    return new AppModule_ProvideLocaleFactory(module);
  }

  public static Locale provideLocale(AppModule instance) {
    // A null from the module throws here rather than reaching any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLocale());
  }
}
