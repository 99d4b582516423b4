/*
 * Supplies an AuthCodeChallengeGenerator from the held AuthParamsModule. The module method takes
 * no arguments, so no providers are kept. A null result becomes a NullPointerException.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthCodeChallengeGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthParamsModule_ProvideAuthCodeChallengeGeneratorFactory implements Factory<AuthCodeChallengeGenerator> {
  private final AuthParamsModule module;

  public AuthParamsModule_ProvideAuthCodeChallengeGeneratorFactory(AuthParamsModule module) {
    this.module = module;
  }

  @Override
  public AuthCodeChallengeGenerator get() {
    // Asks the module again on every call; whether one generator is reused is up to the module.
    return provideAuthCodeChallengeGenerator(module);
  }

  public static AuthParamsModule_ProvideAuthCodeChallengeGeneratorFactory create(
      AuthParamsModule module) {
    return new AuthParamsModule_ProvideAuthCodeChallengeGeneratorFactory(module);
  }

  public static AuthCodeChallengeGenerator provideAuthCodeChallengeGenerator(
      AuthParamsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthCodeChallengeGenerator());
  }
}
