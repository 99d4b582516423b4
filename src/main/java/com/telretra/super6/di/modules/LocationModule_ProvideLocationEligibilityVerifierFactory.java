/*
 * Produces the LocationVerifier by passing an AddressLookupAPI into
 * LocationModule.provideLocationEligibilityVerifier. The lookup dependency is held as a provider
 * and resolved only inside get(), so building this factory does not create the lookup object.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.helpers.AddressLookupAPI;
import com.telretra.super6.helpers.LocationVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationEligibilityVerifierFactory implements Factory<LocationVerifier> {
  private final LocationModule module;

  /**
   * Supplies the AddressLookupAPI handed to the module; another factory in this package,
   * LocationModule_ProvideLocationToAddressesMapperFactory, produces that type.
   */
  private final Provider<AddressLookupAPI> geoLocationAPIProvider;

  public LocationModule_ProvideLocationEligibilityVerifierFactory(LocationModule module,
      Provider<AddressLookupAPI> geoLocationAPIProvider) {
    this.module = module;
    this.geoLocationAPIProvider = geoLocationAPIProvider;
  }

  @Override
  public LocationVerifier get() {
    return provideLocationEligibilityVerifier(module, geoLocationAPIProvider.get());
  }

  public static LocationModule_ProvideLocationEligibilityVerifierFactory create(
      LocationModule module, Provider<AddressLookupAPI> geoLocationAPIProvider) {
    return new LocationModule_ProvideLocationEligibilityVerifierFactory(module, geoLocationAPIProvider);
  }

  public static LocationVerifier provideLocationEligibilityVerifier(LocationModule instance,
      AddressLookupAPI geoLocationAPI) {
    // The module's result is null-checked, so a null verifier fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationEligibilityVerifier(geoLocationAPI));
  }
}
