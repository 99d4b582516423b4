/*
 * Supplies TransferService from AuthServicesModule.provideTransferService, fed by a Retrofit from
 * the injected provider. The helper names that argument transferServiceRetrofit, but which
 * Retrofit binding actually fills the provider is settled where this factory is created. A null
 * result from the module throws NullPointerException.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.TransferService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthServicesModule_ProvideTransferServiceFactory implements Factory<TransferService> {
  private final AuthServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServicesModule_ProvideTransferServiceFactory(AuthServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransferService get() {
    // Each call fetches a value from the provider and reruns the module method, and nothing is
    // memoized between calls.
    return provideTransferService(module, retrofitProvider.get());
  }

  public static AuthServicesModule_ProvideTransferServiceFactory create(AuthServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthServicesModule_ProvideTransferServiceFactory(module, retrofitProvider);
  }

  public static TransferService provideTransferService(AuthServicesModule instance,
      Retrofit transferServiceRetrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferService(transferServiceRetrofit));
  }
}
