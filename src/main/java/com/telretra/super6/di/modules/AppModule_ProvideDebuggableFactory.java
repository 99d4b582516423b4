/*
 * Supplies the DebuggableVerifier that AppModule creates. The module needs no inputs, so get()
 * forwards straight to the static provide method.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.utility.DebuggableVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDebuggableFactory implements Factory<DebuggableVerifier> {
  private final AppModule module;

  public AppModule_ProvideDebuggableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DebuggableVerifier get() {
    return provideDebuggable(module);
  }

  public static AppModule_ProvideDebuggableFactory create(AppModule module) {
    return new AppModule_ProvideDebuggableFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null instead of a verifier.
   */
  public static DebuggableVerifier provideDebuggable(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebuggable());
  }
}
