/*
 * Supplies AuthenticationService by passing a Retrofit from the injected provider to
 * AuthServicesModule.providesAuthenticationService. A null return throws NullPointerException.
 * Both the provider call and the module call happen again on every get().
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthServicesModule_ProvidesAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final AuthServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServicesModule_ProvidesAuthenticationServiceFactory(AuthServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationService get() {
    // The provider runs first and the module method then receives its result, so any failure while
    // producing the Retrofit surfaces before the module is reached.
    return providesAuthenticationService(module, retrofitProvider.get());
  }

  public static AuthServicesModule_ProvidesAuthenticationServiceFactory create(
      AuthServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthServicesModule_ProvidesAuthenticationServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationService providesAuthenticationService(AuthServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticationService(retrofit));
  }
}
