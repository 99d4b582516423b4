/*
 * Provides an ISBGKeyStore from KeystoreModule with no dependencies. get and the static method
 * both end in the module's provideSBGKeyStore, whose result must be non-null.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.authentication.ISBGKeyStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeystoreModule_ProvideSBGKeyStoreFactory implements Factory<ISBGKeyStore> {
  private final KeystoreModule module;

  public KeystoreModule_ProvideSBGKeyStoreFactory(KeystoreModule module) {
    this.module = module;
  }

  @Override
  public ISBGKeyStore get() {
    // Each call reruns the module method, since this factory caches nothing.
    return provideSBGKeyStore(module);
  }

  public static KeystoreModule_ProvideSBGKeyStoreFactory create(KeystoreModule module) {
    return new KeystoreModule_ProvideSBGKeyStoreFactory(module);
  }

  public static ISBGKeyStore provideSBGKeyStore(KeystoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSBGKeyStore());
  }
}
