/*
 * Lets a BaseFragment reach a Hilt component and receive its injected fields once it is attached.
 * The FragmentComponentManager is built on first demand and then reused for every
 * generatedComponent() call. getContext() and onGetLayoutInflater() hand out wrappers made by that
 * manager. On attach, inject() casts the component to PaylaterHomeComponent and injects this
 * fragment as a PaylaterHomeFragment.
 */
package app.paylater.ui;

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

public abstract class HiltPaylaterHomeFragment extends BaseFragment implements GeneratedComponentManagerHolder{
  private ContextWrapper componentContext;

  /**
   * Read outside the lock in componentManager(), so volatile is needed for the double-checked
   * pattern to see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  HiltPaylaterHomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs on every attach and every getContext() call, but only the first call with a null wrapper
   * builds it and reads the fix flag.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // A manager is created at most once even under concurrent calls: the lock is taken only while
    // it is still null, and the test is repeated inside the lock.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null base context means not attached; the wrapper is returned then only when the fix flag,
    // read when the wrapper was built, is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the component call, so a second onAttach overload firing for the same
    // attach does not inject twice.
    if (!injected) {
      injected = true;
      ((PaylaterHomeComponent) generatedComponent()).injectPaylaterHomeFragment((PaylaterHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattachment to a different activity than the one the existing wrapper was built
    // for; the message text comes from StringLookup.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringLookup.getDecodedStringCached("42262"));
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
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings while swapping in a context that leads to this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
