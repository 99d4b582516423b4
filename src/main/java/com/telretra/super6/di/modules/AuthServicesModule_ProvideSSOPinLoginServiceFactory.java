/*
 * Supplies SSOPinLoginService by passing a Retrofit drawn from the injected provider to
 * AuthServicesModule.provideSSOPinLoginService. The static helper throws NullPointerException when
 * the module returns null. Nothing is cached, so each get() repeats the provider call and the
 * module call.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.authentication.cactus.SSOPinLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthServicesModule_ProvideSSOPinLoginServiceFactory implements Factory<SSOPinLoginService> {
  private final AuthServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServicesModule_ProvideSSOPinLoginServiceFactory(AuthServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SSOPinLoginService get() {
    return provideSSOPinLoginService(module, retrofitProvider.get());
  }

  /**
   * Produces the same factory as the public constructor. The module and provider are held by
   * reference and read again on each get().
   */
  public static AuthServicesModule_ProvideSSOPinLoginServiceFactory create(
      AuthServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthServicesModule_ProvideSSOPinLoginServiceFactory(module, retrofitProvider);
  }

  public static SSOPinLoginService provideSSOPinLoginService(AuthServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSSOPinLoginService(retrofit));
  }
}
