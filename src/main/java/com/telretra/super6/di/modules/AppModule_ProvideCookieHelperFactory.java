/*
 * Supplies CookieHelper that AppModule builds from the WebView CookieManager and
 * SharedPreferences. get() resolves the cookie manager first and the preferences second. The
 * static provide method then calls the module and throws NullPointerException on a null result. No
 * helper is kept here, so each get() call reaches the module again.
 */
package com.telretra.super6.di.modules;

import android.content.SharedPreferences;
import android.webkit.CookieManager;

import com.telretra.super6.helpers.CookieHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCookieHelperFactory implements Factory<CookieHelper> {
  private final AppModule module;

  /**
   * Android WebView cookie store given to the helper; it is fetched only inside get().
   */
  private final Provider<CookieManager> cookieManagerProvider;

  /**
   * Preferences paired with the cookie manager in the module call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideCookieHelperFactory(AppModule module,
      Provider<CookieManager> cookieManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CookieHelper get() {
    return provideCookieHelper(module, cookieManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideCookieHelperFactory create(AppModule module,
      Provider<CookieManager> cookieManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideCookieHelperFactory(module, cookieManagerProvider, sharedPreferencesProvider);
  }

  public static CookieHelper provideCookieHelper(AppModule instance, CookieManager cookieManager,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieHelper(cookieManager, sharedPreferences));
  }
}
