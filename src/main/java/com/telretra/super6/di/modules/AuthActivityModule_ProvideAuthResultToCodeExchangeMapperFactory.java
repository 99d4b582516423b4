/*
 * Supplies an AuthResultToCodeExchangeMapper by calling
 * AuthActivityModule.provideAuthResultToCodeExchangeMapper, with no dependencies beyond the module
 * instance.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.domain.auth.AuthResultToCodeExchangeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideAuthResultToCodeExchangeMapperFactory implements Factory<AuthResultToCodeExchangeMapper> {
  private final AuthActivityModule module;

  public AuthActivityModule_ProvideAuthResultToCodeExchangeMapperFactory(AuthActivityModule module) {
    this.module = module;
  }

  @Override
  public AuthResultToCodeExchangeMapper get() {
    return provideAuthResultToCodeExchangeMapper(module);
  }

  /**
   * Only wraps the module; no mapper is built until get runs.
   */
  public static AuthActivityModule_ProvideAuthResultToCodeExchangeMapperFactory create(
      AuthActivityModule module) {
    return new AuthActivityModule_ProvideAuthResultToCodeExchangeMapperFactory(module);
  }

  public static AuthResultToCodeExchangeMapper provideAuthResultToCodeExchangeMapper(
      AuthActivityModule instance) {
    // Throws NullPointerException if the module returns null; each get makes a fresh call to the
    // module method.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthResultToCodeExchangeMapper());
  }
}
