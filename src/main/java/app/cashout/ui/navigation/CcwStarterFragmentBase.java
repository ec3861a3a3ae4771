/*
 * Hilt-style base class for the CCW starter fragment. It builds a context that carries the
 * fragment's dependency component and injects the fragment's members exactly once. Attaching
 * creates a wrapper around the host context and then injects through a component manager that is
 * built lazily under a lock. getContext returns the wrapper, and onGetLayoutInflater wraps the
 * inflater so inflated views can also reach the component. Default ViewModel creation goes through
 * Hilt's fragment factory.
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

public abstract class CcwStarterFragmentBase extends BaseFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so threads that skip the lock in fragmentComponentManager still see a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * onAttach(Activity) and onAttach(Context) both call inject, so this flag keeps injection to a
   * single run.
   */
  private boolean injected = false;

  CcwStarterFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  // Lazily wraps the host context so views and lookups see the Hilt component.
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built; getContext relies on the value captured here.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The unlocked check avoids locking once the manager exists, and the locked re-check makes
    // sure it is created only once.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the host context is null, so this returns null rather than the wrapper unless
    // the fix flag is disabled.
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
      // The flag is set before the injector call, so any re-entry sees it as done.
      injected = true;
      ((CcwStarterFragmentInjector) generatedComponent()).injectCcwStarterFragment(UnsafeCasts.<UserStarterFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // Re-attaching with a wrapper already in place is only allowed for the same activity;
    // otherwise the state check fails with the looked-up message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringLookup.getDecodedStringCached("35792"));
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
    // The new inflater is a clone of the parent inflater with a component-aware context, so views
    // inflated by this fragment resolve injected dependencies.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
