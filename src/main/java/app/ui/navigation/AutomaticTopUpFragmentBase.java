/*
 * Attaches a dependency component to the automatic top-up setup fragment: each onAttach wraps the
 * host context, then injects members once through AutomaticTopUpFragmentComponent. The component
 * manager is created lazily and shared by generatedComponent and inject. getContext and
 * onGetLayoutInflater return component-aware contexts, so views and helpers built from them reach
 * the same component.
 */
package app.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;
import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AutomaticTopUpFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * False until ensureComponentContext first runs, so before the first attach a null framework
   * context makes getContext return null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the unlocked null check in componentManager only sees a fully built instance.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  AutomaticTopUpFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component manager if necessary.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the framework context is null; unless the fix is disabled, this returns null
    // rather than the cached wrapper.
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

  /**
   * Injects this fragment's members, only once.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting and never reset, so re-attaching or running the second onAttach
      // overload does not inject again.
      injected = true;
      ((AutomaticTopUpFragmentComponent) generatedComponent()).injectProfileAutomaticTopUpFragment((AutomaticTopUpSetupFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An already created component context must belong to this activity.
    boolean validate = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    // Fails the state check with a decoded message when the fragment is re-attached to an activity
    // other than the one its cached context wraps.
    Preconditions.checkState(validate, StringDecoder.getDecodedStringCached("49333"));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context lets views inflated here resolve the same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
