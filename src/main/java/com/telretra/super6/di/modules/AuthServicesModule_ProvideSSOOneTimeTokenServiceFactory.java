/*
 * Supplies SSOOneTimeTokenService by handing a Retrofit from the injected provider to
 * AuthServicesModule.provideSSOOneTimeTokenService through the static helper, which throws
 * NullPointerException on a null result. This class does not pick between the Retrofit instances
 * the module can build. It receives whichever one is bound to its provider.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.authentication.cactus.transfers.SSOOneTimeTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthServicesModule_ProvideSSOOneTimeTokenServiceFactory implements Factory<SSOOneTimeTokenService> {
  private final AuthServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServicesModule_ProvideSSOOneTimeTokenServiceFactory(AuthServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SSOOneTimeTokenService get() {
    // The Retrofit is resolved at call time rather than at construction, so the provider is only
    // queried when a service is actually requested.
    return provideSSOOneTimeTokenService(module, retrofitProvider.get());
  }

  public static AuthServicesModule_ProvideSSOOneTimeTokenServiceFactory create(
      AuthServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthServicesModule_ProvideSSOOneTimeTokenServiceFactory(module, retrofitProvider);
  }

  public static SSOOneTimeTokenService provideSSOOneTimeTokenService(AuthServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSSOOneTimeTokenService(retrofit));
  }
}
