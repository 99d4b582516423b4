package com.telretra.super6;

/**
 * The build's constants, written by hand where the Android build would generate them. The base URLs are
 * settings: a system property of the given name overrides the production value.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(System.getProperty("super6.debug", "false"));
    public static final String APPLICATION_ID = "com.telretra.super6";
    public static final String BUILD_TYPE = DEBUG ? "debug" : "release";
    public static final int VERSION_CODE = 410;
    public static final String VERSION_NAME = "4.1.0";
    // The regions (an address's admin area) in which the game may be played.
    public static final String[] APP_LOCATIONS = {"England", "Scotland", "Wales", "Northern Ireland"};
    public static final String APP_CONFIG_BASE_URL = System.getProperty("super6.appConfigBaseUrl", "https://appconfig.services.example/");
    public static final String AUTH_BASE_URL = System.getProperty("super6.authBaseUrl", "https://auth.services.example/");
    public static final String TRANSFER_BASE_URL = System.getProperty("super6.transferBaseUrl", "https://transfer.services.example/");
    public static final String IDENTITY_SSO_BASE_URL = System.getProperty("super6.identitySsoBaseUrl", "https://identity.example/");

    private BuildConfig() {
    }
}
