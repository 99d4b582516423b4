/*
 * Supplies a WebviewAvailableRequirementVerifier to Dagger by delegating to
 * LocationActivityModule, with no other inputs. get() forwards to the static provide method, which
 * calls the module and rejects a null result.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.ui.WebviewAvailableRequirementVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationActivityModule_ProvideWebviewRequirementVerifierFactory implements Factory<WebviewAvailableRequirementVerifier> {
  private final LocationActivityModule module;

  public LocationActivityModule_ProvideWebviewRequirementVerifierFactory(
      LocationActivityModule module) {
    this.module = module;
  }

  @Override
  public WebviewAvailableRequirementVerifier get() {
    return provideWebviewRequirementVerifier(module);
  }

  public static LocationActivityModule_ProvideWebviewRequirementVerifierFactory create(
      LocationActivityModule module) {
    return new LocationActivityModule_ProvideWebviewRequirementVerifierFactory(module);
  }

  public static WebviewAvailableRequirementVerifier provideWebviewRequirementVerifier(
      LocationActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing verifier fails when it is injected rather than later when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideWebviewRequirementVerifier());
  }
}
