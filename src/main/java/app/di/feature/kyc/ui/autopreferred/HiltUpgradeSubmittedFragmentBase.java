/*
 * Hilt base for the upgrade-submitted fragment. Both onAttach overloads call super first, then
 * build a component-context wrapper around the attached context, then inject once. getContext and
 * the layout inflater hand out that wrapper.
 */
package app.di.feature.kyc.ui.autopreferred;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycUpgradeSubmittedFragment;

/**
 * Hilt base of the upgrade-submitted fragment: sets up the component context and injects the fragment on attach.
 */
public abstract class HiltUpgradeSubmittedFragmentBase extends KycUpgradeSubmittedFragment {
  /**
   * Built from super.getContext() on first need and never cleared, so later attaches reuse it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // disableGetContextFix is only set when the wrapper is built. Until then it is false, so a
    // detached fragment returns null. Once the fix is disabled, a detached fragment gets the kept
    // wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * Called in {@link #onAttach(Activity)} after the {@code component context} has been set up.
   */
  @Override
  protected void inject() {
    // Prevents a second run when both onAttach overloads fire. The instance must be a
    // KycAutoPreferredUpgradeFragment holding a generated component, or a cast throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((UpgradeSubmittedComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectKycAutoPreferredUpgradeSubmittedFragment((KycAutoPreferredUpgradeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if ContextWrapper's Context is passed into in onAttach.
    ContextWrapper wrapperContext = componentContext;
    // Fails when a wrapper already exists for a different activity than the one now attaching.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, StringDecoder.decode("36857"));
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  /**
   * Returns an inflater bound to the component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper makes views inflated by this fragment see the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
