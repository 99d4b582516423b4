/*
 * Declares how a ServiceBannerActivity instance receives its injected dependencies.
 */
package com.telretra.super6.ui.activities;

public interface ServiceBannerActivity_GeneratedInjector {
  void injectServiceBannerActivity(ServiceBannerActivity serviceBannerActivity);
}
