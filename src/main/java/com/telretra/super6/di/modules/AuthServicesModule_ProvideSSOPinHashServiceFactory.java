/*
 * Supplies SSOPinHashService. get() takes a Retrofit from the provider, and the static helper
 * passes it to the stored module's provideSSOPinHashService, throwing NullPointerException if that
 * returns null. Each get() repeats both steps without keeping the result.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.authentication.cactus.SSOPinHashService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthServicesModule_ProvideSSOPinHashServiceFactory implements Factory<SSOPinHashService> {
  private final AuthServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServicesModule_ProvideSSOPinHashServiceFactory(AuthServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SSOPinHashService get() {
    return provideSSOPinHashService(module, retrofitProvider.get());
  }

  public static AuthServicesModule_ProvideSSOPinHashServiceFactory create(AuthServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthServicesModule_ProvideSSOPinHashServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so callers holding a module and a Retrofit can obtain the service without creating a
   * factory or a provider.
   */
  public static SSOPinHashService provideSSOPinHashService(AuthServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSSOPinHashService(retrofit));
  }
}
