/*
 * Supplies an ApplicationConfiguration that AppModule builds from StrictMode thread-policy and
 * VM-policy builders plus a DebuggableVerifier. get() resolves the three Providers in order: the
 * thread-policy builder, the VM-policy builder, then the verifier. It hands them to the static
 * provide method, which calls the module and throws NullPointerException if the module returns
 * null. Each get() call pulls fresh values from the Providers, and nothing is stored between
 * calls.
 */
package com.telretra.super6.di.modules;

import android.os.StrictMode;

import com.telretra.super6.application.ApplicationConfiguration;
import com.telretra.super6.utility.DebuggableVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStrictModeAppConfigurationFactory implements Factory<ApplicationConfiguration> {
  private final AppModule module;

  /**
   * A StrictMode.ThreadPolicy.Builder rather than a finished policy, passed to the module unbuilt.
   */
  private final Provider<StrictMode.ThreadPolicy.Builder> threadPolicyBuilderProvider;

  /**
   * A StrictMode.VmPolicy.Builder, also passed on without this factory calling build().
   */
  private final Provider<StrictMode.VmPolicy.Builder> vmPolicyBuilderProvider;

  /**
   * Same DebuggableVerifier type that AppModule_ProvideDebuggableFactory supplies; it is resolved
   * last in get().
   */
  private final Provider<DebuggableVerifier> debuggableVerifierProvider;

  public AppModule_ProvideStrictModeAppConfigurationFactory(AppModule module,
      Provider<StrictMode.ThreadPolicy.Builder> threadPolicyBuilderProvider,
      Provider<StrictMode.VmPolicy.Builder> vmPolicyBuilderProvider,
      Provider<DebuggableVerifier> debuggableVerifierProvider) {
    this.module = module;
    this.threadPolicyBuilderProvider = threadPolicyBuilderProvider;
    this.vmPolicyBuilderProvider = vmPolicyBuilderProvider;
    this.debuggableVerifierProvider = debuggableVerifierProvider;
  }

  @Override
  public ApplicationConfiguration get() {
    return provideStrictModeAppConfiguration(module, threadPolicyBuilderProvider.get(), vmPolicyBuilderProvider.get(), debuggableVerifierProvider.get());
  }

  public static AppModule_ProvideStrictModeAppConfigurationFactory create(AppModule module,
      Provider<StrictMode.ThreadPolicy.Builder> threadPolicyBuilderProvider,
      Provider<StrictMode.VmPolicy.Builder> vmPolicyBuilderProvider,
      Provider<DebuggableVerifier> debuggableVerifierProvider) {
    return new AppModule_ProvideStrictModeAppConfigurationFactory(module, threadPolicyBuilderProvider, vmPolicyBuilderProvider, debuggableVerifierProvider);
  }

  public static ApplicationConfiguration provideStrictModeAppConfiguration(AppModule instance,
      StrictMode.ThreadPolicy.Builder threadPolicyBuilder, StrictMode.VmPolicy.Builder vmPolicyBuilder,
      DebuggableVerifier debuggableVerifier) {
    return Preconditions.checkNotNullFromProvides(instance.provideStrictModeAppConfiguration(threadPolicyBuilder, vmPolicyBuilder, debuggableVerifier));
  }
}
