/*
 * Sets up the app's main activity: onCreate builds and wires the event bus, preferences, URL
 * validation, network logger, loading manager and items, web view, plugin bridge, tracking
 * settings, quick-pin splash, fingerprint login, rate prompt and push messaging, before and after
 * calling BaseActivity's onCreate. Many steps read fields assigned by earlier ones, such as
 * eventBus, eventTopics, preferences, validationTracker, networkLogger, appSettings, userAgent and
 * webView, so the call order in onCreate is required. onRestart and onStop start and stop the
 * bridge, rate-prompt and fingerprint lifecycles. The back helpers record the current web URL
 * before asking the fingerprint helper or quick-pin controller whether to handle back.
 */
package com.lorrebex.super6;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.logging.AgentLog;
import com.lorrebex.abstractions.fingerprint.FingerPrintHelper;
import com.lorrebex.abstractions.fingerprint.FingerPrintLifecycle;
import com.lorrebex.abstractions.fingerprint.FingerPrintLoggedInState;
import com.lorrebex.abstractions.fingerprint.FingerPrintManager;
import com.lorrebex.abstractions.fingerprint.FingerPrintStateHolder;
import com.lorrebex.abstractions.loadingmanager.LoadingManagerItem;
import com.lorrebex.abstractions.quickpin.QuickPinScreen;
import com.lorrebex.abstractions.quickpin.QuickPinSettings;
import com.lorrebex.abstractions.rateMyApp.Client;
import com.lorrebex.abstractions.web.WebEventHandler;
import com.lorrebex.applibrary.NonUI.NetworkLogger.DefaultNetworkLogger;
import com.lorrebex.debugsettings.DebugSettings;
import com.lorrebex.loadingmanager.LoadingManager;
import com.lorrebex.super6.ratemyapp.Super6RateMyAppContent;
import com.lorrebex.uicomponents.QuickPin.DefaultQuickPinSettings;
import com.lorrebex.uicomponents.QuickPin.QuickPinController;
import com.lorrebex.uicomponents.QuickPin.QuickPinFragment;
import com.lorrebex.uicomponents.RateMyApp.RateMyAppManager;
import com.lorrebex.uicomponents.RateMyApp.prefs.RateMyAppPreferences;

import lib.core.api.bridge.BridgeLifecycle;
import lib.core.api.messaging.MessagingWidgetManager;
import lib.core.api.ratemyapp.RateMyAppContent;
import lib.core.api.session.WebSession;
import lib.core.api.settings.AppSettings;
import lib.core.api.tracking.TrackingManager;
import lib.core.base.AppInfo;
import lib.core.base.BaseActivity;
import lib.core.base.loading.items.analytics.AnalyticsLoadingItem;
import lib.core.base.loading.items.config.ConfigLoadingItem;
import lib.core.base.loading.items.environment.EnvironmentLoadingItem;
import lib.core.base.loading.items.event.EventLoadingItem;
import lib.core.base.messaging.MessagingConfig;
import lib.core.config.defaults.DefaultsLoader;
import lib.core.config.environment.DebugEnvironmentConfig;
import lib.core.config.environment.DefaultEnvironmentConfig;
import lib.core.config.settings.DefaultAppSettings;
import lib.core.config.tracking.DefaultTrackingManager;
import lib.core.events.EventTopics;
import lib.core.events.bus.AppEventBus;
import lib.core.features.fingerprint.DefaultFingerPrintLifecycle;
import lib.core.features.fingerprint.DefaultFingerPrintManager;
import lib.core.features.fingerprint.DefaultFingerPrintStateHolder;
import lib.core.features.fingerprint.helper.DefaultFingerPrintHelper;
import lib.core.features.fingerprint.ui.FingerPrintUiProvider;
import lib.core.features.plugins.PluginConfig;
import lib.core.features.plugins.bridge.BridgeHandler;
import lib.core.features.plugins.bridge.DefaultBridgeLifecycle;
import lib.core.loading.LoadingItem;
import lib.core.messaging.notifications.NotificationsLoadingItem;
import lib.core.messaging.push.DefaultMessagingWidgetManager;
import lib.core.messaging.push.PushMessaging;
import lib.core.web.client.impl.chrome.WebChromeClientProvider;
import lib.core.web.client.impl.events.DefaultWebEventHandler;
import lib.core.web.client.impl.listener.UrlValidatorListener;
import lib.core.web.client.impl.network.ValidationStore;
import lib.core.web.client.impl.network.ValidationTracker;
import lib.core.web.client.impl.session.DefaultWebSession;
import lib.core.web.client.impl.validation.NoOpUrlValidator;
import lib.core.web.client.impl.validation.ValidationRules;
import lib.core.web.client.impl.validation.WhitelistUrlValidator;
import lib.core.web.client.impl.webview.WebViewFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    /**
     * fingerPrintStateHolder and fingerPrintManager stay null below Android M, because
     * initFingerPrint is not called there; loadingItem is assigned in initLoadingItems.
     */
    FingerPrintStateHolder fingerPrintStateHolder;
    FingerPrintManager fingerPrintManager;
    LoadingItem loadingItem;

    /**
     * These are created only after fingerPrintManager.initialise returns normally, so they stay
     * null below M or when that call throws; canNavigateBack, onRestart and onStop check for that
     * null.
     */
    private FingerPrintHelper fingerPrintHelper;
    private FingerPrintLifecycle fingerPrintLifecycle;
    private WebSession webSession;
    /**
     * Set by initTracking only when a tracking manager could be built; otherwise the fingerprint
     * state holder and quick-pin controller are handed null.
     */
    private AppSettings appSettings;
    private BridgeLifecycle bridgeLifecycle;

    /**
     * Builds a fresh quick-pin fragment with its layout and menu; resetQuickPin calls this again,
     * so each reset gets a new instance instead of reusing the old fragment.
     */
    private QuickPinScreen createQuickPin() {
        QuickPinScreen baseQuickpin = new QuickPinFragment();

        baseQuickpin.setLayoutId(R.layout.fragment_quickpin_constraint);
        baseQuickpin.setMenuId(R.menu.quickpin_menu);

        return baseQuickpin;
    }

    private void registerAppLinkBridge() {
        // Both topic registries are created here, so this must run before initNewRelic,
        // initLoadingItems, initSplashScreen and initFingerPrint, which all read eventTopics.
        eventTopics = new EventTopics();
        secondaryTopics = new EventTopics();
        // App-link requests published on this topic are handed to AppLinkListener.
        eventBus.subscribe(this, "appbridge:openAppLink", new AppLinkListener(this));
    }

    /**
     * Runs after super.onCreate, unlike the other init steps.
     */
    private void initMessaging() {
        MessagingConfig messagingConfig = new MessagingConfig();
        PushMessaging messagingSetup = new PushMessaging();
        messagingSetup.setApplication(getApplication());
        messagingSetup.setPreferences(preferences);
        messagingSetup.setActivity(this);
        messagingSetup.setConfig(messagingConfig);
        // If initialise throws a JSONException or NullPointerException, the widget manager is
        // skipped, but registration with the sender id below still runs.
        try {
            messagingSetup.initialise();
            MessagingWidgetManager messagingWidgetManager = new DefaultMessagingWidgetManager();
            messagingWidgetManager.setActivity(this);
            messagingWidgetManager.setEventBus(eventBus);
            messagingWidgetManager.setPushMessaging(messagingSetup);
            messagingWidgetManager.initialise();
        } catch (JSONException e) {
        } catch (NullPointerException e) {
        }
        messagingSetup.register(getString(R.string.fcm_sender_id), getApplication(), eventBus);
    }

    private void initAppInfo() {
        // These values feed the user agent and the debug settings screen, so this is the first
        // step in onCreate.
        appInfo = new AppInfo("Super6", "2.8.1", 27, "Super6 Android App");
    }

    private void initDebugSettings() {
        debugSettings = new DebugSettings(this, R.layout.activity_main, appInfo.getName(),
                appInfo.getVersion(), appInfo.getBuildNumber(), appInfo.getDescription());
    }

    private void initEventBus() {
        eventBus = new AppEventBus();
    }

    /**
     * The state holder starts UNINITIALISED and is shared with the manager and helper; the manager
     * gets its activity, key name, fragment manager, listener and UI provider before initialise.
     */
    private void initFingerPrint() {
        fingerPrintStateHolder = new DefaultFingerPrintStateHolder();
        fingerPrintStateHolder.setAppSettings(appSettings);
        fingerPrintStateHolder.setPreferences(preferences);
        fingerPrintStateHolder.setLoggedInState(FingerPrintLoggedInState.UNINITIALISED);
        fingerPrintManager = new DefaultFingerPrintManager();
        fingerPrintManager.setActivity(this);
        fingerPrintManager.setKeyName("super6");
        fingerPrintManager.setFragmentManager(getFragmentManager());
        fingerPrintManager.setStateHolder(fingerPrintStateHolder);
        fingerPrintManager.setListener(new FingerPrintListener(this));
        fingerPrintManager.setUiProvider(new FingerPrintUiProvider());
        // If the manager fails to initialise, the method returns early and leaves webSession,
        // fingerPrintHelper and fingerPrintLifecycle null.
        try {
            fingerPrintManager.initialise();
        } catch (RuntimeException e) {
            return;
        }
        webSession = new DefaultWebSession();
        fingerPrintHelper = new DefaultFingerPrintHelper();
        fingerPrintHelper.setEventTopics(eventTopics);
        fingerPrintHelper.setActivity(this);
        fingerPrintHelper.setEventBus(eventBus);
        fingerPrintHelper.setWebSession(webSession);
        // The helper reuses the manager's authentication handler and the same state holder
        // instance.
        fingerPrintHelper.setAuthenticationHandler(fingerPrintManager.getAuthenticationHandler());
        fingerPrintHelper.setStateHolder(fingerPrintStateHolder);
        fingerPrintHelper.initialise();
        fingerPrintLifecycle = new DefaultFingerPrintLifecycle();
        fingerPrintLifecycle.setActivity(this);
        fingerPrintLifecycle.setEventBus(eventBus);
        fingerPrintLifecycle.setAppSettings(appSettings);
        try {
            fingerPrintLifecycle.start();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Registers six items, with dependencies given by class: config and the shared LoadingItem
     * declare none, environment waits on LoadingItem, analytics on LoadingItem and environment,
     * notifications on environment, and event on LoadingItem, environment, analytics and config;
     * networkLogger and validationTracker must already exist.
     */
    private void initLoadingItems() {
        // The manager must exist before any addItem call below.
        initLoadingManager();
        LoadingManagerItem environment = new EnvironmentLoadingItem(environmentConfig);
        environment.setActivity(this);
        environment.setValidationTracker(validationTracker);
        environment.setDependencies(Collections.singletonList(LoadingItem.class));
        loadingManager.addItem(environment);
        LoadingManagerItem config = new ConfigLoadingItem();
        config.setActivity(this);
        config.setValidationTracker(validationTracker);
        loadingManager.addItem(config);
        // Unlike the other items, this one is kept in a field; its class is the dependency named
        // by environment, analytics and event.
        loadingItem = new LoadingItem(eventBus);
        loadingItem.setActivity(this);
        loadingItem.setValidationTracker(validationTracker);
        loadingManager.addItem(loadingItem);
        LoadingManagerItem event = new EventLoadingItem(this, eventBus);
        event.setActivity(this);
        event.setValidationTracker(validationTracker);
        event.setDependencies(Arrays.asList(LoadingItem.class, EnvironmentLoadingItem.class,
                AnalyticsLoadingItem.class, ConfigLoadingItem.class));
        loadingManager.addItem(event);
        LoadingManagerItem analytics = new AnalyticsLoadingItem(eventBus);
        analytics.setActivity(this);
        analytics.setValidationTracker(validationTracker);
        // Only the analytics item receives the validation rules.
        analytics.setValidationRules(validationRules);
        analytics.setDependencies(Arrays.asList(LoadingItem.class, EnvironmentLoadingItem.class));
        loadingManager.addItem(analytics);
        LoadingManagerItem notifications = new NotificationsLoadingItem(getApplication(), eventBus,
                eventTopics, networkLogger, getResources().getString(R.string.app_name),
                R.drawable.icon, R.drawable.icon_silhouette);
        notifications.setActivity(this);
        notifications.setValidationTracker(validationTracker);
        notifications.setDependencies(Collections.singletonList(EnvironmentLoadingItem.class));
        loadingManager.addItem(notifications);
    }

    private void initLoadingManager() {
        // The listener and preferences are set right after construction, before any item is added.
        loadingManager = new LoadingManager(this, eventBus, networkLogger);
        loadingManager.setListener(new LoadingListener(this));
        loadingManager.setPreferences(preferences);
    }

    private void loadDefaults() {
        // Reads the raw initial_defaults resource into environmentConfig, so loadPreferences must
        // have created that config first.
        DefaultsLoader defaults = new DefaultsLoader(environmentConfig);
        defaults.load(getInitialDefaultsStream());
    }

    /**
     * Needs eventBus and validationTracker, so it runs after initEventBus and initHttpClients; it
     * is started before the loading items and rate prompt are handed this logger.
     */
    private void initNetworkLogger() {
        networkLogger = new DefaultNetworkLogger();
        networkLogger.setEventBus(eventBus);
        networkLogger.setActivity(this);
        networkLogger.setValidationTracker(validationTracker);
        networkLogger.start();
    }

    private void initNewRelic() {
        // Starts the monitoring agent with the token from string resources at INFO log level; the
        // consumerReady topic name comes from eventTopics, created in registerAppLinkBridge.
        final NewRelic newRelic = NewRelic.withApplicationToken(getString(R.string.newrelic_key));
        newRelic.withLogLevel(AgentLog.INFO);
        newRelic.start(getApplication());
        eventBus.subscribe(this, eventTopics.getTopic("consumerReady"), new NewRelicReadyListener(this));
    }

    private void initUrlValidator() {
        // The debug preference defaults to true, so the whitelist validator is used unless it has
        // been switched off; false selects the no-op validator.
        boolean whitelistEnabled = preferences.getBoolean("DebugWhitelistValidationEnabled", true);
        urlValidator = !whitelistEnabled ? new NoOpUrlValidator() : new WhitelistUrlValidator();
        urlValidator.setActivity(this);
        urlValidator.setEventBus(eventBus);
        urlValidator.setProfileName("default");
        urlValidator.setTags(getDefaultTags());
        urlValidator.setValidationRules(validationRules);
        // A stored JSON configuration is applied when present; an empty string skips it,
        // unparseable JSON leaves it unset, and initialise runs in all three cases.
        String jsonStr = preferences.getString("URLValidator", "");
        if (!jsonStr.isEmpty()) {
            try {
                urlValidator.setConfiguration(JSONObjectInstrumentation.init(jsonStr));
            } catch (JSONException e) {
            }
        }
        urlValidator.initialise();
    }

    private void initWebChromeClient() {
        // Built here, but only attached to the web view by bindWebChromeClient near the end of
        // onCreate.
        webChromeClientProvider = new WebChromeClientProvider();
        webChromeClientProvider.setListener(new WebChromeListener(this));
        webChromeClientProvider.initialise();
    }

    private void initWebView() {
        // The factory picks the web view by the running SDK level; userAgent must already have
        // been built by buildUserAgent.
        webView = WebViewFactory.create(Build.VERSION.SDK_INT);
        webView.setActivity(this);
        webView.setUserAgent(userAgent);
        webView.setPreferences(preferences);
    }

    /**
     * Sets up the quick-pin controller inside splashContainer; it reads webView and appSettings,
     * so it runs after initWebView and initTracking.
     */
    private void initSplashScreen() {
        final String appName = getResources().getString(R.string.app_name);
        // This handler is not kept in a field; it reaches the rest of the app only through
        // SplashListener.
        WebEventHandler webEventHandler = new DefaultWebEventHandler();
        webEventHandler.setActivity(this);
        webEventHandler.setEventTopics(eventTopics);
        webEventHandler.setWebViewHolder(webView);

        QuickPinSettings quickPinSettings = new DefaultQuickPinSettings();
        quickPinSettings.setNetworkLogger(networkLogger);
        quickPinSettings.setAppName(appName);
        quickPin = new QuickPinController(this, eventBus, eventTopics);
        quickPin.setPreferences(preferences);
        quickPin.setContainerId(R.id.splashContainer);
        quickPin.setAppSettings(appSettings);
        quickPin.setKeyName("super6");
        quickPin.setListener(new SplashListener(this, webEventHandler));
        quickPin.setSettings(quickPinSettings);
        quickPin.setQuickPinScreen(createQuickPin());
    }

    private void initRateMyApp() {
        // Rate-prompt preferences are initialised before the manager is given the same
        // preferences.
        new RateMyAppPreferences().initialise(preferences);
        RateMyAppContent rateMyAppContent = new Super6RateMyAppContent();
        rateMyAppContent.setActivity(this);
        rateMyAppHandler = new RateMyAppManager();
        rateMyAppHandler.setContent(rateMyAppContent);
        rateMyAppHandler.setActivity(this);
        rateMyAppHandler.setPreferences(preferences);
        rateMyAppHandler.setEventBus(eventBus);
        rateMyAppHandler.setNetworkLogger(networkLogger);
        rateMyAppHandler.setFragmentManager(getFragmentManager());
        rateMyAppHandler.setClient(Client.SUPER6);
        // initialise runs before start here; afterwards onRestart and onStop call start and stop
        // again.
        try {
            rateMyAppHandler.initialise();
            rateMyAppHandler.start();
        } catch (NullPointerException e) {
        }
    }

    private void initTracking() {
        // If the tracking manager cannot be built, this stays null and appSettings is not created
        // at all.
        TrackingManager trackingManager = null;
        try {
            trackingManager = new DefaultTrackingManager();
            trackingManager.setName("skybettingandgaming");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (trackingManager != null) {
            appSettings = new DefaultAppSettings();
            appSettings.setPreferences(preferences);
            appSettings.setTrackingManager(trackingManager);
        }
    }

    private void loadPreferences() {
        // Every later setup step reads this private preferences file, so loadPreferences runs
        // before any feature is built.
        preferences = getSharedPreferences("AppDefaultsSharedPreferences", MODE_PRIVATE);

        // The debug override is off by default, which selects the default environment config.
        boolean overrideEnabled = preferences.getBoolean("DebugEnvironmentOverrideEnabled", false);

        // If the chosen config's constructor throws, the default config is used.
        try {
            environmentConfig = overrideEnabled ? new DebugEnvironmentConfig(preferences) : new DefaultEnvironmentConfig(preferences);
        } catch (Exception e) {
            environmentConfig = new DefaultEnvironmentConfig(preferences);
        }
    }

    private void initPlugins() {
        PluginConfig config = new PluginConfig();
        config.setActivity(this);
        bridgeLifecycle = new DefaultBridgeLifecycle();
        bridgeLifecycle.setActivity(this);
        bridgeLifecycle.setEventBus(eventBus);
        bridgeLifecycle.setPluginConfig(config);
        bridgeLifecycle.setHandler(new BridgeHandler(this));
        // A NullPointerException from start is caught, and onCreate carries on with the next step.
        try {
            bridgeLifecycle.start();
        } catch (NullPointerException npe) {
        }
    }

    private void initValidatorListener() {
        // Wraps the validator made in initUrlValidator, so this must follow initHttpClients.
        urlValidatorListener = new UrlValidatorListener();
        urlValidatorListener.setUrlValidator(urlValidator);
    }

    private void initHttpClients() {
        // The tracker wraps the store and the rules share that tracker; this must come before
        // initUrlValidator, which uses validationRules, and before the network logger and loading
        // items, which use validationTracker.
        validationStore = new ValidationStore();
        validationTracker = new ValidationTracker();
        validationTracker.setValidationStore(validationStore);

        validationRules = new ValidationRules();
        validationRules.setValidationTracker(validationTracker);

        initUrlValidator();
    }

    private void buildUserAgent() {
        // For example, name App, version 1.0, build 27 and description Desc give AppAnd/1.0b27
        // (Desc).
        userAgent = String.format("%sAnd/%sb%s (%s)",
                appInfo.getName(),
                appInfo.getVersion(),
                appInfo.getBuildNumber(),
                appInfo.getDescription()
        );
    }

    private void bindWebChromeClient() {
        // Needs both webView and webChromeClientProvider, so it runs after initWebView and
        // initWebChromeClient.
        webView.getWebView().setWebChromeClient(webChromeClientProvider.getWebChromeClient());
    }

    /**
     * Tags handed to the URL validator; being protected, a subclass can supply a different set.
     */
    protected HashSet<String> getDefaultTags() {
        HashSet<String> tags = new HashSet<>();
        tags.add("super6");
        return tags;
    }

    protected InputStream getInitialDefaultsStream() {
        return getResources().openRawResource(R.raw.initial_defaults);
    }

    public void inflateSplash() {
        // Inflated with no parent, so the view is not attached to any layout at this point.
        splashView = View.inflate(this, getSplashLayoutId(), null);
    }

    @Override
    protected void setVersionLabel(String versionNumber) {
        TextView versionLabel = findViewById(R.id.versionLabel);
        // A version of 3.1 is shown as v3.1.
        versionLabel.setText(String.format("v%s", versionNumber));
    }

    @Override
    protected Typeface getHeaderTypeface() {
        // A new Typeface is created from the font asset on each call.
        return Typeface.createFromAsset(getAssets(), "fonts/SkyMed.ttf");
    }

    @Override
    protected int getGamblingLogosId() {
        return R.id.gamblingLogos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each step reads fields set by earlier ones, for example preferences before defaults,
        // eventBus before topics, and userAgent before the web view, so reordering these calls can
        // leave a collaborator null.
        initAppInfo();
        buildUserAgent();
        loadPreferences();
        loadDefaults();
        initEventBus();
        registerAppLinkBridge();
        initNewRelic();
        initDebugSettings();
        initHttpClients();
        initNetworkLogger();
        inflateSplash();
        initLoadingItems();
        initWebView();
        initWebChromeClient();
        initValidatorListener();
        initPlugins();
        initTracking();
        initSplashScreen();

        // Fingerprint setup runs only on Android M and later, so its fields stay null below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initFingerPrint();
        }

        initRateMyApp();
        // BaseActivity's onCreate runs only after all the collaborators above are assigned;
        // messaging, chrome-client binding and the start log come after it.
        super.onCreate(savedInstanceState);
        initMessaging();
        bindWebChromeClient();
        // Logs an appStarted event with an empty payload and flushes straight away;
        // reportAppStarted logs a separate app.android.loading.appStarted event.
        networkLogger.log("appStarted", new JSONObject());
        networkLogger.flush();
    }

    final boolean canNavigateBack() {
        // Returns false unless fingerprint setup completed, because webSession is non-null only
        // when fingerPrintManager.initialise succeeded.
        if (fingerPrintHelper != null && fingerPrintManager != null && webSession != null) {
            if (webView != null && webView.getWebView() != null) {
                // The current page URL is recorded before handleBack, so the helper decides using
                // the page now shown.
                fingerPrintHelper.getNavigationState().setCurrentUrl(webView.getWebView().getUrl());
            }
            return fingerPrintHelper.handleBack();
        }
        return false;
    }

    final boolean canGoBackQuickPin() {
        // Without a controller nothing can handle back, so the answer is false.
        if (quickPin == null) return false;
        if (webView != null && webView.getWebView() != null) {
            quickPin.setCurrentUrl(webView.getWebView().getUrl());
        }
        return quickPin.handleBack();
    }

    final void resetQuickPin() {
        // quickPin is assigned in initSplashScreen during onCreate; the loading view is hidden
        // after the refresh.
        quickPin.setQuickPinScreen(createQuickPin());
        quickPin.refresh();
        setLoadingVisible(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts what onStop stopped; fingerPrintLifecycle is null below M or when fingerprint
        // initialisation failed.
        try {
            bridgeLifecycle.start();
            rateMyAppHandler.start();
            if (fingerPrintLifecycle != null) {
                fingerPrintLifecycle.start();
            }
        } catch (NullPointerException npe) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        handleResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the bridge, rate prompt and fingerprint lifecycle that onCreate or onRestart
        // started.
        bridgeLifecycle.stop();
        rateMyAppHandler.stop();
        if (fingerPrintLifecycle != null) {
            fingerPrintLifecycle.stop();
        }
    }

    @Override
    protected int getLoadingWidgetId() {
        return R.id.loadingWidget;
    }

    @Override
    protected int getLogoContainerId() {
        return R.id.logoContainer;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.super6_main;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getSplashLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void reportAppStarted() {
        // Flushed right after logging, as in onCreate.
        networkLogger.log("app.android.loading.appStarted", new JSONObject());
        networkLogger.flush();
    }
}
