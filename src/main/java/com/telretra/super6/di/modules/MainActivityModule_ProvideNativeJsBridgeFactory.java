/*
 * Supplies a NativeJSBridge to Dagger by calling MainActivityModule.provideNativeJsBridge with no
 * other inputs. The result is null-checked, and nothing is cached between get() calls.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.ui.NativeJSBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideNativeJsBridgeFactory implements Factory<NativeJSBridge> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideNativeJsBridgeFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public NativeJSBridge get() {
    return provideNativeJsBridge(module);
  }

  public static MainActivityModule_ProvideNativeJsBridgeFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideNativeJsBridgeFactory(module);
  }

  public static NativeJSBridge provideNativeJsBridge(MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeJsBridge());
  }
}
