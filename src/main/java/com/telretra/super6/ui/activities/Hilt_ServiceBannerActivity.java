/*
 * Links ServiceBannerActivity to its Hilt activity component. componentManager() builds the
 * ActivityComponentManager on the first request and returns the same one afterwards;
 * generatedComponent() and the saved-state setup both read from it. Members are injected once,
 * from a listener added in the constructor. The SavedStateHandleHolder taken in onCreate is
 * cleared in onDestroy.
 */
package com.telretra.super6.ui.activities;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the shape of the base class Hilt 2.50 generates for the @AndroidEntryPoint
 * {@link ServiceBannerActivity} (no annotation processor runs in this build).
 * Injection runs from the context-available callback, during super.onCreate.
 */
public abstract class Hilt_ServiceBannerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, so the unlocked null check in componentManager() never sees a partly constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() a no-op after its first run.
   */
  private boolean injected = false;

  Hilt_ServiceBannerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Every dispatch goes through inject(), whose flag keeps a second dispatch from injecting
        // twice.
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that is a GeneratedComponentManager yields a holder; otherwise the field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Default view-model creation extras are set only on a holder that reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards the case where no holder was fetched in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    // Reached once per instance through componentManager(); subclasses may override it to provide
    // another manager.
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock, so two racing threads create a single manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // ServiceBannerActivity extends Hilt_ServiceBannerActivity
      ((ServiceBannerActivity_GeneratedInjector) this.generatedComponent()).injectServiceBannerActivity(UnsafeCasts.<ServiceBannerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the fallback inside the Hilt-aware factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
