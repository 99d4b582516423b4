package com.telretra.super6;

import javax.inject.Named;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy;
import stubs.keystore.AndroidKeyStoreProvider;
import stubs.server.StubServer;

/**
 * The host's part of a device, before the application is created: the manifest's content providers are
 * installed (Firebase's and New Relic's start from theirs), the keystore provider stands in for the device's,
 * and the app's base URLs point at the local stub server. As on a device, an uncaught exception reaches a default
 * handler (one that reports it) rather than ending the JVM.
 */
public class HostTestEnvironment extends AndroidTestEnvironment {
    public HostTestEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                               ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] plugins) {
        super(runtimeSdk, compileSdk, shadowProviders, plugins);
        setInstallContentProviders(true);
    }

    @Override
    public void setUpApplicationState(String tmpDirName, ConfigurationStrategy.Configuration config,
                                      AndroidManifest appManifest) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("Uncaught exception in " + thread.getName() + ": " + error);
            });
        }
        AndroidKeyStoreProvider.install();
        try {
            StubServer.shared();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("The local stub server could not start", e);
        }
        super.setUpApplicationState(tmpDirName, config, appManifest);
    }
}
