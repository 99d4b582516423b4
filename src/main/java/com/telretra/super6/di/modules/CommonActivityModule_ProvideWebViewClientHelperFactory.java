/*
 * Supplies WebViewClientHelper by calling CommonActivityModule.provideWebViewClientHelper, which
 * takes no arguments, and rejects a null result with NullPointerException. No result is stored, so
 * repeated get() calls rerun the module method.
 */
package com.telretra.super6.di.modules;

import com.telretra.super6.utility.WebViewClientHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonActivityModule_ProvideWebViewClientHelperFactory implements Factory<WebViewClientHelper> {
  private final CommonActivityModule module;

  public CommonActivityModule_ProvideWebViewClientHelperFactory(CommonActivityModule module) {
    this.module = module;
  }

  @Override
  public WebViewClientHelper get() {
    return provideWebViewClientHelper(module);
  }

  public static CommonActivityModule_ProvideWebViewClientHelperFactory create(
      CommonActivityModule module) {
    return new CommonActivityModule_ProvideWebViewClientHelperFactory(module);
  }

  /**
   * Usable directly by anything holding the module, without going through a factory instance.
   */
  public static WebViewClientHelper provideWebViewClientHelper(CommonActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewClientHelper());
  }
}
