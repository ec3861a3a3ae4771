/*
 * Gives a BaseFragment subclass its Hilt wiring: a lazily built FragmentComponentManager supplies
 * the component, and onAttach wraps the host context and injects members once. getContext and
 * onGetLayoutInflater hand out that wrapper, which is created on the first attach or the first
 * getContext call and then reused.
 */
package app.bank.transfer.ui.altobank;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;
import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A {@link BaseFragment} that injects members into itself through its Hilt component.
 */
public abstract class HiltInjectableFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  HiltInjectableFragment(int layout) {
    super(layout);
  }

  /**
   * Read only when the wrapper is created; while false, getContext returns null once the base
   * context is gone.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Keeps inject() to one run, even if onAttach fires again or both overloads are called.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager for this, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock once the field is set, and the
    // inner check stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the generated component held by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix disabled, a missing base context falls through and the existing wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects members into this fragment; runs only once.
   */
  protected void inject() {
    // The flag is set before injecting, so a re-entrant call skips injection; the cast assumes the
    // concrete class is AltoBankTransferFragment.
    if (!injected) {
      injected = true;
      ((TransferAltoBankMainFragmentInjector) generatedComponent()).injectTransferAltoBankMainFragment(UnsafeCasts.<AltoBankTransferFragment>unsafeCast(this));
    }
  }

  /**
   * Checks that an existing component context belongs to the given activity, then injects.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to this activity; attaching to a different one fails
    // checkState with an IllegalStateException.
    boolean hasConsistentContext = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(hasConsistentContext, StringLookup.getDecodedStringCached("35361"));
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views receive the component wrapper as their context instead of the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
