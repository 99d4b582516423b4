/*
 * Supplies a kotlinx CoroutineDispatcher from ConcurrencyModule.provideSingleThreadDispatcher. The
 * module method takes no arguments, and a null result throws NullPointerException.
 */
package com.telretra.super6.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConcurrencyModule_ProvideSingleThreadDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final ConcurrencyModule module;

  public ConcurrencyModule_ProvideSingleThreadDispatcherFactory(ConcurrencyModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // The module is asked on every call. Whether callers share one dispatcher therefore depends on
    // the module method or on whatever wraps this factory, not on this class.
    return provideSingleThreadDispatcher(module);
  }

  public static ConcurrencyModule_ProvideSingleThreadDispatcherFactory create(
      ConcurrencyModule module) {
    return new ConcurrencyModule_ProvideSingleThreadDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideSingleThreadDispatcher(ConcurrencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSingleThreadDispatcher());
  }
}
