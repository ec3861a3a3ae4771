/*
 * Connects a fragment subclass to a Dagger Hilt fragment component and, on attach, injects it
 * through LandingRegistrationComponent as a BpjsTkRegistrationFragment, so the concrete subclass
 * is expected to be that type. The component manager is made once under a lock. The wrapped
 * context is made on the first attach and then kept. The injected flag keeps a repeated attach
 * from injecting twice.
 */
package app.biller.navigation;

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

public abstract class BaseLandingRegistrationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Package-private, so only classes in app.biller.navigation can extend this base.
   */
  BaseLandingRegistrationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the common path skips the lock, and the second check inside stops
    // two threads that both saw null from building two managers.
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
   * Called at most once per fragment, from inside the lock; a subclass may override it to supply
   * another manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that was already attached must come back to the same activity
    ContextWrapper wrappedActivity = componentContext;
    // checkState throws IllegalStateException if the kept wrapper resolves to a different
    // activity; on the first attach the wrapper is still null and the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, StringDecoder.getDecodedStringCached("26730"));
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
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built from the inflater on each call rather than reusing componentContext, so
    // inflated views get a context that resolves the fragment component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LandingRegistrationComponent) generatedComponent()).injectBpjsTkLandingRegistrationFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
