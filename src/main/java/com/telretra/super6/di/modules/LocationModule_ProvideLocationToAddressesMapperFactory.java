/*
 * Creates the AddressLookupAPI by handing a Geocoder and a CoroutineDispatcher to
 * LocationModule.provideLocationToAddressesMapper. Its Geocoder input is the type built by the
 * Geocoder factory in this package, and its output is the type the location eligibility verifier
 * factory consumes. Each get() resolves both providers and calls the module anew.
 */
package com.telretra.super6.di.modules;

import android.location.Geocoder;

import com.telretra.super6.helpers.AddressLookupAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocationModule_ProvideLocationToAddressesMapperFactory implements Factory<AddressLookupAPI> {
  private final LocationModule module;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocationModule_ProvideLocationToAddressesMapperFactory(LocationModule module,
      Provider<Geocoder> geocoderProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddressLookupAPI get() {
    // Both providers are resolved on every call in argument order, geocoder first and dispatcher
    // second, before the module method runs.
    return provideLocationToAddressesMapper(module, geocoderProvider.get(), dispatcherProvider.get());
  }

  public static LocationModule_ProvideLocationToAddressesMapperFactory create(
      LocationModule module, Provider<Geocoder> geocoderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocationModule_ProvideLocationToAddressesMapperFactory(module, geocoderProvider, dispatcherProvider);
  }

  public static AddressLookupAPI provideLocationToAddressesMapper(LocationModule instance,
      Geocoder geocoder, CoroutineDispatcher dispatcher) {
    // A null mapper from the module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationToAddressesMapper(geocoder, dispatcher));
  }
}
