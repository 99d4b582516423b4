/*
 * Builds a binding for the activity_biometric_settings layout by finding its back button,
 * quick-login switch and progress bar once in the constructor and exposing them as final fields.
 * Callers get it through either inflate overload. It declares no variables and observes no fields,
 * so setVariable rejects every id, executeBindings and invalidateAll do nothing, and it never
 * reports pending bindings.
 */
package com.telretra.super6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.telretra.super6.R;

/** Hand-written stand-in for what AGP's data binding compiler would generate for activity_biometric_settings. */
public class ActivityBiometricSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SwitchCompat quickLoginSwitch;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityBiometricSettingsBinding(View root) {
    // The 0 is the count of observable local fields, which matches onFieldChange never handling
    // one.
    super((Object) null, root, 0);
    this.backButton = root.findViewById(R.id.backButton);
    this.quickLoginSwitch = root.findViewById(R.id.quickLoginSwitch);
    this.progressBar = root.findViewById(R.id.progressBar);
  }

  @NonNull
  public static ActivityBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The root is added to
    // parent afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_biometric_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityBiometricSettingsBinding(root);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  protected void executeBindings() {}

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
