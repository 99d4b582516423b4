/*
 * Copies five dependencies into fields of an already created Super6Application, which is how
 * Dagger fills field-injected members it cannot pass through a constructor. One Provider is held
 * per field. injectMembers calls each provider's get once, in a fixed order, and hands the value
 * to a static setter that writes the field directly. The static setters can also be called on
 * their own to set one field without a provider.
 */
package com.telretra.super6.application;

import android.app.Application;

import com.telretra.super6.data.auth.AuthenticationLocalDataSource;
import com.telretra.super6.helpers.ConnectivityManager;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type, cast and deprecation warnings plus two Kotlin-internal inspections
 * for the code below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class Super6Application_MembersInjector implements MembersInjector<Super6Application> {
  // Providers are stored rather than values, so nothing is fetched until injectMembers runs.
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProxyProvider;

  private final Provider<Set<ApplicationConfiguration>> applicationPostCreateConfigurationsProvider;

  private final Provider<ApplicationConfiguration> oneTrustApplicationConfigurationProvider;

  private final Provider<AuthenticationLocalDataSource> authenticationLocalDataSourceProvider;

  // Only stores the providers; create passes its arguments through in the same order.
  public Super6Application_MembersInjector(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProxyProvider,
      Provider<Set<ApplicationConfiguration>> applicationPostCreateConfigurationsProvider,
      Provider<ApplicationConfiguration> oneTrustApplicationConfigurationProvider,
      Provider<AuthenticationLocalDataSource> authenticationLocalDataSourceProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.activityLifecycleCallbacksProxyProvider = activityLifecycleCallbacksProxyProvider;
    this.applicationPostCreateConfigurationsProvider = applicationPostCreateConfigurationsProvider;
    this.oneTrustApplicationConfigurationProvider = oneTrustApplicationConfigurationProvider;
    this.authenticationLocalDataSourceProvider = authenticationLocalDataSourceProvider;
  }

  public static MembersInjector<Super6Application> create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProxyProvider,
      Provider<Set<ApplicationConfiguration>> applicationPostCreateConfigurationsProvider,
      Provider<ApplicationConfiguration> oneTrustApplicationConfigurationProvider,
      Provider<AuthenticationLocalDataSource> authenticationLocalDataSourceProvider) {
    return new Super6Application_MembersInjector(connectivityManagerProvider, activityLifecycleCallbacksProxyProvider, applicationPostCreateConfigurationsProvider, oneTrustApplicationConfigurationProvider, authenticationLocalDataSourceProvider);
  }

  // Whether each get returns a fresh or a shared object depends on the provider's binding scope,
  // not on this class; a provider that throws stops injection with the earlier fields already set.
  @Override
  public void injectMembers(Super6Application instance) {
    // Fields are filled one after another; nothing here checks for null, so whatever a provider
    // returns is stored as is.
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectActivityLifecycleCallbacksProxy(instance, activityLifecycleCallbacksProxyProvider.get());
    injectApplicationPostCreateConfigurations(instance, applicationPostCreateConfigurationsProvider.get());
    injectOneTrustApplicationConfiguration(instance, oneTrustApplicationConfigurationProvider.get());
    injectAuthenticationLocalDataSource(instance, authenticationLocalDataSourceProvider.get());
  }

  // Writes the field directly, which requires connectivityManager to be non-private in
  // Super6Application; the same holds for each setter below.
  public static void injectConnectivityManager(Super6Application instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectActivityLifecycleCallbacksProxy(Super6Application instance,
      Application.ActivityLifecycleCallbacks activityLifecycleCallbacksProxy) {
    instance.activityLifecycleCallbacksProxy = activityLifecycleCallbacksProxy;
  }

  // The whole set is assigned as one object; an empty set is stored like any other.
  public static void injectApplicationPostCreateConfigurations(Super6Application instance,
      Set<ApplicationConfiguration> applicationPostCreateConfigurations) {
    instance.applicationPostCreateConfigurations = applicationPostCreateConfigurations;
  }

  public static void injectOneTrustApplicationConfiguration(Super6Application instance,
      ApplicationConfiguration oneTrustApplicationConfiguration) {
    instance.oneTrustApplicationConfiguration = oneTrustApplicationConfiguration;
  }

  // Last field set during injectMembers, so an exception in any earlier provider leaves it unset.
  public static void injectAuthenticationLocalDataSource(Super6Application instance,
      AuthenticationLocalDataSource authenticationLocalDataSource) {
    instance.authenticationLocalDataSource = authenticationLocalDataSource;
  }
}
