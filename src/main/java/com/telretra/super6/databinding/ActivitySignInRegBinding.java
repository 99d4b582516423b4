/*
 * Exposes the activity_sign_in_reg layout's web view and loading container as final fields, found
 * by id when either inflate overload builds the binding. It has no variables and no observed
 * fields, so the binding hooks do nothing and it never reports pending bindings.
 */
package com.telretra.super6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.telretra.super6.R;

/**
 * Hand-written stand-in for what AGP's data binding compiler would generate for
 * activity_sign_in_reg (used by the sign-in and my account screens).
 */
public class ActivitySignInRegBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout loadingView;

  private ActivitySignInRegBinding(View root) {
    // Zero local field ids, matching onFieldChange never handling one.
    super((Object) null, root, 0);
    this.webView = root.findViewById(R.id.webView);
    this.loadingView = root.findViewById(R.id.loadingView);
  }

  @NonNull
  public static ActivitySignInRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sign_in_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivitySignInRegBinding(root);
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
    // Always false, so executePendingBindings has nothing to run for this layout.
    return false;
  }
}
