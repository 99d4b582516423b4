/*
 * Holds the activity_upgrade_banner layout's ScrollView root together with its title, body and
 * updateButton. Each view is found once by id in the constructor. The binding observes nothing;
 * inflate is the only way to build it, and getRoot returns the ScrollView.
 */
package com.telretra.super6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telretra.super6.R;

/** Hand-written stand-in for the view binding the Android build would generate for activity_upgrade_banner. */
public final class ActivityUpgradeBannerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button updateButton;

  private ActivityUpgradeBannerBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.title = rootView.findViewById(R.id.title);
    this.body = rootView.findViewById(R.id.body);
    this.updateButton = rootView.findViewById(R.id.updateButton);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent still supplies layout parameters. The root is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upgrade_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout's root element is not a ScrollView.
    return new ActivityUpgradeBannerBinding((ScrollView) root);
  }
}
