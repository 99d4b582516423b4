/*
 * Declares how a SignInRegActivity instance receives its injected dependencies.
 */
package com.telretra.super6.ui.activities;

public interface SignInRegActivity_GeneratedInjector {
  void injectSignInRegActivity(SignInRegActivity signInRegActivity);
}
