/*
 * Wires the application's object graph by hand-built dependency injection: a root singleton
 * component owns module instances and lazily built shared objects, and nested activity-retained,
 * activity, fragment, view, view-model and service components hold references to their ancestors
 * so they can reach shared bindings. Callers start at builder(), supply at least the application
 * context module, and receive the singleton component, which then injects the application object
 * and hands out builders for child components. Bindings wrapped in DoubleCheck are built once per
 * owning component on first get(); every other binding is produced by calling its module method
 * afresh each time a helper method runs. The activity component assembles view-model factories,
 * web clients and controllers for each screen from those singleton pieces.
 */
package com.telretra.super6.application;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.telretra.super6.authentication.BiometricUtils;
import com.telretra.super6.authentication.BiometricsOSRequirementVerifier;
import com.telretra.super6.authentication.ISBGKeyStore;
import com.telretra.super6.authentication.ISecureSharedPreferences;
import com.telretra.super6.authentication.KeystoreUtils;
import com.telretra.super6.authentication.cactus.MainOAuthController;
import com.telretra.super6.authentication.cactus.MainSSOController;
import com.telretra.super6.authentication.cactus.SSOPinHashService;
import com.telretra.super6.authentication.cactus.SSOPinLoginService;
import com.telretra.super6.authentication.cactus.SSOQuickLogin;
import com.telretra.super6.authentication.cactus.SSORemoteMigrationStatus;
import com.telretra.super6.authentication.cactus.SSOTokenLocalDataStore;
import com.telretra.super6.authentication.cactus.transfers.SSOOneTimeTokenService;
import com.telretra.super6.data.Super6OkHttpClientProvider;
import com.telretra.super6.data.account.MyAccountUriProvider;
import com.telretra.super6.data.auth.AuthClientIdProvider;
import com.telretra.super6.data.auth.AuthParamsProvider;
import com.telretra.super6.data.auth.AuthenticationLocalDataSource;
import com.telretra.super6.data.auth.AuthenticationRepository;
import com.telretra.super6.data.auth.AuthenticationService;
import com.telretra.super6.data.auth.TransferService;
import com.telretra.super6.data.banner.AppConfigApi;
import com.telretra.super6.data.banner.AppConfigLocalDataSource;
import com.telretra.super6.data.banner.AppConfigRepository;
import com.telretra.super6.di.modules.AppConfigModule;
import com.telretra.super6.di.modules.AppConfigModule_ProvideAppBackgroundLiveDataFactory;
import com.telretra.super6.di.modules.AppConfigModule_ProvideAppConfigBannerRouterFactory;
import com.telretra.super6.di.modules.AppConfigModule_ProvideAppConfigLocalDataSourceFactory;
import com.telretra.super6.di.modules.AppConfigModule_ProvideAppConfigRepositoryFactory;
import com.telretra.super6.di.modules.AppConfigModule_ProvideAppConfigServiceRetrofitFactory;
import com.telretra.super6.di.modules.AppConfigModule_ProvideForceUpgradeRequirementFactory;
import com.telretra.super6.di.modules.AppConfigModule_ProvideGetAppConfigUseCaseFactory;
import com.telretra.super6.di.modules.AppConfigModule_ProvidesAppConfigApiFactory;
import com.telretra.super6.di.modules.AppModule;
import com.telretra.super6.di.modules.AppModule_ProvideActivityLifecycleCallbacksProxyFactory;
import com.telretra.super6.di.modules.AppModule_ProvideApplicationLifecycleConsoleLoggerFactory;
import com.telretra.super6.di.modules.AppModule_ProvideApplicationSettingsFactory;
import com.telretra.super6.di.modules.AppModule_ProvideCookieHelperFactory;
import com.telretra.super6.di.modules.AppModule_ProvideDebuggableFactory;
import com.telretra.super6.di.modules.AppModule_ProvideLocaleFactory;
import com.telretra.super6.di.modules.AppModule_ProvideNewRelicConfigurationFactory;
import com.telretra.super6.di.modules.AppModule_ProvideStrictModeAppConfigurationFactory;
import com.telretra.super6.di.modules.AppsFlyerModule;
import com.telretra.super6.di.modules.AppsFlyerModule_ProvideAppsFlyerAppConfigurationFactory;
import com.telretra.super6.di.modules.AppsFlyerModule_ProvideAppsFlyerEventLiveDataFactory;
import com.telretra.super6.di.modules.AppsFlyerModule_ProvideAppsFlyerValueMapperFactory;
import com.telretra.super6.di.modules.AppsFlyerModule_ProvideLegacyAppsFlyerBridgeFactory;
import com.telretra.super6.di.modules.AuthActivityModule;
import com.telretra.super6.di.modules.AuthActivityModule_ProvideAuthResultToCodeExchangeMapperFactory;
import com.telretra.super6.di.modules.AuthActivityModule_ProvideAuthViewModelFactoryFactory;
import com.telretra.super6.di.modules.AuthActivityModule_ProvideGeTransferTokenUseCaseFactory;
import com.telretra.super6.di.modules.AuthActivityModule_ProvideLegacyCredentialsRequirementVerifierFactory;
import com.telretra.super6.di.modules.AuthActivityModule_ProvideSignOutUseCaseFactory;
import com.telretra.super6.di.modules.AuthActivityModule_ProvideUserSecuredSessionVerifierFactory;
import com.telretra.super6.di.modules.AuthActivityModule_ProvidesGetLongLivedTokenSetFromAuthCodeUseCaseFactory;
import com.telretra.super6.di.modules.AuthActivityModule_ProvidesRefreshTokenUseCaseFactory;
import com.telretra.super6.di.modules.AuthModule_ProvideAuthenticationLocalDataSourceFactory;
import com.telretra.super6.di.modules.AuthModule_ProvideAuthenticationRepositoryFactory;
import com.telretra.super6.di.modules.AuthModule_ProvideSSOAuthenticationLocalDataSourceFactory;
import com.telretra.super6.di.modules.AuthModule_SsoQuickLoginControllerFactory;
import com.telretra.super6.di.modules.AuthParamsModule;
import com.telretra.super6.di.modules.AuthParamsModule_ProvideAuthClientIdProviderFactory;
import com.telretra.super6.di.modules.AuthParamsModule_ProvideAuthCodeChallengeGeneratorFactory;
import com.telretra.super6.di.modules.AuthParamsModule_ProvideAuthCodeVerifierGeneratorFactory;
import com.telretra.super6.di.modules.AuthParamsModule_ProvideAuthStateGeneratorFactory;
import com.telretra.super6.di.modules.AuthParamsModule_ProvideAuthUrlProviderFactory;
import com.telretra.super6.di.modules.AuthServicesModule;
import com.telretra.super6.di.modules.AuthServicesModule_ProvideAuthenticationRetrofitFactory;
import com.telretra.super6.di.modules.AuthServicesModule_ProvideIdentitySSORetrofitFactory;
import com.telretra.super6.di.modules.AuthServicesModule_ProvideSSOOneTimeTokenServiceFactory;
import com.telretra.super6.di.modules.AuthServicesModule_ProvideSSOPinHashServiceFactory;
import com.telretra.super6.di.modules.AuthServicesModule_ProvideSSOPinLoginServiceFactory;
import com.telretra.super6.di.modules.AuthServicesModule_ProvideTransferServiceFactory;
import com.telretra.super6.di.modules.AuthServicesModule_ProvideTransferServiceRetrofitFactory;
import com.telretra.super6.di.modules.AuthServicesModule_ProvidesAuthenticationServiceFactory;
import com.telretra.super6.di.modules.BiometricModule;
import com.telretra.super6.di.modules.BiometricModule_ProvideBiometricManagerFactory;
import com.telretra.super6.di.modules.BiometricModule_ProvideBiometricUtilsFactory;
import com.telretra.super6.di.modules.BiometricModule_ProvideBiometricsOSRequirementVerifierFactory;
import com.telretra.super6.di.modules.CommonActivityModule;
import com.telretra.super6.di.modules.CommonActivityModule_ProvideNewTabChromeClientFactory;
import com.telretra.super6.di.modules.CommonActivityModule_ProvideWebViewClientHelperFactory;
import com.telretra.super6.di.modules.ConcurrencyModule;
import com.telretra.super6.di.modules.ConcurrencyModule_ProvideSingleThreadDispatcherFactory;
import com.telretra.super6.di.modules.ConcurrencyModule_ProvideStrictModeThreadPolicyBuilderFactory;
import com.telretra.super6.di.modules.ConcurrencyModule_ProvideStrictModeVmPolicyBuilderFactory;
import com.telretra.super6.di.modules.CookieModule;
import com.telretra.super6.di.modules.CookieModule_ProvideCookieConsentMonitorFactory;
import com.telretra.super6.di.modules.CookieModule_ProvideFunctionalityConsentVerifierFactory;
import com.telretra.super6.di.modules.CookieModule_ProvideOTPublishersHeadlessSDKFactory;
import com.telretra.super6.di.modules.CookieModule_ProvideOneTrustAppConfigurationFactory;
import com.telretra.super6.di.modules.CookieModule_ProvideOneTrustCookieConsentBroadcastReceiverFactory;
import com.telretra.super6.di.modules.CookieModule_ProvidePerfConsentVerifierFactory;
import com.telretra.super6.di.modules.FirebaseModule;
import com.telretra.super6.di.modules.FirebaseModule_ProvideFirebaseAnalyticsConfigurationFactory;
import com.telretra.super6.di.modules.FirebaseModule_ProvideFirebaseCAnalyticsInstanceFactory;
import com.telretra.super6.di.modules.FirebaseModule_ProvideFirebaseCrashlyticsApplicationConfigurationFactory;
import com.telretra.super6.di.modules.FirebaseModule_ProvideFirebaseCrashlyticsInstanceFactory;
import com.telretra.super6.di.modules.FirebaseModule_ProvideFirebasePerformanceApplicationConfigurationFactory;
import com.telretra.super6.di.modules.FirebaseModule_ProvideFirebasePerformanceInstanceFactory;
import com.telretra.super6.di.modules.KeystoreModule;
import com.telretra.super6.di.modules.KeystoreModule_ProvideKeystoreUtilsFactory;
import com.telretra.super6.di.modules.KeystoreModule_ProvideSBGKeyStoreFactory;
import com.telretra.super6.di.modules.LocationActivityModule;
import com.telretra.super6.di.modules.LocationActivityModule_ProvideLocationViewModelFactoryFactory;
import com.telretra.super6.di.modules.LocationActivityModule_ProvideWebviewRequirementVerifierFactory;
import com.telretra.super6.di.modules.LocationModule;
import com.telretra.super6.di.modules.LocationModule_ProvideGeocoderFactory;
import com.telretra.super6.di.modules.LocationModule_ProvideLocationEligibilityVerifierFactory;
import com.telretra.super6.di.modules.LocationModule_ProvideLocationToAddressesMapperFactory;
import com.telretra.super6.di.modules.MainActivityModule;
import com.telretra.super6.di.modules.MainActivityModule_ProvideGetProductLinkUseCaseFactory;
import com.telretra.super6.di.modules.MainActivityModule_ProvideGetTokenSetUseCaseFactory;
import com.telretra.super6.di.modules.MainActivityModule_ProvideMainViewModelFactoryFactory;
import com.telretra.super6.di.modules.MainActivityModule_ProvideMainWebViewClientFactory;
import com.telretra.super6.di.modules.MainActivityModule_ProvideNativeJsBridgeFactory;
import com.telretra.super6.di.modules.MainActivityModule_ProvideOAuthControllerFactory;
import com.telretra.super6.di.modules.MainActivityModule_ProvideRemoteMigrationStatusFactory;
import com.telretra.super6.di.modules.MainActivityModule_ProvideSSOControllerFactory;
import com.telretra.super6.di.modules.MainActivityModule_ProvideWebStorageFactory;
import com.telretra.super6.di.modules.MyAccountActivityModule;
import com.telretra.super6.di.modules.MyAccountActivityModule_ProvideAccountJsBridgeFactory;
import com.telretra.super6.di.modules.MyAccountActivityModule_ProvideAuthWebViewClientFactory;
import com.telretra.super6.di.modules.MyAccountActivityModule_ProvideMyAccountUrlProviderFactory;
import com.telretra.super6.di.modules.NavigationModule;
import com.telretra.super6.di.modules.NavigationModule_ProvideNavigatorFactory;
import com.telretra.super6.di.modules.NetworkModule;
import com.telretra.super6.di.modules.NetworkModule_ProvideAndroidConnectivityManagerFactory;
import com.telretra.super6.di.modules.NetworkModule_ProvideCookieManagerFactory;
import com.telretra.super6.di.modules.NetworkModule_ProvideNetworkRequestBuilderFactory;
import com.telretra.super6.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.telretra.super6.di.modules.NetworkModule_ProvideOkHttpClientProviderFactory;
import com.telretra.super6.di.modules.NetworkModule_ProvidesConnectivityManagerFactory;
import com.telretra.super6.di.modules.SignInActivityModule;
import com.telretra.super6.di.modules.SignInActivityModule_ProvideAuthWebViewClientFactory;
import com.telretra.super6.di.modules.StorageModule;
import com.telretra.super6.di.modules.StorageModule_ProvideAppConfigStoreFactory;
import com.telretra.super6.di.modules.StorageModule_ProvideApplicationSettingsStoreFactory;
import com.telretra.super6.di.modules.StorageModule_ProvideLegacyStoreFactory;
import com.telretra.super6.di.modules.StorageModule_ProvideSecureSharedPreferencesFactory;
import com.telretra.super6.di.modules.StorageModule_ProvideUserStoreFactory;
import com.telretra.super6.di.modules.UAModule;
import com.telretra.super6.di.modules.UAModule_ProvideUaConfigFactory;
import com.telretra.super6.domain.CookieConsentMonitor;
import com.telretra.super6.domain.appconfig.GetAppConfigUseCase;
import com.telretra.super6.domain.auth.GetProductLinkUseCase;
import com.telretra.super6.domain.auth.GetTokenSetFromAuthCodeUseCase;
import com.telretra.super6.domain.auth.GetTokenSetUseCase;
import com.telretra.super6.domain.auth.GetTransferTokenUseCase;
import com.telretra.super6.domain.auth.LegacyCredentialsRequirementVerifier;
import com.telretra.super6.domain.auth.RefreshTokenUseCase;
import com.telretra.super6.domain.auth.SignOutUseCase;
import com.telretra.super6.domain.auth.UserSecuredSessionVerifier;
import com.telretra.super6.helpers.AddressLookupAPI;
import com.telretra.super6.helpers.ConnectivityManager;
import com.telretra.super6.helpers.CookieHelper;
import com.telretra.super6.helpers.LocationVerifier;
import com.telretra.super6.ui.AppConfigBannerRouter;
import com.telretra.super6.ui.AuthViewModelFactory;
import com.telretra.super6.ui.BiometricSettingsViewModel;
import com.telretra.super6.ui.BiometricSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telretra.super6.ui.LegacyJSBridge;
import com.telretra.super6.ui.LocationViewModelFactory;
import com.telretra.super6.ui.MainViewModelFactory;
import com.telretra.super6.ui.activities.BiometricSettingsActivity;
import com.telretra.super6.ui.activities.BiometricSettingsActivity_MembersInjector;
import com.telretra.super6.ui.activities.LocationActivity;
import com.telretra.super6.ui.activities.LocationActivity_MembersInjector;
import com.telretra.super6.ui.activities.MainActivity;
import com.telretra.super6.ui.activities.MainActivity_MembersInjector;
import com.telretra.super6.ui.activities.MyAccountActivity;
import com.telretra.super6.ui.activities.MyAccountActivity_MembersInjector;
import com.telretra.super6.ui.activities.ServiceBannerActivity;
import com.telretra.super6.ui.activities.SignInRegActivity;
import com.telretra.super6.ui.activities.SignInRegActivity_MembersInjector;
import com.telretra.super6.utility.JsonObjectToHashMapMapper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Entry point holding only static members; all component implementations are nested private
 * classes, so outside code can reach the graph only through builder() and the interfaces those
 * classes implement.
 */
public final class DaggerSuper6Application_HiltComponents_SingletonC {
    /**
     * Private so the holder class itself is never instantiated; the component objects are the
     * nested implementations instead.
     */
    private DaggerSuper6Application_HiltComponents_SingletonC() {
    }

    /**
     * Returns a fresh Builder each call, so two calls can build two independent singleton graphs
     * that share no cached objects.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Component for a view created inside a fragment; it keeps references to all four ancestor
     * components so bindings from any outer scope stay reachable, and declares no bindings of its
     * own here.
     */
    private static final class ViewWithFragmentCImpl extends Super6Application_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        /**
         * Self reference kept alongside the ancestors so any nested helper could pass this
         * component down the same way the other components pass theirs.
         */
        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        /**
         * Only the ancestor references are stored; the view argument reaches this constructor
         * because the builder requires one before build() succeeds.
         */
        private ViewWithFragmentCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Collects the view for a fragment-hosted view component; the ancestor components are fixed
     * when the fragment component creates this builder.
     */
    private static final class ViewWithFragmentCBuilder implements Super6Application_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // Rejects null right away with a NullPointerException, so a null view fails at the
            // call site rather than later inside build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Super6Application_HiltComponents.ViewWithFragmentC build() {
            // Fails with an IllegalStateException when view() was never called, which is the only
            // required input for this component.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Per-view-model component: it exposes a map from view model class name to a provider, which
     * the activity's view model factory consults when a screen asks for a view model by class.
     */
    private static final class ViewModelCImpl extends Super6Application_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Assigned in initialize() from the constructor, so it is non-null by the time the map
         * below can be requested.
         */
        private Provider<BiometricSettingsViewModel> biometricSettingsViewModelProvider;

        private ViewModelCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            // The saved state handle and lifecycle are passed through for bindings that might need
            // them; the only binding set up here reads neither.
            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
                                final ViewModelLifecycle viewModelLifecycleParam) {
            // Not wrapped in DoubleCheck, so every get() builds a new BiometricSettingsViewModel;
            // holding on to a single instance is left to whatever stores the view model after the
            // factory creates it.
            this.biometricSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
        }

        @Override
        public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Keyed by the fully qualified class name string; this key must match the one returned
            // by getViewModelKeys() in the activity component, or the lookup for this view model
            // finds no provider. The raw cast widens Provider of the concrete type to Provider of
            // ViewModel, which holds because the value really is a ViewModel subtype.
            return ImmutableMap.<String, javax.inject.Provider<ViewModel>>of("com.telretra.super6.ui.BiometricSettingsViewModel", ((Provider) (biometricSettingsViewModelProvider)));
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // Empty because no view model in this graph takes assisted arguments; every entry
            // comes from the regular map above.
            return ImmutableMap.<String, Object>of();
        }

        @SuppressWarnings("unchecked")
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Fixed at construction; the only id used for view models is 0.
             */
            private final int id;

            SwitchingProvider(
                    SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Reads the parent singleton's providers at get() time, not at construction, so
                // the singleton must be fully initialised before any view model is requested,
                // which its constructor guarantees.
                switch (id) {
                    case 0:
                        // Combines a freshly built OS biometrics verifier with the singleton
                        // quick-login controller and the singleton token data store, so every
                        // settings view model shares those two objects but gets its own verifier.
                        return (T) new BiometricSettingsViewModel(singletonCImpl.biometricsOSRequirementVerifier(), singletonCImpl.ssoQuickLoginControllerProvider.get(), singletonCImpl.provideSSOAuthenticationLocalDataSourceProvider.get());

                    default:
                        // Any id other than 0 is a wiring mistake; throwing AssertionError with
                        // the id makes the bad value show up in the stack trace.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Collects the two required inputs for a view model component; a new builder is made each time
     * the activity asks for one, so no state leaks between view models.
     */
    private static final class ViewModelCBuilder implements Super6Application_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                                  ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Null is rejected here with a NullPointerException; a missing call is caught
            // separately in build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public Super6Application_HiltComponents.ViewModelC build() {
            // Both inputs are mandatory; whichever was never set makes build() fail with an
            // IllegalStateException naming that type, checked in this order.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Component for a view attached directly to an activity; it only stores its ancestors and
     * defines no bindings of its own.
     */
    private static final class ViewCImpl extends Super6Application_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Builder for an activity-hosted view component, created by the activity component with its
     * ancestors already fixed.
     */
    private static final class ViewCBuilder implements Super6Application_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                             ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Super6Application_HiltComponents.ViewC build() {
            // The view must have been supplied through view(); otherwise this fails with an
            // IllegalStateException before any component is created.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Root of the graph and owner of every application-wide object: it keeps one instance of each
     * module and a set of DoubleCheck-wrapped providers, so each of those bindings is created at
     * most once for the life of this component, while the private helper methods below build
     * short-lived objects on each call.
     */
    private static final class SingletonCImpl extends Super6Application_HiltComponents.SingletonC {
        /**
         * Module instances are final and set once in the constructor; every factory call that
         * needs module configuration reads these same objects.
         */
        private final AppConfigModule appConfigModule;

        private final AppModule appModule;

        private final ConcurrencyModule concurrencyModule;

        private final UAModule uAModule;

        private final ApplicationContextModule applicationContextModule;

        private final StorageModule storageModule;

        private final KeystoreModule keystoreModule;

        private final AuthServicesModule authServicesModule;

        private final NetworkModule networkModule;

        private final AuthParamsModule authParamsModule;

        private final LocationModule locationModule;

        private final BiometricModule biometricModule;

        private final AppsFlyerModule appsFlyerModule;

        private final FirebaseModule firebaseModule;

        private final CookieModule cookieModule;

        /**
         * Self reference passed to each SwitchingProvider so the providers can call back into this
         * component's helper methods and fields.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Each Provider field is memoized through DoubleCheck in initialize(), so its first get()
         * builds the object and later calls return that same instance across all activities.
         */
        private Provider<ConnectivityManager> providesConnectivityManagerProvider;

        private Provider<MutableLiveData<Unit>> provideAppBackgroundLiveDataProvider;

        private Provider<Application.ActivityLifecycleCallbacks> provideActivityLifecycleCallbacksProxyProvider;

        private Provider<OTPublishersHeadlessSDK> provideOTPublishersHeadlessSDKProvider;

        private Provider<MutableLiveData<JSONObject>> provideAppsFlyerEventLiveDataProvider;

        private Provider<JsonObjectToHashMapMapper> provideAppsFlyerValueMapperProvider;

        private Provider<ApplicationConfiguration> provideAppsFlyerAppConfigurationProvider;

        private Provider<ISBGKeyStore> provideSBGKeyStoreProvider;

        private Provider<KeystoreUtils> provideKeystoreUtilsProvider;

        private Provider<AuthenticationLocalDataSource> provideAuthenticationLocalDataSourceProvider;

        private Provider<BiometricUtils> provideBiometricUtilsProvider;

        private Provider<LocationVerifier> provideLocationEligibilityVerifierProvider;

        private Provider<AppConfigBannerRouter> provideAppConfigBannerRouterProvider;

        /**
         * The single shared HTTP client; every Retrofit built by this component takes it from
         * here, so all network services share one client and its configuration.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

        private Provider<CookieConsentMonitor> provideCookieConsentMonitorProvider;

        private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

        private Provider<ApplicationSettings> provideApplicationSettingsProvider;

        private Provider<SSOTokenLocalDataStore> provideSSOAuthenticationLocalDataSourceProvider;

        /**
         * Shared quick-login controller; the settings view model, the main controllers and the
         * sign-in view model factory all receive this same instance.
         */
        private Provider<SSOQuickLogin> ssoQuickLoginControllerProvider;

        private Provider<LegacyJSBridge> provideLegacyAppsFlyerBridgeProvider;

        /**
         * Takes every module explicitly; Builder.build() replaces any module left unset with a
         * default instance, except the application context module, which must be supplied.
         */
        private SingletonCImpl(
                AppConfigModule appConfigModuleParam,
                AppModule appModuleParam,
                ApplicationContextModule applicationContextModuleParam,
                AppsFlyerModule appsFlyerModuleParam,
                AuthParamsModule authParamsModuleParam,
                AuthServicesModule authServicesModuleParam,
                BiometricModule biometricModuleParam,
                ConcurrencyModule concurrencyModuleParam,
                CookieModule cookieModuleParam,
                FirebaseModule firebaseModuleParam,
                KeystoreModule keystoreModuleParam,
                LocationModule locationModuleParam,
                NetworkModule networkModuleParam,
                StorageModule storageModuleParam,
                UAModule uAModuleParam) {
            // Module fields are assigned before initialize() runs so that, by the time any
            // provider is first used, every module it reads is already present.
            this.networkModule = networkModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.appModule = appModuleParam;
            this.appConfigModule = appConfigModuleParam;
            this.concurrencyModule = concurrencyModuleParam;
            this.cookieModule = cookieModuleParam;
            this.appsFlyerModule = appsFlyerModuleParam;
            this.firebaseModule = firebaseModuleParam;
            this.storageModule = storageModuleParam;
            this.keystoreModule = keystoreModuleParam;
            this.biometricModule = biometricModuleParam;
            this.locationModule = locationModuleParam;
            this.authServicesModule = authServicesModuleParam;
            this.authParamsModule = authParamsModuleParam;
            this.uAModule = uAModuleParam;

            // All providers are created here, inside the constructor, so none can be asked for an
            // object before the whole set of fields exists.
            initialize(appConfigModuleParam, appModuleParam, applicationContextModuleParam, appsFlyerModuleParam, authParamsModuleParam, authServicesModuleParam, biometricModuleParam, concurrencyModuleParam, cookieModuleParam, firebaseModuleParam, keystoreModuleParam, locationModuleParam, networkModuleParam, storageModuleParam, uAModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppConfigModule appConfigModuleParam,
                                final AppModule appModuleParam,
                                final ApplicationContextModule applicationContextModuleParam,
                                final AppsFlyerModule appsFlyerModuleParam,
                                final AuthParamsModule authParamsModuleParam,
                                final AuthServicesModule authServicesModuleParam,
                                final BiometricModule biometricModuleParam,
                                final ConcurrencyModule concurrencyModuleParam,
                                final CookieModule cookieModuleParam,
                                final FirebaseModule firebaseModuleParam,
                                final KeystoreModule keystoreModuleParam,
                                final LocationModule locationModuleParam,
                                final NetworkModule networkModuleParam,
                                final StorageModule storageModuleParam,
                                final UAModule uAModuleParam) {
            // Creating a provider builds nothing yet; the wrapped SwitchingProvider runs its case
            // only on the first get(), and DoubleCheck caches that result with locking so
            // concurrent first calls still see one instance.
            this.providesConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            // Id 2 is assigned before id 1 because case 1 reaches
            // provideAppBackgroundLiveDataProvider through the lifecycle observer set; ids
            // describe the case to run, not the order of assignment.
            this.provideAppBackgroundLiveDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            this.provideActivityLifecycleCallbacksProxyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            this.provideOTPublishersHeadlessSDKProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
            this.provideAppsFlyerEventLiveDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
            this.provideAppsFlyerValueMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
            // Assigned after ids 5 and 6 because case 4 reads both of those providers when it
            // first builds the app configuration.
            this.provideAppsFlyerAppConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            this.provideSBGKeyStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
            this.provideKeystoreUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            // Follows the keystore providers (ids 8 and 9) since case 7 reads them through
            // iSecureSharedPreferences() and provideKeystoreUtilsProvider.
            this.provideAuthenticationLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            this.provideBiometricUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
            this.provideLocationEligibilityVerifierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
            // The HTTP client (14) and the config repository (13) are assigned before the banner
            // router (12), matching the chain router needs repository, repository needs Retrofit,
            // Retrofit needs client.
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
            this.provideAppConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
            this.provideAppConfigBannerRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            this.provideCookieConsentMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
            this.provideAuthenticationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
            this.provideApplicationSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
            // The SSO token store (18) and quick-login controller (19) are only read by view
            // models and activity bindings, all of which exist after this constructor returns.
            this.provideSSOAuthenticationLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
            this.ssoQuickLoginControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
            // Last provider to be assigned; it shares the event live data instance from id 5 with
            // the app configuration built by id 4.
            this.provideLegacyAppsFlyerBridgeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
        }

        @Override
        public void injectSuper6Application(Super6Application super6Application) {
            injectSuper6Application2(super6Application);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns an empty set, so no module contributes a value for this flag.
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call yields a new builder bound to this singleton, so every retained activity
            // component starts with its own cache.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Services get a component that only references this singleton; nothing else is bound
            // at service scope.
            return new ServiceCBuilder(singletonCImpl);
        }

        private Super6Application injectSuper6Application2(Super6Application instance) {
            // Fields are injected one after another in this order, and some calls, such as the
            // configuration set, build their objects right here, so any memoized provider they
            // touch is initialised during application injection if not already.
            Super6Application_MembersInjector.injectConnectivityManager(instance, providesConnectivityManagerProvider.get());
            Super6Application_MembersInjector.injectActivityLifecycleCallbacksProxy(instance, provideActivityLifecycleCallbacksProxyProvider.get());
            // A fresh set of configuration objects is built for this injection; only the one taken
            // from provideAppsFlyerAppConfigurationProvider is a shared singleton.
            Super6Application_MembersInjector.injectApplicationPostCreateConfigurations(instance, setOfApplicationConfiguration());
            // Built outside the configuration set, so it is handed to the application as its own
            // field rather than as one more element of the set.
            Super6Application_MembersInjector.injectOneTrustApplicationConfiguration(instance, oneTrustApplicationConfigApplicationConfiguration());
            Super6Application_MembersInjector.injectAuthenticationLocalDataSource(instance, provideAuthenticationLocalDataSourceProvider.get());
            return instance;
        }

        /**
         * ImmutableSet keeps argument order for iteration and drops an element equal to an earlier
         * one, so with six distinct configurations the set holds six items, strict mode first and
         * analytics last.
         */
        private Set<ApplicationConfiguration> setOfApplicationConfiguration() {
            return ImmutableSet.<ApplicationConfiguration>of(provideStrictModeAppConfiguration(), provideNewRelicConfiguration(), provideAppsFlyerAppConfigurationProvider.get(), provideFirebaseCrashlyticsApplicationConfiguration(), provideFirebasePerformanceApplicationConfiguration(), provideFirebaseAnalyticsConfiguration());
        }

        private ApplicationConfiguration provideStrictModeAppConfiguration() {
            // Gets new thread and VM policy builders plus the debuggable flag on every call;
            // nothing here is cached.
            return AppModule_ProvideStrictModeAppConfigurationFactory.provideStrictModeAppConfiguration(appModule, ConcurrencyModule_ProvideStrictModeThreadPolicyBuilderFactory.provideStrictModeThreadPolicyBuilder(concurrencyModule), ConcurrencyModule_ProvideStrictModeVmPolicyBuilderFactory.provideStrictModeVmPolicyBuilder(concurrencyModule), AppModule_ProvideDebuggableFactory.provideDebuggable(appModule));
        }

        private ApplicationConfiguration provideNewRelicConfiguration() {
            // Receives a newly built functionality consent verifier, which itself wraps the single
            // shared consent SDK from provider id 3.
            return AppModule_ProvideNewRelicConfigurationFactory.provideNewRelicConfiguration(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), functionalityConsentVerifier());
        }

        private FunctionalityConsentVerifier functionalityConsentVerifier() {
            // Each call builds a new verifier, but all of them read the same consent SDK instance,
            // so consent decisions stay consistent across the configurations that use them.
            return CookieModule_ProvideFunctionalityConsentVerifierFactory.provideFunctionalityConsentVerifier(cookieModule, provideOTPublishersHeadlessSDKProvider.get());
        }

        private ApplicationConfiguration provideFirebaseCrashlyticsApplicationConfiguration() {
            // Crashlytics setup is gated by the functionality consent verifier, while performance
            // and analytics setups below use the performance consent verifier.
            return FirebaseModule_ProvideFirebaseCrashlyticsApplicationConfigurationFactory.provideFirebaseCrashlyticsApplicationConfiguration(firebaseModule, FirebaseModule_ProvideFirebaseCrashlyticsInstanceFactory.provideFirebaseCrashlyticsInstance(firebaseModule), functionalityConsentVerifier(), AppModule_ProvideDebuggableFactory.provideDebuggable(appModule));
        }

        private ApplicationConfiguration provideFirebasePerformanceApplicationConfiguration() {
            // The argument order differs from the Crashlytics call: consent verifier first, then
            // the instance, then the debuggable flag.
            return FirebaseModule_ProvideFirebasePerformanceApplicationConfigurationFactory.provideFirebasePerformanceApplicationConfiguration(firebaseModule, perfConsentVerifier(), FirebaseModule_ProvideFirebasePerformanceInstanceFactory.provideFirebasePerformanceInstance(firebaseModule), AppModule_ProvideDebuggableFactory.provideDebuggable(appModule));
        }

        private PerfConsentVerifier perfConsentVerifier() {
            // Like the functionality verifier, a new object per call over the shared consent SDK;
            // also used by provider id 4.
            return CookieModule_ProvidePerfConsentVerifierFactory.providePerfConsentVerifier(cookieModule, provideOTPublishersHeadlessSDKProvider.get());
        }

        private ApplicationConfiguration provideFirebaseAnalyticsConfiguration() {
            // Gets its analytics instance from firebaseAnalytics(), which calls the module with
            // the application context each time.
            return FirebaseModule_ProvideFirebaseAnalyticsConfigurationFactory.provideFirebaseAnalyticsConfiguration(firebaseModule, perfConsentVerifier(), firebaseAnalytics(), AppModule_ProvideDebuggableFactory.provideDebuggable(appModule));
        }

        private FirebaseAnalytics firebaseAnalytics() {
            return FirebaseModule_ProvideFirebaseCAnalyticsInstanceFactory.provideFirebaseCAnalyticsInstance(firebaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private OneTrustCookieConsentBroadcastReceiver oneTrustCookieConsentBroadcastReceiver() {
            // Built anew each time the OneTrust configuration below is built, which happens once
            // per application injection.
            return CookieModule_ProvideOneTrustCookieConsentBroadcastReceiverFactory.provideOneTrustCookieConsentBroadcastReceiver(cookieModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private ApplicationConfiguration oneTrustApplicationConfigApplicationConfiguration() {
            // Pairs the application context with its own broadcast receiver instance, so the
            // receiver belongs to this configuration alone.
            return CookieModule_ProvideOneTrustAppConfigurationFactory.provideOneTrustAppConfiguration(cookieModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), oneTrustCookieConsentBroadcastReceiver());
        }

        private android.net.ConnectivityManager connectivityManager() {
            // The platform connectivity service, distinct from the app's own ConnectivityManager
            // type that provider id 0 wraps around it.
            return NetworkModule_ProvideAndroidConnectivityManagerFactory.provideAndroidConnectivityManager(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private Set<ApplicationLifecycleObserver> setOfApplicationLifecycleObserver() {
            // A one-element set; the lifecycle callbacks proxy in case 1 receives this set, so
            // adding observers means adding elements here.
            return ImmutableSet.<ApplicationLifecycleObserver>of(provideApplicationLifecycleConsoleLogger());
        }

        private ApplicationLifecycleObserver provideApplicationLifecycleConsoleLogger() {
            // Uses the shared background live data, so the logger and the banner router (case 12)
            // observe the same instance.
            return AppModule_ProvideApplicationLifecycleConsoleLoggerFactory.provideApplicationLifecycleConsoleLogger(appModule, provideAppBackgroundLiveDataProvider.get());
        }

        private SharedPreferences legacyStoreSharedPreferences() {
            // Each of the three store helpers calls its own module method with the application
            // context; which preferences file each opens is decided inside StorageModule.
            return StorageModule_ProvideLegacyStoreFactory.provideLegacyStore(storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private SharedPreferences userStoreSharedPreferences() {
            return StorageModule_ProvideUserStoreFactory.provideUserStore(storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private ISecureSharedPreferences iSecureSharedPreferences() {
            // Wraps the legacy preferences with the single shared keystore from provider id 8, so
            // encrypted reads and writes all go through one keystore object.
            return StorageModule_ProvideSecureSharedPreferencesFactory.provideSecureSharedPreferences(storageModule, legacyStoreSharedPreferences(), provideSBGKeyStoreProvider.get());
        }

        private Geocoder geocoder() {
            // Locale comes from AppModule on each call, so the geocoder is built for whatever
            // locale that method returns at the time.
            return LocationModule_ProvideGeocoderFactory.provideGeocoder(locationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), AppModule_ProvideLocaleFactory.provideLocale(appModule));
        }

        private AddressLookupAPI addressLookupAPI() {
            // Runs lookups with the single-thread dispatcher from ConcurrencyModule; it is only
            // called while building the memoized location verifier, so in practice one instance
            // exists.
            return LocationModule_ProvideLocationToAddressesMapperFactory.provideLocationToAddressesMapper(locationModule, geocoder(), ConcurrencyModule_ProvideSingleThreadDispatcherFactory.provideSingleThreadDispatcher(concurrencyModule));
        }

        private Super6OkHttpClientProvider super6OkHttpClientProvider() {
            // Only read by case 14, so this configured provider feeds the one shared OkHttpClient
            // and is not kept afterwards.
            return NetworkModule_ProvideOkHttpClientProviderFactory.provideOkHttpClientProvider(networkModule, AppModule_ProvideDebuggableFactory.provideDebuggable(appModule));
        }

        private Retrofit appConfigServiceRetrofitRetrofit() {
            // A new Retrofit is built per call, but it always wraps the shared HTTP client.
            return AppConfigModule_ProvideAppConfigServiceRetrofitFactory.provideAppConfigServiceRetrofit(appConfigModule, provideOkHttpClientProvider.get());
        }

        private AppConfigApi appConfigApi() {
            // Called while case 13 builds the memoized repository, so the API object is
            // effectively created once.
            return AppConfigModule_ProvidesAppConfigApiFactory.providesAppConfigApi(appConfigModule, appConfigServiceRetrofitRetrofit());
        }

        private SharedPreferences appConfigStoreSharedPreferences() {
            return StorageModule_ProvideAppConfigStoreFactory.provideAppConfigStore(storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private AppConfigLocalDataSource appConfigLocalDataSource() {
            // Also called directly by the sign-in view model factory, so that factory gets its own
            // local data source over the same app config store rather than the one held by the
            // repository.
            return AppConfigModule_ProvideAppConfigLocalDataSourceFactory.provideAppConfigLocalDataSource(appConfigModule, appConfigStoreSharedPreferences());
        }

        private GetAppConfigUseCase getAppConfigUseCase() {
            // Reads the shared repository, so every use case built here fetches and caches
            // configuration through one repository.
            return AppConfigModule_ProvideGetAppConfigUseCaseFactory.provideGetAppConfigUseCase(appConfigModule, provideAppConfigRepositoryProvider.get(), ConcurrencyModule_ProvideSingleThreadDispatcherFactory.provideSingleThreadDispatcher(concurrencyModule));
        }

        private Retrofit authServiceRetrofitRetrofit() {
            // Each call makes a new authentication Retrofit on the shared client; it is used only
            // when case 16 builds the repository.
            return AuthServicesModule_ProvideAuthenticationRetrofitFactory.provideAuthenticationRetrofit(authServicesModule, provideOkHttpClientProvider.get());
        }

        private AuthenticationService authenticationService() {
            // Turns the authentication Retrofit into the service interface handed to the
            // repository in case 16.
            return AuthServicesModule_ProvidesAuthenticationServiceFactory.providesAuthenticationService(authServicesModule, authServiceRetrofitRetrofit());
        }

        private Retrofit transferServiceRetrofitRetrofit() {
            // Separate Retrofit for the transfer service, also on the shared client; its base
            // configuration comes from AuthServicesModule.
            return AuthServicesModule_ProvideTransferServiceRetrofitFactory.provideTransferServiceRetrofit(authServicesModule, provideOkHttpClientProvider.get());
        }

        private TransferService transferService() {
            // Consumed only by case 16 together with the authentication service, the client id
            // provider and the local data source.
            return AuthServicesModule_ProvideTransferServiceFactory.provideTransferService(authServicesModule, transferServiceRetrofitRetrofit());
        }

        private BiometricManager biometricManager() {
            return BiometricModule_ProvideBiometricManagerFactory.provideBiometricManager(biometricModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private BiometricsOSRequirementVerifier biometricsOSRequirementVerifier() {
            // Rebuilt, with a new biometric manager, on every call; it is passed to the settings
            // view model, the client id provider and both main controllers.
            return BiometricModule_ProvideBiometricsOSRequirementVerifierFactory.provideBiometricsOSRequirementVerifier(biometricModule, biometricManager());
        }

        private AuthClientIdProvider authClientIdProvider() {
            // The client id choice depends on the biometrics verifier, so the client id provider
            // is built from a fresh verifier each time.
            return AuthParamsModule_ProvideAuthClientIdProviderFactory.provideAuthClientIdProvider(authParamsModule, biometricsOSRequirementVerifier());
        }

        private CookieHelper cookieHelper() {
            // Combines the platform cookie manager from NetworkModule with the user store
            // preferences; a new helper is made for each activity field and use case that needs
            // one.
            return AppModule_ProvideCookieHelperFactory.provideCookieHelper(appModule, NetworkModule_ProvideCookieManagerFactory.provideCookieManager(networkModule), userStoreSharedPreferences());
        }

        private SharedPreferences applicationSettingsStoreSharedPreferences() {
            return StorageModule_ProvideApplicationSettingsStoreFactory.provideApplicationSettingsStore(storageModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private Retrofit identitySSORetrofitRetrofit() {
            // Shared base for the three identity SSO services below; each service call builds its
            // own Retrofit instance over the single HTTP client.
            return AuthServicesModule_ProvideIdentitySSORetrofitFactory.provideIdentitySSORetrofit(authServicesModule, provideOkHttpClientProvider.get());
        }

        private SSOPinHashService sSOPinHashService() {
            // Consumed by case 19 alongside the pin login service to build the quick-login
            // controller.
            return AuthServicesModule_ProvideSSOPinHashServiceFactory.provideSSOPinHashService(authServicesModule, identitySSORetrofitRetrofit());
        }

        private SSOPinLoginService sSOPinLoginService() {
            // Built from its own identity Retrofit, so it does not share a Retrofit object with
            // the pin hash service.
            return AuthServicesModule_ProvideSSOPinLoginServiceFactory.provideSSOPinLoginService(authServicesModule, identitySSORetrofitRetrofit());
        }

        private SSOOneTimeTokenService sSOOneTimeTokenService() {
            // Only the main SSO controller uses this one-time token service.
            return AuthServicesModule_ProvideSSOOneTimeTokenServiceFactory.provideSSOOneTimeTokenService(authServicesModule, identitySSORetrofitRetrofit());
        }

        private AuthParamsProvider authParamsProvider() {
            // Pulls a challenge generator, verifier generator and state generator from
            // AuthParamsModule on each call, plus a fresh client id provider, so sign-in
            // parameters are assembled anew for every sign-in view model factory.
            return AuthParamsModule_ProvideAuthUrlProviderFactory.provideAuthUrlProvider(authParamsModule, AuthParamsModule_ProvideAuthCodeChallengeGeneratorFactory.provideAuthCodeChallengeGenerator(authParamsModule), AuthParamsModule_ProvideAuthCodeVerifierGeneratorFactory.provideAuthCodeVerifierGenerator(authParamsModule), AuthParamsModule_ProvideAuthStateGeneratorFactory.provideAuthStateGenerator(authParamsModule), authClientIdProvider());
        }

        /**
         * Same single-class, id-dispatch pattern as the view model switch: one class serves all 21
         * singleton bindings, and the memoization comes from the DoubleCheck wrapper, not from
         * this class.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Ids 0 through 20 must each match the field they were paired with in
                // initialize(); because the cast to T is unchecked, pairing an id with the wrong
                // field would compile and fail only on use.
                switch (id) {
                    case 0:
                        // Wraps the platform connectivity service and a network request builder
                        // into the app's connectivity manager; the application, the main activity
                        // and the banner router share this result.
                        return (T) NetworkModule_ProvidesConnectivityManagerFactory.providesConnectivityManager(singletonCImpl.networkModule, singletonCImpl.connectivityManager(), NetworkModule_ProvideNetworkRequestBuilderFactory.provideNetworkRequestBuilder(singletonCImpl.networkModule));

                    case 1:
                        // The proxy gets the observer set built at this moment; observers added
                        // later in other ways do not reach it.
                        return (T) AppModule_ProvideActivityLifecycleCallbacksProxyFactory.provideActivityLifecycleCallbacksProxy(singletonCImpl.appModule, singletonCImpl.setOfApplicationLifecycleObserver());

                    case 2:
                        // Shared background live data; the console logger writes to it and the
                        // banner router reads it.
                        return (T) AppConfigModule_ProvideAppBackgroundLiveDataFactory.provideAppBackgroundLiveData(singletonCImpl.appConfigModule);

                    case 3:
                        // The single consent SDK instance, built with the application context;
                        // every consent verifier, the consent monitor and two activities use it.
                        return (T) CookieModule_ProvideOTPublishersHeadlessSDKFactory.provideOTPublishersHeadlessSDK(singletonCImpl.cookieModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 4:
                        // Reads the event live data (5) and value mapper (6) providers, so the app
                        // configuration and the legacy bridge in case 20 share the same event
                        // stream.
                        return (T) AppsFlyerModule_ProvideAppsFlyerAppConfigurationFactory.provideAppsFlyerAppConfiguration(singletonCImpl.appsFlyerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.perfConsentVerifier(), AppModule_ProvideDebuggableFactory.provideDebuggable(singletonCImpl.appModule), singletonCImpl.provideAppsFlyerEventLiveDataProvider.get(), singletonCImpl.provideAppsFlyerValueMapperProvider.get());

                    case 5:
                        return (T) AppsFlyerModule_ProvideAppsFlyerEventLiveDataFactory.provideAppsFlyerEventLiveData(singletonCImpl.appsFlyerModule);

                    case 6:
                        return (T) AppsFlyerModule_ProvideAppsFlyerValueMapperFactory.provideAppsFlyerValueMapper(singletonCImpl.appsFlyerModule);

                    case 7:
                        // Reads three stores (legacy, user and secure) and the shared keystore
                        // utilities; the secure store is built here and kept only inside this data
                        // source.
                        return (T) AuthModule_ProvideAuthenticationLocalDataSourceFactory.provideAuthenticationLocalDataSource(singletonCImpl.legacyStoreSharedPreferences(), singletonCImpl.userStoreSharedPreferences(), singletonCImpl.iSecureSharedPreferences(), singletonCImpl.provideKeystoreUtilsProvider.get());

                    case 8:
                        // No dependencies besides the keystore module, so the keystore object is
                        // built once and shared by the secure preferences and through them the
                        // authentication data source.
                        return (T) KeystoreModule_ProvideSBGKeyStoreFactory.provideSBGKeyStore(singletonCImpl.keystoreModule);

                    case 9:
                        return (T) KeystoreModule_ProvideKeystoreUtilsFactory.provideKeystoreUtils(singletonCImpl.keystoreModule);

                    case 10:
                        // Shared by the biometric settings activity and the main activity.
                        return (T) BiometricModule_ProvideBiometricUtilsFactory.provideBiometricUtils(singletonCImpl.biometricModule);

                    case 11:
                        // The address lookup inside is built once because this binding is
                        // memoized, so location checks reuse one geocoder.
                        return (T) LocationModule_ProvideLocationEligibilityVerifierFactory.provideLocationEligibilityVerifier(singletonCImpl.locationModule, singletonCImpl.addressLookupAPI());

                    case 12:
                        // Built from a force upgrade requirement, a fresh app config use case, the
                        // shared background live data and the shared connectivity manager; the
                        // location and main view model factories both receive this one router.
                        return (T) AppConfigModule_ProvideAppConfigBannerRouterFactory.provideAppConfigBannerRouter(singletonCImpl.appConfigModule, AppConfigModule_ProvideForceUpgradeRequirementFactory.provideForceUpgradeRequirement(singletonCImpl.appConfigModule), singletonCImpl.getAppConfigUseCase(), singletonCImpl.provideAppBackgroundLiveDataProvider.get(), singletonCImpl.providesConnectivityManagerProvider.get());

                    case 13:
                        // Combines the remote API and the local store, so cached config and
                        // fetched config meet in one repository.
                        return (T) AppConfigModule_ProvideAppConfigRepositoryFactory.provideAppConfigRepository(singletonCImpl.appConfigModule, singletonCImpl.appConfigApi(), singletonCImpl.appConfigLocalDataSource());

                    case 14:
                        // The only place the HTTP client is created; every Retrofit in this
                        // component uses this result.
                        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.super6OkHttpClientProvider());

                    case 15:
                        return (T) CookieModule_ProvideCookieConsentMonitorFactory.provideCookieConsentMonitor(singletonCImpl.cookieModule, singletonCImpl.provideOTPublishersHeadlessSDKProvider.get());

                    case 16:
                        // Joins the authentication and transfer services, client id, local data
                        // source, single-thread dispatcher and UA config; every activity-scoped
                        // auth use case reads this one repository.
                        return (T) AuthModule_ProvideAuthenticationRepositoryFactory.provideAuthenticationRepository(singletonCImpl.authenticationService(), singletonCImpl.transferService(), singletonCImpl.authClientIdProvider(), singletonCImpl.provideAuthenticationLocalDataSourceProvider.get(), ConcurrencyModule_ProvideSingleThreadDispatcherFactory.provideSingleThreadDispatcher(singletonCImpl.concurrencyModule), UAModule_ProvideUaConfigFactory.provideUaConfig(singletonCImpl.uAModule));

                    case 17:
                        return (T) AppModule_ProvideApplicationSettingsFactory.provideApplicationSettings(singletonCImpl.appModule, singletonCImpl.applicationSettingsStoreSharedPreferences());

                    case 18:
                        // Uses the user store and shared keystore utilities; the settings view
                        // model, both main controllers, the account activity and the sign-in
                        // factory share this token store.
                        return (T) AuthModule_ProvideSSOAuthenticationLocalDataSourceFactory.provideSSOAuthenticationLocalDataSource(singletonCImpl.userStoreSharedPreferences(), singletonCImpl.provideKeystoreUtilsProvider.get());

                    case 19:
                        // Builds the quick-login controller over the pin hash and pin login
                        // services with the user store preferences.
                        return (T) AuthModule_SsoQuickLoginControllerFactory.ssoQuickLoginController(singletonCImpl.sSOPinHashService(), singletonCImpl.sSOPinLoginService(), singletonCImpl.userStoreSharedPreferences());

                    case 20:
                        // Gives the legacy bridge the same event live data that the app
                        // configuration in case 4 uses.
                        return (T) AppsFlyerModule_ProvideLegacyAppsFlyerBridgeFactory.provideLegacyAppsFlyerBridge(singletonCImpl.appsFlyerModule, singletonCImpl.provideAppsFlyerEventLiveDataProvider.get());

                    default:
                        // Ids outside 0 to 20 mean a wiring mistake; the AssertionError carries
                        // the bad id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service-scoped component holding only the singleton; services get no bindings of their own.
     */
    private static final class ServiceCImpl extends Super6Application_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Requires a service before build(); checkNotNull rejects null when set, and build() rejects a
     * missing call.
     */
    private static final class ServiceCBuilder implements Super6Application_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public Super6Application_HiltComponents.ServiceC build() {
            // Fails with an IllegalStateException if service() was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Fragment component: it reuses the activity's view model factory wiring and creates builders
     * for views inside the fragment.
     */
    private static final class FragmentCImpl extends Super6Application_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                              Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity, so fragments see the same view model keys and create view
            // models through the same kind of builder as their host activity.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes this fragment component along, so views created inside a fragment keep the
            // whole ancestor chain.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }
    }

    /**
     * Builder for fragment components, created by the activity component with ancestors already
     * fixed.
     */
    private static final class FragmentCBuilder implements Super6Application_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public Super6Application_HiltComponents.FragmentC build() {
            // A missing fragment() call fails here with an IllegalStateException before any
            // component is created.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Public builder for the root component; each setter rejects null right away and stores the
     * module, and build() fills in defaults for any module left out.
     */
    public static final class Builder {
        private AppConfigModule appConfigModule;

        private AppModule appModule;

        private ApplicationContextModule applicationContextModule;

        private AppsFlyerModule appsFlyerModule;

        private AuthParamsModule authParamsModule;

        private AuthServicesModule authServicesModule;

        private BiometricModule biometricModule;

        private ConcurrencyModule concurrencyModule;

        private CookieModule cookieModule;

        private FirebaseModule firebaseModule;

        private KeystoreModule keystoreModule;

        private LocationModule locationModule;

        private NetworkModule networkModule;

        private StorageModule storageModule;

        private UAModule uAModule;

        private Builder() {
        }

        /**
         * Supplying a module replaces the default instance build() would create; the last call
         * wins if a setter is called more than once.
         */
        public Builder appConfigModule(AppConfigModule appConfigModule) {
            this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder appsFlyerModule(AppsFlyerModule appsFlyerModule) {
            this.appsFlyerModule = Preconditions.checkNotNull(appsFlyerModule);
            return this;
        }

        public Builder authParamsModule(AuthParamsModule authParamsModule) {
            this.authParamsModule = Preconditions.checkNotNull(authParamsModule);
            return this;
        }

        public Builder authServicesModule(AuthServicesModule authServicesModule) {
            this.authServicesModule = Preconditions.checkNotNull(authServicesModule);
            return this;
        }

        public Builder biometricModule(BiometricModule biometricModule) {
            this.biometricModule = Preconditions.checkNotNull(biometricModule);
            return this;
        }

        public Builder concurrencyModule(ConcurrencyModule concurrencyModule) {
            this.concurrencyModule = Preconditions.checkNotNull(concurrencyModule);
            return this;
        }

        public Builder cookieModule(CookieModule cookieModule) {
            this.cookieModule = Preconditions.checkNotNull(cookieModule);
            return this;
        }

        public Builder firebaseModule(FirebaseModule firebaseModule) {
            this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
            return this;
        }

        public Builder keystoreModule(KeystoreModule keystoreModule) {
            this.keystoreModule = Preconditions.checkNotNull(keystoreModule);
            return this;
        }

        public Builder locationModule(LocationModule locationModule) {
            this.locationModule = Preconditions.checkNotNull(locationModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder storageModule(StorageModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        public Builder uAModule(UAModule uAModule) {
            this.uAModule = Preconditions.checkNotNull(uAModule);
            return this;
        }

        /**
         * Checks and defaults modules in declaration order; only the application context module
         * has no default, so a build without it throws before any singleton is created.
         */
        public Super6Application_HiltComponents.SingletonC build() {
            // A null field here means the setter was never called, since the setters reject null
            // outright.
            if (appConfigModule == null) {
                this.appConfigModule = new AppConfigModule();
            }

            if (appModule == null) {
                this.appModule = new AppModule();
            }

            // Required because the context module has no default constructor path here; missing it
            // fails with an IllegalStateException.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);

            if (appsFlyerModule == null) {
                this.appsFlyerModule = new AppsFlyerModule();
            }

            if (authParamsModule == null) {
                this.authParamsModule = new AuthParamsModule();
            }

            if (authServicesModule == null) {
                this.authServicesModule = new AuthServicesModule();
            }

            if (biometricModule == null) {
                this.biometricModule = new BiometricModule();
            }

            if (concurrencyModule == null) {
                this.concurrencyModule = new ConcurrencyModule();
            }

            if (cookieModule == null) {
                this.cookieModule = new CookieModule();
            }

            if (firebaseModule == null) {
                this.firebaseModule = new FirebaseModule();
            }

            if (keystoreModule == null) {
                this.keystoreModule = new KeystoreModule();
            }

            if (locationModule == null) {
                this.locationModule = new LocationModule();
            }

            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }

            if (storageModule == null) {
                this.storageModule = new StorageModule();
            }

            if (uAModule == null) {
                this.uAModule = new UAModule();
            }

            // The constructor wires every provider without creating any provided object; real
            // construction waits for the first injection or get().
            return new SingletonCImpl(appConfigModule, appModule, applicationContextModule, appsFlyerModule, authParamsModule, authServicesModule, biometricModule, concurrencyModule, cookieModule, firebaseModule, keystoreModule, locationModule, networkModule, storageModule, uAModule);
        }
    }

    /**
     * Component that lasts across configuration changes of one activity; it only holds the
     * singleton, a memoized lifecycle object, and makes activity component builders.
     */
    private static final class ActivityRetainedCImpl extends Super6Application_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(
                SingletonCImpl singletonCImpl,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // Memoized so getActivityRetainedLifecycle() returns the same lifecycle object for the
            // life of this retained component.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new activity builder is made per call, but every resulting activity component
            // shares this retained component.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // First call builds the lifecycle object; later calls return the cached one.
            return provideActivityRetainedLifecycleProvider.get();
        }

        @SuppressWarnings("unchecked")
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Needs no module instance; the lifecycle factory method is static.
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Requires a saved state handle holder before build(); null is rejected in the setter.
     */
    private static final class ActivityRetainedCBuilder implements Super6Application_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public Super6Application_HiltComponents.ActivityRetainedC build() {
            // Throws IllegalStateException if no holder was set, so a retained component cannot
            // exist without one.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Per-activity component: it owns seven activity-level modules and injects each supported
     * activity by building its view model factories, web clients and controllers, mixing freshly
     * made helpers with the singleton's shared objects.
     */
    private static final class ActivityCImpl extends Super6Application_HiltComponents.ActivityC {
        private final AuthActivityModule authActivityModule;

        private final MyAccountActivityModule myAccountActivityModule;

        private final MainActivityModule mainActivityModule;

        private final LocationActivityModule locationActivityModule;

        private final SignInActivityModule signInActivityModule;

        private final NavigationModule navigationModule;

        private final CommonActivityModule commonActivityModule;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        /**
         * Stores the activity-level modules; the activity argument itself is only needed to
         * satisfy the builder.
         */
        private ActivityCImpl(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl,
                              AuthActivityModule authActivityModuleParam,
                              CommonActivityModule commonActivityModuleParam,
                              LocationActivityModule locationActivityModuleParam,
                              MainActivityModule mainActivityModuleParam,
                              MyAccountActivityModule myAccountActivityModuleParam,
                              NavigationModule navigationModuleParam,
                              SignInActivityModule signInActivityModuleParam,
                              Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.locationActivityModule = locationActivityModuleParam;
            this.navigationModule = navigationModuleParam;
            this.mainActivityModule = mainActivityModuleParam;
            this.authActivityModule = authActivityModuleParam;
            this.commonActivityModule = commonActivityModuleParam;
            this.myAccountActivityModule = myAccountActivityModuleParam;
            this.signInActivityModule = signInActivityModuleParam;
        }

        @Override
        public void injectBiometricSettingsActivity(BiometricSettingsActivity biometricSettingsActivity) {
            injectBiometricSettingsActivity2(biometricSettingsActivity);
        }

        @Override
        public void injectLocationActivity(LocationActivity locationActivity) {
            injectLocationActivity2(locationActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        @Override
        public void injectMyAccountActivity(MyAccountActivity myAccountActivity) {
            injectMyAccountActivity2(myAccountActivity);
        }

        @Override
        public void injectSignInRegActivity(SignInRegActivity signInRegActivity) {
            injectSignInRegActivity2(signInRegActivity);
        }

        /**
         * ServiceBannerActivity receives no injected members; this override only satisfies the
         * component interface.
         */
        @Override
        public void injectServiceBannerActivity(ServiceBannerActivity serviceBannerActivity) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds the internal factory from the set of known view model keys and a fresh view
            // model builder, so each lookup can create a new view model component.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        @Override
        public Set<String> getViewModelKeys() {
            // One key is contributed, the biometric settings view model, matching the single entry
            // in ViewModelCImpl's map.
            return ImmutableSet.<String>of(BiometricSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Another new builder per call, separate from the one captured inside
            // getHiltInternalFactoryFactory().
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragments created inside this activity all share this activity component as their
            // parent.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Only the shared biometric utilities are injected into the settings activity.
         */
        private BiometricSettingsActivity injectBiometricSettingsActivity2(
                BiometricSettingsActivity instance) {
            BiometricSettingsActivity_MembersInjector.injectBiometricUtils(instance, singletonCImpl.provideBiometricUtilsProvider.get());
            return instance;
        }

        /**
         * Receives a new view model factory and navigator, plus the shared consent monitor and
         * consent SDK.
         */
        private LocationActivity injectLocationActivity2(LocationActivity instance) {
            LocationActivity_MembersInjector.injectViewModelFactory(instance, locationViewModelFactory());
            // Navigator comes straight from the module each time it is injected; it is not cached
            // at activity scope.
            LocationActivity_MembersInjector.injectNavigator(instance, NavigationModule_ProvideNavigatorFactory.provideNavigator(this.navigationModule));
            LocationActivity_MembersInjector.injectCookieConsentMonitor(instance, singletonCImpl.provideCookieConsentMonitorProvider.get());
            LocationActivity_MembersInjector.injectOtSdk(instance, singletonCImpl.provideOTPublishersHeadlessSDKProvider.get());
            return instance;
        }

        /**
         * Combines the shared location verifier and banner router with a fresh webview requirement
         * verifier from the activity module.
         */
        private LocationViewModelFactory locationViewModelFactory() {
            return LocationActivityModule_ProvideLocationViewModelFactoryFactory.provideLocationViewModelFactory(locationActivityModule, singletonCImpl.provideLocationEligibilityVerifierProvider.get(), LocationActivityModule_ProvideWebviewRequirementVerifierFactory.provideWebviewRequirementVerifier(locationActivityModule), singletonCImpl.provideAppConfigBannerRouterProvider.get());
        }

        /**
         * Injects twelve fields in order; those needing construction (view model factory, web
         * clients, cookie helper) are built during this call, while the connectivity manager,
         * biometric utilities, legacy bridge and consent SDK are shared singletons.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            MainActivity_MembersInjector.injectConnectivityManager(instance, singletonCImpl.providesConnectivityManagerProvider.get());
            MainActivity_MembersInjector.injectMainViewModelFactory(instance, mainViewModelFactory());
            MainActivity_MembersInjector.injectNativeJSBridge(instance, MainActivityModule_ProvideNativeJsBridgeFactory.provideNativeJsBridge(this.mainActivityModule));
            MainActivity_MembersInjector.injectBiometricUtils(instance, singletonCImpl.provideBiometricUtilsProvider.get());
            MainActivity_MembersInjector.injectNavigator(instance, NavigationModule_ProvideNavigatorFactory.provideNavigator(this.navigationModule));
            MainActivity_MembersInjector.injectWebChromeClient(instance, webChromeClient());
            // The main web client gets its own navigator and web client helper instances, separate
            // from the helper injected a few lines below.
            MainActivity_MembersInjector.injectMainWebViewClient(instance, mainWebViewClientWebViewClient());
            MainActivity_MembersInjector.injectLegacyJSBridge(instance, singletonCImpl.provideLegacyAppsFlyerBridgeProvider.get());
            // Injected under the cookie manager name but supplies the cookie helper built from the
            // platform cookie manager and user store.
            MainActivity_MembersInjector.injectCookieManager(instance, singletonCImpl.cookieHelper());
            MainActivity_MembersInjector.injectWebViewClientHelper(instance, CommonActivityModule_ProvideWebViewClientHelperFactory.provideWebViewClientHelper(this.commonActivityModule));
            MainActivity_MembersInjector.injectWebStorage(instance, MainActivityModule_ProvideWebStorageFactory.provideWebStorage(this.mainActivityModule));
            MainActivity_MembersInjector.injectOneTrustSDK(instance, singletonCImpl.provideOTPublishersHeadlessSDKProvider.get());
            return instance;
        }

        /**
         * Builds a new OAuth controller, SSO controller and migration status for this factory, and
         * adds the shared banner router.
         */
        private MainViewModelFactory mainViewModelFactory() {
            return MainActivityModule_ProvideMainViewModelFactoryFactory.provideMainViewModelFactory(mainActivityModule, mainOAuthController(), mainSSOController(), singletonCImpl.provideAppConfigBannerRouterProvider.get(), sSORemoteMigrationStatus());
        }

        /**
         * Collects the auth use cases, each built on the shared repository and single-thread
         * dispatcher, plus application settings, the application, token store, migration status
         * and quick-login controller; the migration status here is a different instance from the
         * one given to the view model factory.
         */
        private MainOAuthController mainOAuthController() {
            return MainActivityModule_ProvideOAuthControllerFactory.provideOAuthController(mainActivityModule, userSecuredSessionVerifier(), signOutUseCase(), refreshTokenUseCase(), getTransferTokenUseCase(), singletonCImpl.provideApplicationSettingsProvider.get(), getTokenSetUseCase(), legacyCredentialsRequirementVerifier(), singletonCImpl.biometricsOSRequirementVerifier(), getProductLinkUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSSOAuthenticationLocalDataSourceProvider.get(), sSORemoteMigrationStatus(), singletonCImpl.ssoQuickLoginControllerProvider.get());
        }

        /**
         * Reads session state through the shared authentication repository, like every auth use
         * case in this component.
         */
        private UserSecuredSessionVerifier userSecuredSessionVerifier() {
            return AuthActivityModule_ProvideUserSecuredSessionVerifierFactory.provideUserSecuredSessionVerifier(authActivityModule, singletonCImpl.provideAuthenticationRepositoryProvider.get());
        }

        private SignOutUseCase signOutUseCase() {
            return AuthActivityModule_ProvideSignOutUseCaseFactory.provideSignOutUseCase(authActivityModule, ConcurrencyModule_ProvideSingleThreadDispatcherFactory.provideSingleThreadDispatcher(singletonCImpl.concurrencyModule), singletonCImpl.provideAuthenticationRepositoryProvider.get(), singletonCImpl.cookieHelper());
        }

        private RefreshTokenUseCase refreshTokenUseCase() {
            return AuthActivityModule_ProvidesRefreshTokenUseCaseFactory.providesRefreshTokenUseCase(authActivityModule, ConcurrencyModule_ProvideSingleThreadDispatcherFactory.provideSingleThreadDispatcher(singletonCImpl.concurrencyModule), singletonCImpl.provideAuthenticationRepositoryProvider.get());
        }

        private GetTransferTokenUseCase getTransferTokenUseCase() {
            return AuthActivityModule_ProvideGeTransferTokenUseCaseFactory.provideGeTransferTokenUseCase(authActivityModule, ConcurrencyModule_ProvideSingleThreadDispatcherFactory.provideSingleThreadDispatcher(singletonCImpl.concurrencyModule), singletonCImpl.provideAuthenticationRepositoryProvider.get());
        }

        private GetTokenSetUseCase getTokenSetUseCase() {
            return MainActivityModule_ProvideGetTokenSetUseCaseFactory.provideGetTokenSetUseCase(mainActivityModule, ConcurrencyModule_ProvideSingleThreadDispatcherFactory.provideSingleThreadDispatcher(singletonCImpl.concurrencyModule), singletonCImpl.provideAuthenticationRepositoryProvider.get());
        }

        private LegacyCredentialsRequirementVerifier legacyCredentialsRequirementVerifier() {
            return AuthActivityModule_ProvideLegacyCredentialsRequirementVerifierFactory.provideLegacyCredentialsRequirementVerifier(authActivityModule, singletonCImpl.provideAuthenticationRepositoryProvider.get());
        }

        private GetProductLinkUseCase getProductLinkUseCase() {
            return MainActivityModule_ProvideGetProductLinkUseCaseFactory.provideGetProductLinkUseCase(mainActivityModule, ConcurrencyModule_ProvideSingleThreadDispatcherFactory.provideSingleThreadDispatcher(singletonCImpl.concurrencyModule), singletonCImpl.provideAuthenticationRepositoryProvider.get());
        }

        /**
         * Calls the module with the user store every time, so the view model factory, OAuth
         * controller, SSO controller, account activity and sign-in factory each receive their own
         * migration status object.
         */
        private SSORemoteMigrationStatus sSORemoteMigrationStatus() {
            return MainActivityModule_ProvideRemoteMigrationStatusFactory.provideRemoteMigrationStatus(mainActivityModule, singletonCImpl.userStoreSharedPreferences());
        }

        /**
         * Gets the application, the shared token store and quick-login controller, a new cookie
         * helper, verifier and migration status, the user store, and the one-time token service.
         */
        private MainSSOController mainSSOController() {
            return MainActivityModule_ProvideSSOControllerFactory.provideSSOController(mainActivityModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSSOAuthenticationLocalDataSourceProvider.get(), singletonCImpl.ssoQuickLoginControllerProvider.get(), singletonCImpl.cookieHelper(), singletonCImpl.biometricsOSRequirementVerifier(), sSORemoteMigrationStatus(), singletonCImpl.userStoreSharedPreferences(), singletonCImpl.sSOOneTimeTokenService());
        }

        /**
         * The chrome client is built around its own web view client helper, created here rather
         * than shared with the activity's helper field.
         */
        private WebChromeClient webChromeClient() {
            return CommonActivityModule_ProvideNewTabChromeClientFactory.provideNewTabChromeClient(commonActivityModule, CommonActivityModule_ProvideWebViewClientHelperFactory.provideWebViewClientHelper(this.commonActivityModule));
        }

        /**
         * Gets new navigator and helper objects from the modules on each call.
         */
        private WebViewClient mainWebViewClientWebViewClient() {
            return MainActivityModule_ProvideMainWebViewClientFactory.provideMainWebViewClient(mainActivityModule, NavigationModule_ProvideNavigatorFactory.provideNavigator(this.navigationModule), CommonActivityModule_ProvideWebViewClientHelperFactory.provideWebViewClientHelper(this.commonActivityModule));
        }

        /**
         * Injects eight fields into the account activity; only the token store is a shared
         * singleton, the rest are built for this injection.
         */
        private MyAccountActivity injectMyAccountActivity2(MyAccountActivity instance) {
            MyAccountActivity_MembersInjector.injectCookieManager(instance, singletonCImpl.cookieHelper());
            MyAccountActivity_MembersInjector.injectTokenDataStore(instance, singletonCImpl.provideSSOAuthenticationLocalDataSourceProvider.get());
            MyAccountActivity_MembersInjector.injectMigrationStatus(instance, sSORemoteMigrationStatus());
            MyAccountActivity_MembersInjector.injectMyAccountUriProvider(instance, myAccountUriProvider());
            MyAccountActivity_MembersInjector.injectAccountClient(instance, myAccountWebClientWebViewClient());
            MyAccountActivity_MembersInjector.injectNavigator(instance, NavigationModule_ProvideNavigatorFactory.provideNavigator(this.navigationModule));
            MyAccountActivity_MembersInjector.injectWebChromeClient(instance, webChromeClient());
            MyAccountActivity_MembersInjector.injectAccountJSBridge(instance, MyAccountActivityModule_ProvideAccountJsBridgeFactory.provideAccountJsBridge(myAccountActivityModule));
            return instance;
        }

        /**
         * Builds its URI choice from a fresh client id provider and a fresh migration status.
         */
        private MyAccountUriProvider myAccountUriProvider() {
            return MyAccountActivityModule_ProvideMyAccountUrlProviderFactory.provideMyAccountUrlProvider(myAccountActivityModule, singletonCImpl.authClientIdProvider(), sSORemoteMigrationStatus());
        }

        private WebViewClient myAccountWebClientWebViewClient() {
            return MyAccountActivityModule_ProvideAuthWebViewClientFactory.provideAuthWebViewClient(myAccountActivityModule, CommonActivityModule_ProvideWebViewClientHelperFactory.provideWebViewClientHelper(this.commonActivityModule));
        }

        /**
         * Injects the auth view model factory, a cookie helper, the sign-in web client and a
         * chrome client, each built for this activity instance.
         */
        private SignInRegActivity injectSignInRegActivity2(SignInRegActivity instance) {
            SignInRegActivity_MembersInjector.injectViewModelFactory(instance, authViewModelFactory());
            SignInRegActivity_MembersInjector.injectCookieManager(instance, singletonCImpl.cookieHelper());
            SignInRegActivity_MembersInjector.injectAuthWebViewClient(instance, authWebClientWebViewClient());
            SignInRegActivity_MembersInjector.injectWebChromeClient(instance, webChromeClient());
            return instance;
        }

        /**
         * Combines the code-exchange use case, fresh auth parameters, shared token store and
         * quick-login controller, a new app config local data source, migration status and a
         * sign-out use case.
         */
        private AuthViewModelFactory authViewModelFactory() {
            return AuthActivityModule_ProvideAuthViewModelFactoryFactory.provideAuthViewModelFactory(authActivityModule, getTokenSetFromAuthCodeUseCase(), singletonCImpl.authParamsProvider(), singletonCImpl.provideSSOAuthenticationLocalDataSourceProvider.get(), singletonCImpl.appConfigLocalDataSource(), sSORemoteMigrationStatus(), singletonCImpl.ssoQuickLoginControllerProvider.get(), signOutUseCase());
        }

        /**
         * Adds a result-to-code-exchange mapper from the auth activity module to the shared
         * repository and single-thread dispatcher.
         */
        private GetTokenSetFromAuthCodeUseCase getTokenSetFromAuthCodeUseCase() {
            return AuthActivityModule_ProvidesGetLongLivedTokenSetFromAuthCodeUseCaseFactory.providesGetLongLivedTokenSetFromAuthCodeUseCase(authActivityModule, ConcurrencyModule_ProvideSingleThreadDispatcherFactory.provideSingleThreadDispatcher(singletonCImpl.concurrencyModule), singletonCImpl.provideAuthenticationRepositoryProvider.get(), AuthActivityModule_ProvideAuthResultToCodeExchangeMapperFactory.provideAuthResultToCodeExchangeMapper(authActivityModule));
        }

        /**
         * Sign-in web client built from SignInActivityModule, distinct from the account activity's
         * client of the same provider name.
         */
        private WebViewClient authWebClientWebViewClient() {
            return SignInActivityModule_ProvideAuthWebViewClientFactory.provideAuthWebViewClient(signInActivityModule, CommonActivityModule_ProvideWebViewClientHelperFactory.provideWebViewClientHelper(this.commonActivityModule));
        }
    }

    /**
     * Builder for activity components; it requires the activity and creates all activity modules
     * itself.
     */
    private static final class ActivityCBuilder implements Super6Application_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public Super6Application_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Fresh instances of all seven activity modules are made for each activity component,
            // so no module state is shared between activities.
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new AuthActivityModule(), new CommonActivityModule(), new LocationActivityModule(), new MainActivityModule(), new MyAccountActivityModule(), new NavigationModule(), new SignInActivityModule(), activity);
        }
    }
}
