/*
 * Six routing outcomes that a URL validation can return for a link.
 */
package com.lorrebex.abstractions.urlValidation;

public enum SbURLValidatorResult {
    INTERNAL,
    INTERNAL_VIA_SAFARI,
    EXTERNAL,
    APP_OR_EXTERNAL,
    IN_APP_WEBVIEW,
    NATIVE_SHARING

}
