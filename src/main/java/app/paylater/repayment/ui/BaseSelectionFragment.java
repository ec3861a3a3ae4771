/*
 * Base for the repayment selection fragment that connects it to a dependency-injection component.
 * Attaching wraps the host context a single time, verifies the host activity is the same, and
 * injects the fragment no more than once through SelectionFragmentComponent. A
 * FragmentComponentManager built lazily under a lock supplies the component. getContext and layout
 * inflation both use that one wrapped context, and the default view model factory goes through the
 * component.
 */
package app.paylater.repayment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.BaseFragment;

public abstract class BaseSelectionFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile because fragmentComponentManager reads it outside the lock before deciding whether to
   * create it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Created lazily and kept for the life of the fragment, so it keeps pointing at the first host
   * after a detach.
   */
  private ContextWrapper componentContext;

  /**
   * False until the wrapper is first built, which makes getContext return null before the first
   * attach whenever the base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Makes inject idempotent across the two onAttach overloads and any repeated attach.
   */
  private boolean injected = false;

  BaseSelectionFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Wraps the base context once and reads whether the get-context fix is disabled.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the {@link FragmentComponentManager} that manages the component.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // The second null check inside the lock stops two threads that both saw null from building two
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * This creates the {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager(

  ) {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null base context means the fragment is detached: null is returned, unless the fix is
    // disabled, in which case the stored wrapper from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the platform default factory after routing creation through the component's
    // view model bindings.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting, so a failed injection is not attempted again on a later attach.
      injected = true;
      ((SelectionFragmentComponent) generatedComponent()).injectPaylaterRepaymentSelectionFragment((RepaymentSelectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Re-attaching to an activity other than the one already wrapped fails here with a message
    // obtained through StringDecoder; a first attach passes because no wrapper exists yet.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, StringDecoder.getDecodedStringCached("44130"));
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // These calls do nothing when super.onAttach(context) has already passed through
    // onAttach(Activity).
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the component-aware wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
