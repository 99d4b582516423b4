/*
 * Two account API method names: open login and forgotten PIN.
 */
package com.lorrebex.abstractions.web;

public enum AccountAPIMethod {
    OpenLogin,
    ForgottenPin
}
