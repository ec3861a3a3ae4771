/*
 * Base for NewRegisterRePinFragment that links it to Dagger Hilt. It creates the
 * FragmentComponentManager on demand and reuses it. It wraps the host context once for Hilt
 * lookups. It injects the fragment a single time from onAttach, after the wrapper is in place.
 * Injection casts the component to RegisterRePinFragmentInjector. The context, layout inflater and
 * default ViewModel factory overrides send all lookups through that wrapper or component.
 */
package app.ui.auth;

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

public abstract class RegisterRePinFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile is what makes the double-checked creation in getComponentManager correct across
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps repeated or paired onAttach calls from injecting members twice.
   */
  private boolean injected = false;

  /**
   * Fixed when the wrapper is created. It decides whether getContext returns the wrapper or null
   * once the host is gone.
   */
  private boolean disableGetContextFix;

  RegisterRePinFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Synchronizes only while the manager is unset. The repeated null check inside ensures one
      // manager even when threads race.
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

  /**
   * Override point. Getting the component manager calls it at most once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initComponentContext() {
    // The wrapper is made from the first available host and then kept unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Mirrors the platform's null-when-detached behaviour unless the fix is disabled, in which
    // case the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context through which they can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // In case getContext was previously called, and wrapped a Activity context for Hilt, the new
    // initComponentContext call should be a no-op as we are only holding on a single
    // ContextWrapper per fragment instance.
    boolean parentActivity = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    // A wrapper built for another activity cannot be replaced, so attaching to a different
    // activity fails here. The message is looked up by key.
    Preconditions.checkState(parentActivity,
        StringDecoder.getDecodedStringCached("46583"));
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Hilt's fragment factory is layered over the default one, which it keeps as a delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  protected void inject() {
    if (!injected) {
      // Flag first, then inject, so re-entry is harmless. The cast expects
      // NewRegisterRePinFragment to be the concrete subclass.
      injected = true;
      ((RegisterRePinFragmentInjector) generatedComponent()).injectNewRegisterRePinFragment(
          UnsafeCasts.<NewRegisterRePinFragment>unsafeCast(this));
    }
  }
}
