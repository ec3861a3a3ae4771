/*
 * Hilt-style base class for the cashout fragment that gives it a dependency-aware context and
 * injects its members once. The first onAttach builds a context wrapper from the host context, and
 * injection reads the fragment component through a manager that is created lazily. getContext
 * hands out that wrapper, and onGetLayoutInflater clones the inflater around a wrapper so inflated
 * views resolve the same component. The ViewModel factory is also routed through Hilt, so injected
 * ViewModels can be created for this fragment.
 */
package app.cashout.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.BaseFragment;

public abstract class CashoutMitraFragmentBase extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or getContext call while a host exists, and reused after
   * that; it is never cleared here.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first check in fragmentComponentManager never sees a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag turns every call after the first into a
   * no-op.
   */
  private boolean injected = false;

  CashoutMitraFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  // Lazily wraps the host context so views and lookups see the Hilt component.
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context at the moment the wrapper is built, so getContext uses
      // that value from then on.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the fast path skips the lock, and the second check stops two threads
    // from each building a manager.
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
   * Called at most once per instance because of the locking in fragmentComponentManager;
   * subclasses may override it to supply another manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, the host context is null, and unless the fix is disabled
    // callers get null instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a nested or repeated attach cannot start a second
      // injection.
      injected = true;
      ((CashoutMitraInjector) generatedComponent()).injectCashoutMitraMainFragment(UnsafeCasts.<CashoutMitraMainFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // A wrapper kept from an earlier attach must belong to the same activity; if it does not, the
    // check fails with the message from the string lookup.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringLookup.getDecodedStringCached("35659"));
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the parent inflater's settings, but its context is swapped for a
    // component-aware wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
