package com.telretra.super6;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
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
 * handler (one that reports it) rather than ending the JVM. The device's network reaches only this machine: a
 * connection to any other host (the served SDKs' own servers) is refused here, before it leaves; while
 * {@link #offline} is set, every new connection is (the stub server keeps no connection idle, so that
 * reaches every later request).
 */
public class HostTestEnvironment extends AndroidTestEnvironment {
    /** The device without connectivity: new connections are refused, also to this machine. */
    public static volatile boolean offline;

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
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                boolean local = !offline && host != null && (host.startsWith("127.") || host.equals("localhost"));
                // A proxy on a closed local port: the connection is refused without a name lookup.
                return List.of(local ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException error) {
            }
        });
        AndroidKeyStoreProvider.install();
        System.setProperty("sun.net.httpserver.maxIdleConnections", "0");
        try {
            StubServer.shared();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("The local stub server could not start", e);
        }
        super.setUpApplicationState(tmpDirName, config, appManifest);
    }
}
