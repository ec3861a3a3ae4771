/*
 * Base fragment that connects InboxMainFragment to its Hilt component. On attach it wraps the host
 * context in a component context and then injects once through InboxFragmentInjector. getContext()
 * and the layout inflater both hand out that wrapped context, so views and lookups reach the
 * component. The component manager is created lazily under a double-checked lock, and view models
 * get Hilt's factory layered over the base one.
 */
package app.inbox.ui;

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

public abstract class InjectableFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and reused after that; onAttach(Activity) checks that it still
   * belongs to the attaching activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built, and false until then.
   */
  private boolean disableGetContextFix;

  /**
   * volatile lets the double-checked lock in getFragmentComponentManager publish a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  InjectableFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later attaches keep both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getFragmentComponentManager() {
    // The first check skips the lock once the manager exists; the second stops two racing threads
    // from each creating one.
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
    return getFragmentComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach. After detach it also returns null, unless the fix is
    // disabled, in which case the earlier wrapper is still handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one: view models bound in the component's map, such as
    // InboxViewModel, come from Hilt, and all others fall back to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  protected void inject() {
    // Both onAttach overloads call inject() and can both run for one attach; the flag makes the
    // second call do nothing.
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried. The cast below
      // requires this fragment to be an InboxMainFragment.
      injected = true;
      ((InboxFragmentInjector) generatedComponent()).injectInboxMainFragment(UnsafeCasts.<InboxMainFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapped context must belong to the activity being attached to.
    final boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    // On the first attach componentContext is null, so the check passes. The wrapper is built only
    // after the check, so it compares against an existing wrapper only.
    Preconditions.checkState(sameActivity, StringDecoder.getDecodedStringCached("41773"));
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
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-wrapping context, so views inflated by this fragment
    // can reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
