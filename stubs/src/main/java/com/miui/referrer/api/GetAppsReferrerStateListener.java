package com.miui.referrer.api;

/**
 * Stand-in for the connection listener of Xiaomi's GetApps install-referrer library (not served by any
 * registry here), for just that interface.
 * <p>
 * The served AppsFlyer SDK (af-android-sdk) has a class implementing it. ART loads that class lazily, but
 * the JVM's verifier must load the interface when it checks the SDK's referrer code, so on the JVM
 * (Robolectric) AppsFlyerLib.start fails with NoClassDefFoundError without it. The library's client class is
 * left out on purpose: the SDK looks it up by name first and, not finding it, skips the Xiaomi referrer, as it
 * does on a device without the library.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
