/*
 * Supplies the ForceUpgradeRequirement built by AppConfigModule. The factory needs no other
 * dependency, so get() calls the static provide method with the stored module.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.domain.appconfig.ForceUpgradeRequirement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigModule_ProvideForceUpgradeRequirementFactory implements Factory<ForceUpgradeRequirement> {
  private final AppConfigModule module;

  public AppConfigModule_ProvideForceUpgradeRequirementFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public ForceUpgradeRequirement get() {
    return provideForceUpgradeRequirement(module);
  }

  public static AppConfigModule_ProvideForceUpgradeRequirementFactory create(
      AppConfigModule module) {
    return new AppConfigModule_ProvideForceUpgradeRequirementFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Nothing is stored, so each call
   * reaches the module again.
   */
  public static ForceUpgradeRequirement provideForceUpgradeRequirement(AppConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideForceUpgradeRequirement());
  }
}
