/*
 * Four error-button kinds: try again, launch website, or open a settings page.
 */
package com.lorrebex.abstractions.loadingmanager;

public enum ErrorButtonType {
    TRY_AGAIN,
    LAUNCH_WEBSITE,
    OPEN_SETTINGS,
    OPEN_APP_SETTINGS
}
