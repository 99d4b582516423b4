/*
 * Supplies the AuthenticationRepository by gathering six dependencies: authentication and transfer
 * services, a client id source, the local authentication data source, a coroutine dispatcher, and
 * an application configuration typed on TokenResponse. get() resolves every provider and hands the
 * values to the static helper. That helper calls AuthModule.INSTANCE and rejects a null result.
 * create() and the constructor take the providers in the same order as the helper takes the
 * values.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.application.ParameterizedApplicationConfiguration;
import com.telretra.super6.data.auth.AuthClientIdProvider;
import com.telretra.super6.data.auth.AuthenticationLocalDataSource;
import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.data.auth.AuthenticationService;
import com.telretra.super6.data.auth.TokenResponse;
import com.telretra.super6.data.auth.TransferService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<TransferService> transferServiceProvider;

  /**
   * This field holds a Provider of AuthClientIdProvider, so calling get() on it yields the client
   * id source, not a client id.
   */
  private final Provider<AuthClientIdProvider> clientIdProvider;

  private final Provider<AuthenticationLocalDataSource> authenticationLocalDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Provider of the application configuration parameterised with TokenResponse; get() resolves it
   * last, after the dispatcher.
   */
  private final Provider<ParameterizedApplicationConfiguration<TokenResponse>> uaConfigProvider;

  public AuthModule_ProvideAuthenticationRepositoryFactory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<TransferService> transferServiceProvider,
      Provider<AuthClientIdProvider> clientIdProvider,
      Provider<AuthenticationLocalDataSource> authenticationLocalDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ParameterizedApplicationConfiguration<TokenResponse>> uaConfigProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.transferServiceProvider = transferServiceProvider;
    this.clientIdProvider = clientIdProvider;
    this.authenticationLocalDataSourceProvider = authenticationLocalDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.uaConfigProvider = uaConfigProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Six providers are resolved in one call, left to right. If any provider throws, the
    // repository is never built and the exception propagates to the caller.
    return provideAuthenticationRepository(authenticationServiceProvider.get(), transferServiceProvider.get(), clientIdProvider.get(), authenticationLocalDataSourceProvider.get(), dispatcherProvider.get(), uaConfigProvider.get());
  }

  public static AuthModule_ProvideAuthenticationRepositoryFactory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<TransferService> transferServiceProvider,
      Provider<AuthClientIdProvider> clientIdProvider,
      Provider<AuthenticationLocalDataSource> authenticationLocalDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ParameterizedApplicationConfiguration<TokenResponse>> uaConfigProvider) {
    return new AuthModule_ProvideAuthenticationRepositoryFactory(authenticationServiceProvider, transferServiceProvider, clientIdProvider, authenticationLocalDataSourceProvider, dispatcherProvider, uaConfigProvider);
  }

  public static AuthenticationRepository provideAuthenticationRepository(
      AuthenticationService authenticationService, TransferService transferService,
      AuthClientIdProvider clientIdProvider,
      AuthenticationLocalDataSource authenticationLocalDataSource, CoroutineDispatcher dispatcher,
      ParameterizedApplicationConfiguration<TokenResponse> uaConfig) {
    // Being static, this can be called with values already in hand and no providers. The null
    // check still turns a null repository into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthenticationRepository(authenticationService, transferService, clientIdProvider, authenticationLocalDataSource, dispatcher, uaConfig));
  }
}
