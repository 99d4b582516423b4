/*
 * Declares the hook through which MainActivity receives its injected dependencies.
 */
package com.telretra.super6.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
