/*
 * Gives the confirmation fragment an injection component tied to its host. On attach it wraps the
 * host context in a component-aware wrapper, then injects the concrete ConfirmationFragment
 * through ConfirmationFragmentComponent, at most once per instance. A lazily built component
 * manager is shared by generatedComponent, componentManager and inject. The wrapped context is
 * built once and reused by getContext, while layout inflaters and the view-model factory are also
 * routed through the component. getContext returns null until the fragment has attached.
 */
package app.ui.confirmation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.BaseFragment;

public abstract class BaseConfirmationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, created on first attach and kept for the fragment's lifetime;
   * getContext hands this out instead of the raw host context.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same moment the wrapper is built; when true, getContext
   * keeps returning the cached wrapper after the fragment detaches.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lazy creation in componentManager_2 publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so each instance is injected at most once, even across detach and re-attach.
   */
  private boolean injected = false;

  BaseConfirmationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Idempotent: once the wrapper exists, later calls change neither it nor the flag.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the unlocked null test keeps the common path lock-free, and the second
   * test inside the lock stops two racing threads from each creating a manager.
   */
  public final FragmentComponentManager componentManager_2() {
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
    return componentManager_2();
  }

  /**
   * Overridable hook; componentManager_2 calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Not attached yet: behave like a plain fragment unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // Before the first attach the flag is still false, so an unattached fragment always gets
      // null here.
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Combines the superclass factory with the component's view-model factory, keeping the
    // superclass one as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The casts require the component to implement ConfirmationFragmentComponent and this object to
   * be a ConfirmationFragment.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting so that whichever onAttach overload runs second skips injection.
      injected = true;
      ((ConfirmationFragmentComponent) generatedComponent()).injectConfirmationFragment(UnsafeCasts.<ConfirmationFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity, otherwise the state
    // check fails; its message text comes from StringLookup.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringLookup.getDecodedStringCached("20644"));
    // Must follow the check, which inspects the wrapper as it stood before this attach.
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The AndroidX Fragment's onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so the two calls below are then no-ops.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views inflated for this fragment get a
    // context that can reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
