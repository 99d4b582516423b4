/*
 * Declares the hook through which MyAccountActivity receives its injected dependencies.
 */
package com.telretra.super6.ui.activities;

public interface MyAccountActivity_GeneratedInjector {
  void injectMyAccountActivity(MyAccountActivity myAccountActivity);
}
