/*
 * Hooks a camera-based fragment into Hilt without holding a component manager of its own. It wraps
 * the host context once and checks on reattach that any kept wrapper belongs to the same activity.
 * It then injects the fragment a single time. inject() reaches the component by casting this
 * fragment to GeneratedComponentManagerHolder, so the runtime object must implement that
 * interface.
 */
package app.bjj.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that wraps the fragment's context for Hilt and injects the fragment when attached.
 */
public abstract class IdentityTakePhotoFragmentBase extends CameraBaseFragment {
  /**
   * Built lazily by ensureComponentContext and kept across later calls.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean disableGetContextFix;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) ;
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach, while the host context is null and the flag is still false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IdentityTakePhotoFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIdentityTakePhotoFragment(UnsafeCasts.<IdentityTakePhotoFragment>unsafeCast(this));
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureComponentContext, so only a wrapper from an earlier attach is checked
    // against the new activity.
    ContextWrapper wrappedContext = componentContext;
    // An already wrapped context must belong to the activity being attached to.
    boolean sameActivity = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    // Fails with IllegalStateException and the looked-up message if the kept wrapper belongs to
    // another activity.
    Preconditions.checkState(sameActivity, StringLookup.getDecodedStringCached("31304"));
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater in a component-wrapped context, so views inflated for this fragment can
    // reach its bindings.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
