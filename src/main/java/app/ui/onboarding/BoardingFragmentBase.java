/*
 * Adds Hilt field injection to an onboarding fragment. On attach it wraps the host context once
 * and then injects once. inject gets the lazily built FragmentComponentManager, casts its
 * component to BoardingFragmentComponent and passes this fragment in as an OnboardingFragment.
 * getContext and onGetLayoutInflater hand out wrapped contexts so that code and inflated views
 * reach this fragment's component. getDefaultViewModelProviderFactory sends ViewModel creation
 * through Hilt's fragment factory.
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

public abstract class BoardingFragmentBase extends BaseFragment implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in getComponentManager sees a fully built manager written
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject and never cleared, so later attaches do not inject again.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is first built, so getContext returns null before the first
   * attach.
   */
  private boolean disableGetContextFix;

  BoardingFragmentBase(int contentLayoutId) {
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
    // Double-checked: the second test inside the lock stops two racing threads from each creating
    // a manager.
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
    // While unattached with the fix on, this returns null instead of wrapping a null context; with
    // the fix off, the wrapper built earlier is returned.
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
    // Reattaching to a different activity while keeping the old wrapper fails this state check.
    Preconditions.checkState(
            isSameActivity,
            StringDecoder.getDecodedStringCached("50132"));
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads may run for one attach; both steps are idempotent, so the second run
    // does nothing.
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
      ((BoardingFragmentComponent) generatedComponent()).injectBoardingFragment(UnsafeCasts.<OnboardingFragment>unsafeCast(this));
    }
  }
}
