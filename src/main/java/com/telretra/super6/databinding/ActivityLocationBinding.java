/*
 * Keeps retryButton in step with a LocationViewModel through a bit set of dirty flags guarded by
 * this object's lock. setVm marks the model dirty, onFieldChange marks canRetry dirty, and
 * invalidateAll forces a full pass. Each of these then asks ViewDataBinding for a rebind.
 * executeBindings takes and clears the flags, refreshes visibility, and attaches the click
 * listener only on a full pass. Clicks come back through _internalCallbackOnClick and are
 * forwarded to whatever model is set at that moment.
 */
package com.telretra.super6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.telretra.super6.R;
import com.telretra.super6.generated.callback.OnClickListener;
import com.telretra.super6.ui.LocationViewModel;

/**
 * Hand-written stand-in for what AGP's data binding compiler would generate for activity_location:
 * retryButton is visible while vm.canRetry is set, and a click calls vm.onRetryClick().
 */
public class ActivityLocationBinding extends ViewDataBinding implements OnClickListener.Listener {
  // Dirty flags: vm.canRetry changed, vm changed, everything.
  private static final long DIRTY_CAN_RETRY = 0x1L;
  private static final long DIRTY_VM = 0x2L;
  /**
   * DIRTY_ALL is the only flag that also reattaches the click listener; the other two only refresh
   * visibility.
   */
  private static final long DIRTY_ALL = 0x4L;

  // Local field id of the observed vm.canRetry.
  private static final int FIELD_CAN_RETRY = 0;

  @NonNull
  public final Button retryButton;

  @Nullable
  private LocationViewModel mVm;

  private final View.OnClickListener mRetryClick;

  /**
   * Starts with every bit set, so the binding reports pending work from the start; the
   * constructor's invalidateAll then narrows it to DIRTY_ALL.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  private ActivityLocationBinding(View root) {
    // Reserves one local field slot, FIELD_CAN_RETRY, for the observed canRetry.
    super((Object) null, root, 1);
    this.retryButton = root.findViewById(R.id.retryButton);
    setRootTag(root);
    // Source id 1 is handed back as sourceId on a click; _internalCallbackOnClick ignores it
    // because retryButton is the only clickable view.
    mRetryClick = new OnClickListener(this, 1);
    // Schedules a first full pass, so the click listener is attached and visibility is set even if
    // setVm is never called. With no model the button is gone.
    invalidateAll();
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityLocationBinding(root);
  }

  public void setVm(@Nullable LocationViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= DIRTY_VM;
    }
    super.requestRebind();
  }

  @Nullable
  public LocationViewModel getVm() {
    return mVm;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; DIRTY_ALL alone already makes executeBindings run both of its
      // steps.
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
    // No BR ids exist without the data binding compiler; use setVm.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the canRetry slot is registered, so any other id returns false. Returning true asks
    // ViewDataBinding to rebind.
    if (localFieldId == FIELD_CAN_RETRY) {
      synchronized (this) {
        mDirtyFlags |= DIRTY_CAN_RETRY;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reads and clears the flags in one locked step, so a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LocationViewModel vm = mVm;
    if ((dirtyFlags & (DIRTY_CAN_RETRY | DIRTY_VM | DIRTY_ALL)) != 0) {
      ObservableBoolean vmCanRetry = vm != null ? vm.getCanRetry() : null;
      // Re-registers on every relevant pass. After setVm switches models, the binding observes the
      // new model's canRetry and drops the old one; passing null unregisters.
      updateRegistration(FIELD_CAN_RETRY, vmCanRetry);
      // A null model or a null observable counts as false. For example, after setVm(null) the next
      // pass sets the button to GONE.
      boolean canRetry = vmCanRetry != null && vmCanRetry.get();
      retryButton.setVisibility(canRetry ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & DIRTY_ALL) != 0) {
      retryButton.setOnClickListener(mRetryClick);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads the model at click time, so a click after setVm(null) does nothing.
    LocationViewModel vm = mVm;
    if (vm != null) {
      vm.onRetryClick();
    }
  }
}
