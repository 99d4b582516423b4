/*
 * Binds a BannerViewModel's title and message to the two TextViews of the banner layout. setBanner
 * and invalidateAll set bits in mDirtyFlags under the object's lock, then request a rebind.
 * executeBindings later takes and clears those bits in one locked step. It then writes both texts
 * from the current view model, or null text when none is set.
 */
package com.telretra.super6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telretra.super6.R;
import com.telretra.super6.ui.activities.BannerViewModel;

/**
 * Hand-written stand-in for what AGP's data binding compiler would generate for activity_banner:
 * title and message show banner.title and banner.message.
 */
public class ActivityBannerBinding extends ViewDataBinding {
  // Dirty flags: banner changed, everything.
  private static final long DIRTY_BANNER = 0x1L;
  private static final long DIRTY_ALL = 0x2L;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @Nullable
  private BannerViewModel mBanner;

  /**
   * All bits start set until the constructor's invalidateAll narrows them to DIRTY_ALL, so the
   * first executeBindings writes both views.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  private ActivityBannerBinding(View root) {
    // Zero local field observers: the view model's values are read at bind time but not watched. A
    // change inside it needs setBanner or invalidateAll to show.
    super((Object) null, root, 0);
    this.title = root.findViewById(R.id.title);
    this.message = root.findViewById(R.id.message);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and attached by hand below. That way the binding
    // receives the layout's root rather than the parent that inflate with attach true would
    // return.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityBannerBinding(root);
  }

  public void setBanner(@Nullable BannerViewModel banner) {
    // Only the flags are guarded by the lock; this field is written outside it.
    this.mBanner = banner;
    synchronized (this) {
      mDirtyFlags |= DIRTY_BANNER;
    }
    super.requestRebind();
  }

  @Nullable
  public BannerViewModel getBanner() {
    return mBanner;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than OR-ing them in; DIRTY_ALL alone passes the mask in
      // executeBindings, just as DIRTY_BANNER does.
      mDirtyFlags = DIRTY_ALL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // No BR ids exist without the data binding compiler; use setBanner.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are cleared before the views are written. A setBanner arriving during the writes
      // therefore marks the binding dirty again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BannerViewModel banner = mBanner;
    // Example: after setBanner the flags are 0x1; 0x1 & 0x3 is nonzero, so both views update.
    if ((dirtyFlags & (DIRTY_BANNER | DIRTY_ALL)) != 0) {
      title.setText(banner != null ? banner.getTitle() : null);
      message.setText(banner != null ? banner.getMessage() : null);
    }
  }
}
