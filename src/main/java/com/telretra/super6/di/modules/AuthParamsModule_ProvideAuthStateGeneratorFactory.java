/*
 * Supplies an AuthStateGenerator from the held AuthParamsModule, whose method takes no arguments.
 * A null result becomes a NullPointerException.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.data.auth.AuthStateGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthParamsModule_ProvideAuthStateGeneratorFactory implements Factory<AuthStateGenerator> {
  private final AuthParamsModule module;

  public AuthParamsModule_ProvideAuthStateGeneratorFactory(AuthParamsModule module) {
    this.module = module;
  }

  @Override
  public AuthStateGenerator get() {
    // Asks the module again on every call; this factory keeps no generator.
    return provideAuthStateGenerator(module);
  }

  public static AuthParamsModule_ProvideAuthStateGeneratorFactory create(AuthParamsModule module) {
    return new AuthParamsModule_ProvideAuthStateGeneratorFactory(module);
  }

  public static AuthStateGenerator provideAuthStateGenerator(AuthParamsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthStateGenerator());
  }
}
