/*
 * Wraps the activity_service_banner layout, whose root must be a ScrollView, and exposes its title
 * and body text views. The views are found once by id in the constructor. Nothing is observed or
 * rebound afterwards.
 */
package com.telretra.super6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telretra.super6.R;

/** Hand-written stand-in for the view binding the Android build would generate for activity_service_banner. */
public final class ActivityServiceBannerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView body;

  private ActivityServiceBannerBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.title = rootView.findViewById(R.id.title);
    this.body = rootView.findViewById(R.id.body);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the cast and the lookups run on the new tree before it joins parent.
    // If attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_service_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout's root element is not a ScrollView.
    return new ActivityServiceBannerBinding((ScrollView) root);
  }
}
