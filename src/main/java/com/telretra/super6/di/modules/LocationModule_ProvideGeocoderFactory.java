/*
 * Builds an Android Geocoder for Dagger by resolving a Context and a Locale from their providers
 * and passing both to LocationModule.provideGeocoder. The providers are stored unresolved, so
 * nothing is looked up until get() runs. Each get() resolves them again and calls the module
 * again, because this class keeps no result.
 */
package com.telretra.super6.di.modules;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class LocationModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Locale> localeProvider;

  public LocationModule_ProvideGeocoderFactory(LocationModule module,
      Provider<Context> contextProvider, Provider<Locale> localeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Geocoder get() {
    // Java evaluates arguments left to right, so the Context is resolved before the Locale; if
    // either provider throws, the module method is never reached.
    return provideGeocoder(module, contextProvider.get(), localeProvider.get());
  }

  public static LocationModule_ProvideGeocoderFactory create(LocationModule module,
      Provider<Context> contextProvider, Provider<Locale> localeProvider) {
    return new LocationModule_ProvideGeocoderFactory(module, contextProvider, localeProvider);
  }

  public static Geocoder provideGeocoder(LocationModule instance, Context context, Locale locale) {
    // A null Geocoder from the module becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(context, locale));
  }
}
