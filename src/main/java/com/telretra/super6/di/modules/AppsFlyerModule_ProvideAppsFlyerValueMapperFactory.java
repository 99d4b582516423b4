/*
 * Supplies a JsonObjectToHashMapMapper by calling the module's provideAppsFlyerValueMapper, and
 * needs only the module instance.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.utility.JsonObjectToHashMapMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsFlyerModule_ProvideAppsFlyerValueMapperFactory implements Factory<JsonObjectToHashMapMapper> {
  private final AppsFlyerModule module;

  public AppsFlyerModule_ProvideAppsFlyerValueMapperFactory(AppsFlyerModule module) {
    this.module = module;
  }

  @Override
  public JsonObjectToHashMapMapper get() {
    return provideAppsFlyerValueMapper(module);
  }

  public static AppsFlyerModule_ProvideAppsFlyerValueMapperFactory create(AppsFlyerModule module) {
    return new AppsFlyerModule_ProvideAppsFlyerValueMapperFactory(module);
  }

  public static JsonObjectToHashMapMapper provideAppsFlyerValueMapper(AppsFlyerModule instance) {
    // Nothing is cached: each get runs the module method again, and checkNotNullFromProvides turns
    // a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerValueMapper());
  }
}
