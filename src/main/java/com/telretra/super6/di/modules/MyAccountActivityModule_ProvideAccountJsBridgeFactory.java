/*
 * Supplies the AccountJSBridge from MyAccountActivityModule.provideAccountJsBridge, which needs no
 * other dependencies; each get() runs the module method again, because nothing is cached in this
 * class.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.ui.AccountJSBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAccountActivityModule_ProvideAccountJsBridgeFactory
    implements Factory<AccountJSBridge> {
  private final MyAccountActivityModule module;

  public MyAccountActivityModule_ProvideAccountJsBridgeFactory(MyAccountActivityModule module) {
    this.module = module;
  }

  @Override
  public AccountJSBridge get() {
    return provideAccountJsBridge(module);
  }

  public static MyAccountActivityModule_ProvideAccountJsBridgeFactory create(
      MyAccountActivityModule module) {
    return new MyAccountActivityModule_ProvideAccountJsBridgeFactory(module);
  }

  public static AccountJSBridge provideAccountJsBridge(MyAccountActivityModule module) {
    // Rejects a null bridge from the module with a NullPointerException, so injection never
    // delivers null.
    return Preconditions.checkNotNullFromProvides(module.provideAccountJsBridge());
  }
}
