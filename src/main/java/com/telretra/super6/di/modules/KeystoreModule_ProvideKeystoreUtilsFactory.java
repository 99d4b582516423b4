/*
 * Provides KeystoreUtils from KeystoreModule with no dependencies: get calls the static method,
 * which delegates to the module and throws NullPointerException if it returns null.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.authentication.KeystoreUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeystoreModule_ProvideKeystoreUtilsFactory implements Factory<KeystoreUtils> {
  private final KeystoreModule module;

  public KeystoreModule_ProvideKeystoreUtilsFactory(KeystoreModule module) {
    this.module = module;
  }

  @Override
  public KeystoreUtils get() {
    // No instance is kept here, so each call reaches the module method again.
    return provideKeystoreUtils(module);
  }

  public static KeystoreModule_ProvideKeystoreUtilsFactory create(KeystoreModule module) {
    return new KeystoreModule_ProvideKeystoreUtilsFactory(module);
  }

  public static KeystoreUtils provideKeystoreUtils(KeystoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeystoreUtils());
  }
}
