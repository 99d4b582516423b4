/*
 * Supplies an AuthParamsProvider by combining a code challenge generator, a code verifier
 * generator, a state generator and a client id source through the held AuthParamsModule's
 * provideAuthUrlProvider. get() resolves the four providers in that order and passes them, with
 * the module, to the static method, which rejects a null result.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthClientIdProvider;
import com.telretra.super6.data.auth.AuthCodeChallengeGenerator;
import com.telretra.super6.data.auth.AuthCodeVerifierGenerator;
import com.telretra.super6.data.auth.AuthParamsProvider;
import com.telretra.super6.data.auth.AuthStateGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthParamsModule_ProvideAuthUrlProviderFactory implements Factory<AuthParamsProvider> {
  private final AuthParamsModule module;

  /**
   * The challenge and verifier generators arrive through separate providers, so each get() may
   * receive new generator instances unless their own bindings reuse one.
   */
  private final Provider<AuthCodeChallengeGenerator> challengeGeneratorProvider;

  private final Provider<AuthCodeVerifierGenerator> codeVerifierGeneratorProvider;

  private final Provider<AuthStateGenerator> stateGeneratorProvider;

  /**
   * Holds a Provider of the AuthClientIdProvider type, which
   * AuthParamsModule_ProvideAuthClientIdProviderFactory also supplies.
   */
  private final Provider<AuthClientIdProvider> clientIdProvider;

  public AuthParamsModule_ProvideAuthUrlProviderFactory(AuthParamsModule module,
      Provider<AuthCodeChallengeGenerator> challengeGeneratorProvider,
      Provider<AuthCodeVerifierGenerator> codeVerifierGeneratorProvider,
      Provider<AuthStateGenerator> stateGeneratorProvider,
      Provider<AuthClientIdProvider> clientIdProvider) {
    this.module = module;
    this.challengeGeneratorProvider = challengeGeneratorProvider;
    this.codeVerifierGeneratorProvider = codeVerifierGeneratorProvider;
    this.stateGeneratorProvider = stateGeneratorProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public AuthParamsProvider get() {
    // All four providers are resolved on each call, left to right, before the module method runs;
    // an exception from any of them stops construction.
    return provideAuthUrlProvider(module, challengeGeneratorProvider.get(), codeVerifierGeneratorProvider.get(), stateGeneratorProvider.get(), clientIdProvider.get());
  }

  public static AuthParamsModule_ProvideAuthUrlProviderFactory create(AuthParamsModule module,
      Provider<AuthCodeChallengeGenerator> challengeGeneratorProvider,
      Provider<AuthCodeVerifierGenerator> codeVerifierGeneratorProvider,
      Provider<AuthStateGenerator> stateGeneratorProvider,
      Provider<AuthClientIdProvider> clientIdProvider) {
    return new AuthParamsModule_ProvideAuthUrlProviderFactory(module, challengeGeneratorProvider, codeVerifierGeneratorProvider, stateGeneratorProvider, clientIdProvider);
  }

  public static AuthParamsProvider provideAuthUrlProvider(AuthParamsModule module,
      AuthCodeChallengeGenerator challengeGenerator,
      AuthCodeVerifierGenerator codeVerifierGenerator, AuthStateGenerator stateGenerator,
      AuthClientIdProvider clientIdProvider) {
    // The four arguments have distinct types, so passing them in the wrong order fails to compile
    // rather than handing over the wrong object.
    return Preconditions.checkNotNullFromProvides(module.provideAuthUrlProvider(challengeGenerator, codeVerifierGenerator, stateGenerator, clientIdProvider));
  }
}
