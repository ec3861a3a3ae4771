/*
 * Base for the repayment confirmation fragment that connects it to a dependency-injection
 * component. On attach it wraps the host context once, checks that the host activity has not
 * changed, and injects the fragment at most once through ConfirmationFragmentComponent. The
 * component comes from a FragmentComponentManager that is built lazily under a lock. The same
 * wrapped context is returned by getContext and backs layout inflation, and the view model factory
 * is routed through the component.
 */
package app.paylater.repayment.ui;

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

public abstract class BaseConfirmationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path, so it is volatile for the double-checked creation in
   * fragmentComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first attach or getContext call and never cleared, so after a detach it still wraps
   * the first host.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until ensureComponentContext runs, so before the first attach getContext returns
   * null whenever the base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so that repeated attach callbacks inject the fragment only once.
   */
  private boolean injected = false;

  BaseConfirmationFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Wraps the base context once and reads whether the get-context fix is disabled.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the {@link FragmentComponentManager} that manages the component.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the first caller creates the manager under componentManagerLock, and
    // later callers get the published instance without locking, so createComponentManager runs at
    // most once per fragment.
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
    return fragmentComponentManager();
  }

  /**
   * This creates the {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager(

  ) {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, when the base context is null, this returns null, unless the fix is
    // disabled, in which case the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory so view model creation goes through the component's
    // bindings, with the default as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so if injection throws, a later attach does not retry it.
      injected = true;
      ((ConfirmationFragmentComponent) generatedComponent()).injectPaylaterRepaymentConfirmationFragment((PaylaterRepaymentConfirmationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // If a wrapper exists from an earlier attach, the activity it wraps must be the one now
    // attaching; a different activity fails this check with a message taken from StringDecoder.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, StringDecoder.getDecodedStringCached("44078"));
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach(context) may already have gone through onAttach(Activity), in which case the
    // null check and the injected flag make these calls do nothing.
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper so views inflated for this fragment
    // receive that context instead of the plain host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
