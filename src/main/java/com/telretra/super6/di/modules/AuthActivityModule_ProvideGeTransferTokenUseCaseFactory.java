/*
 * Supplies a GetTransferTokenUseCase by resolving a CoroutineDispatcher and an
 * AuthenticationRepository and passing them to AuthActivityModule.provideGeTransferTokenUseCase.
 * The factory holds only the module and the two providers. get resolves both on each call, and the
 * static method fails if the module returns null.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.domain.auth.GetTransferTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthActivityModule_ProvideGeTransferTokenUseCaseFactory implements Factory<GetTransferTokenUseCase> {
  private final AuthActivityModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The repository handed to the use case. Several other factories in this module consume the same
   * type, each through its own provider field.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthActivityModule_ProvideGeTransferTokenUseCaseFactory(AuthActivityModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public GetTransferTokenUseCase get() {
    // The dispatcher is resolved before the repository, which matches the parameter order of the
    // module method.
    return provideGeTransferTokenUseCase(module, dispatcherProvider.get(), authenticationRepositoryProvider.get());
  }

  public static AuthActivityModule_ProvideGeTransferTokenUseCaseFactory create(
      AuthActivityModule module, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthActivityModule_ProvideGeTransferTokenUseCaseFactory(module, dispatcherProvider, authenticationRepositoryProvider);
  }

  public static GetTransferTokenUseCase provideGeTransferTokenUseCase(AuthActivityModule instance,
      CoroutineDispatcher dispatcher, AuthenticationRepository authenticationRepository) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeTransferTokenUseCase(dispatcher, authenticationRepository));
  }
}
