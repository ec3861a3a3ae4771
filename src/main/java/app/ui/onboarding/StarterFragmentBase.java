/*
 * Adds Hilt field injection to the starter fragment. The first attach builds a context wrapper and
 * then injects once. The component comes from a FragmentComponentManager created lazily under a
 * lock, is cast to StarterFragmentComponent, and receives this fragment as a UserStarterFragment.
 * getContext and onGetLayoutInflater expose wrapped contexts tied to this fragment's component,
 * and getDefaultViewModelProviderFactory lets Hilt's fragment factory create ViewModels.
 */
package app.ui.onboarding;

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

public abstract class StarterFragmentBase extends BaseFragment implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile so the fast unlocked check in getComponentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injection call and never reset, so repeated onAttach calls inject only
   * once.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; while false, getContext yields null
   * until the fragment is attached.
   */
  private boolean disableGetContextFix;

  StarterFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: only the thread that still sees null inside the lock calls
    // createComponentManager.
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
  public Context getContext() {
    // No host context and the fix enabled: return null rather than wrap null; if the fix is
    // disabled, the earlier wrapper is handed back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing component context must belong to the activity being attached
    boolean isSameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    // Fails when a wrapper already exists for another activity, such as on reattaching to a new
    // host.
    Preconditions.checkState(
            isSameActivity,
            StringDecoder.getDecodedStringCached("50200"));
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // This may run in the same attach as onAttach(Activity); initComponentContext and inject are
    // no-ops the second time.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((StarterFragmentComponent) generatedComponent()).injectStarterFragment(UnsafeCasts.<UserStarterFragment>unsafeCast(this));
    }
  }
}
