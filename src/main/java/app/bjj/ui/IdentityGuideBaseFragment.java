/*
 * Gives a BaseFragment subclass dependency injection. The first attach wraps the host context and
 * has the generated component inject this fragment as an IdentityGuideFragment. A component
 * manager is built lazily, once per instance, and reached through generatedComponent. getContext,
 * onGetLayoutInflater and the default ViewModel factory all route through the component, so later
 * lookups see its bindings. The wrapper, the context flag and the injected marker persist across
 * attaches.
 */
package app.bjj.ui;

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

public abstract class IdentityGuideBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Captured with componentContext on first wrap. When set, getContext still returns the wrapper
   * after the fragment's own context becomes null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  IdentityGuideBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Guarded by the null check, so only the first call builds the wrapper and reads the flag;
   * reattaching keeps the original wrapper.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The volatile read outside the lock avoids locking once the manager exists; the second check
   * inside the lock stops two racing threads from each creating one.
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
    // Example: an unattached fragment has a null super context and a false flag, so the caller
    // gets null rather than a wrapper around nothing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag flips before injection, so a second attach never injects again. The cast presumes the
   * concrete class is IdentityGuideFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IdentityGuideFragmentInjector) generatedComponent()).injectIdentityGuideFragment(UnsafeCasts.<IdentityGuideFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // A wrapper from a previous attach must belong to the activity now attaching; otherwise
    // checkState fails with the decoded message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,StringDecoder.getDecodedStringCached("33968"));
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation context is rewrapped so views created here resolve through this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
