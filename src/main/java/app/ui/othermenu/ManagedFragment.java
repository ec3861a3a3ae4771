/*
 * Gives a fragment its Hilt component wiring. A lazily built FragmentComponentManager supplies the
 * component, and wrappers around the fragment's context and layout inflater let lookups reach it.
 * On attach, the concrete OtherMenuFragment is injected at most once. getContext and both onAttach
 * overloads share componentContext, which is built on first need and then reused. The wrapper
 * always exists before inject runs.
 */
package app.ui.othermenu;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ManagedFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until a host context is available, then holds one wrapper that every later
   * getContext call returns.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so a thread that sees it non-null also sees a fully built manager without taking the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second attach of the same instance from injecting fields again.
   */
  private boolean injected = false;

  /**
   * When false, getContext returns null whenever the superclass has no context; when true, that
   * early return is skipped.
   */
  private boolean disableGetContextFix;

  ManagedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both values are read from the same host context, and only on the first call; later calls keep
   * the first wrapper and flag.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The second null check inside the lock stops two racing threads from each creating a manager.
   */
  public final FragmentComponentManager getComponentManager() {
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
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, /* defaultFactory= */ super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the call, so a failing injection is not retried. The casts require the
   * component to implement OtherMenuFragmentComponent and this object to be an OtherMenuFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OtherMenuFragmentComponent)generatedComponent())
              .injectOtherMenuFragment(UnsafeCasts.<OtherMenuFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity, otherwise the state
    // check fails instead of reusing a stale wrapper.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity, StringLookup.getDecodedStringCached("45495"));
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The clone binds the inflater to a component-aware context, so views inflated by this
    // fragment can resolve the fragment's bindings.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }
}
