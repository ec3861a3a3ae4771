/*
 * Base for LoginPhoneFragment that wires it into dependency injection when it attaches. On attach
 * it wraps the host context in a component-aware ContextWrapper and lazily builds a single
 * FragmentComponentManager. It then casts the manager's component to LoginPhoneComponent and
 * injects the fragment, at most once. getContext and onGetLayoutInflater hand out the wrapped
 * context so that views and lookups see the component. The default view model factory is replaced
 * with one built for this fragment. The instance must really be a LoginPhoneFragment for the
 * unchecked cast in inject to hold.
 */
package app.ui.auth;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**   Injection Logic For The Hilt Generated Fragment Parent Of LoginPhoneFragment   **/
public abstract class LoginPhoneBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked lock in getComponentManagerInstance publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context only when the wrapper is first created. While it is false,
   * getContext returns null whenever the fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject because both onAttach overloads call it and can both run for one attach.
   */
  private boolean injected = false;

  LoginPhoneBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManagerInstance() {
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
    return getComponentManagerInstance();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInstance().generatedComponent();
  }

  @Override
  public Context getContext() {
    // The base context is null before attach and after detach. Returning null then, unless the fix
    // is disabled, keeps the cached wrapper from being handed out while the fragment has no host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginPhoneComponent) this.generatedComponent()).injectLoginPhoneFragment(UnsafeCasts.<LoginPhoneFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapped context must belong to the activity the fragment is attached to.
    boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    // Throws when a previously cached wrapper belongs to a different activity than the one now
    // attaching.
    Preconditions.checkState(sameActivity, StringDecoder.getDecodedStringCached("47534"));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper around itself, so views inflated for this fragment
    // resolve this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
