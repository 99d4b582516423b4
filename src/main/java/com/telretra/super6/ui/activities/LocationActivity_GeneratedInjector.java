/*
 * Declares the hook through which LocationActivity receives its injected dependencies.
 */
package com.telretra.super6.ui.activities;

public interface LocationActivity_GeneratedInjector {
  void injectLocationActivity(LocationActivity locationActivity);
}
