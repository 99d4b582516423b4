/*
 * Supplies an SSOQuickLogin built from a PIN hashing service, a PIN login service and a
 * SharedPreferences user store, by delegating to AuthModule.INSTANCE.ssoQuickLoginController.
 * get() resolves the three providers and passes them to the static method, which rejects a null
 * result with a NullPointerException.
 */
package com.telretra.super6.di.modules;

import android.content.SharedPreferences;

import com.telretra.super6.authentication.cactus.SSOPinHashService;
import com.telretra.super6.authentication.cactus.SSOPinLoginService;
import com.telretra.super6.authentication.cactus.SSOQuickLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_SsoQuickLoginControllerFactory implements Factory<SSOQuickLogin> {
  private final Provider<SSOPinHashService> ssoPinHashServiceProvider;

  private final Provider<SSOPinLoginService> ssoPinLoginServiceProvider;

  /**
   * The user store arrives as plain SharedPreferences; its provider, not this factory, decides
   * which preferences are used.
   */
  private final Provider<SharedPreferences> userStoreProvider;

  public AuthModule_SsoQuickLoginControllerFactory(
      Provider<SSOPinHashService> ssoPinHashServiceProvider,
      Provider<SSOPinLoginService> ssoPinLoginServiceProvider,
      Provider<SharedPreferences> userStoreProvider) {
    this.ssoPinHashServiceProvider = ssoPinHashServiceProvider;
    this.ssoPinLoginServiceProvider = ssoPinLoginServiceProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public SSOQuickLogin get() {
    // Resolves the hash service, then the login service, then the store, on every call. Each get()
    // can therefore produce a distinct SSOQuickLogin unless the module returns a shared one.
    return ssoQuickLoginController(ssoPinHashServiceProvider.get(), ssoPinLoginServiceProvider.get(), userStoreProvider.get());
  }

  public static AuthModule_SsoQuickLoginControllerFactory create(
      Provider<SSOPinHashService> ssoPinHashServiceProvider,
      Provider<SSOPinLoginService> ssoPinLoginServiceProvider,
      Provider<SharedPreferences> userStoreProvider) {
    return new AuthModule_SsoQuickLoginControllerFactory(ssoPinHashServiceProvider, ssoPinLoginServiceProvider, userStoreProvider);
  }

  public static SSOQuickLogin ssoQuickLoginController(SSOPinHashService ssoPinHashService,
      SSOPinLoginService ssoPinLoginService, SharedPreferences userStore) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.ssoQuickLoginController(ssoPinHashService, ssoPinLoginService, userStore));
  }
}
