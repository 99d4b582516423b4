/*
 * Supplies an AuthCodeVerifierGenerator from the held AuthParamsModule. The module method takes no
 * arguments, so no providers are kept. A null result becomes a NullPointerException.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthCodeVerifierGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthParamsModule_ProvideAuthCodeVerifierGeneratorFactory implements Factory<AuthCodeVerifierGenerator> {
  private final AuthParamsModule module;

  public AuthParamsModule_ProvideAuthCodeVerifierGeneratorFactory(AuthParamsModule module) {
    this.module = module;
  }

  @Override
  public AuthCodeVerifierGenerator get() {
    // Asks the module again on every call; whether one generator is reused is up to the module.
    return provideAuthCodeVerifierGenerator(module);
  }

  public static AuthParamsModule_ProvideAuthCodeVerifierGeneratorFactory create(
      AuthParamsModule module) {
    return new AuthParamsModule_ProvideAuthCodeVerifierGeneratorFactory(module);
  }

  public static AuthCodeVerifierGenerator provideAuthCodeVerifierGenerator(
      AuthParamsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthCodeVerifierGenerator());
  }
}
