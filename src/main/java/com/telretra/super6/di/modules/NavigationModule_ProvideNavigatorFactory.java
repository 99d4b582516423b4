/*
 * Supplies the Navigator from NavigationModule.provideNavigator, which takes no arguments; get()
 * calls through to the module each time and stores nothing itself.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.ui.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigatorFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module);
  }

  public static NavigationModule_ProvideNavigatorFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorFactory(module);
  }

  public static Navigator provideNavigator(NavigationModule module) {
    // A null Navigator from the module triggers a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideNavigator());
  }
}
