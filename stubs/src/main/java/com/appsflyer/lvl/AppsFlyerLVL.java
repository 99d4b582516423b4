package com.appsflyer.lvl;

/**
 * Stand-in for the result interface of AppsFlyer's optional licence-verification library
 * (com.appsflyer:lvl, not served by any registry here), for just that interface.
 * <p>
 * The served AppsFlyer SDK (af-android-sdk) has a class implementing {@link resultListener}. ART loads
 * it lazily, but the JVM's verifier must load the interface when it checks the SDK's init code, so on the
 * JVM (Robolectric) AppsFlyerLib.init fails with NoClassDefFoundError without it. The library's
 * checkLicense is left out on purpose: the SDK calls it inside a catch of Throwable and, finding no such
 * method, goes on without licence verification, as it does on a device without the optional library.
 */
public final class AppsFlyerLVL {

    private AppsFlyerLVL() {
    }

    /** Receives the licence-check result. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }
}
