/*
 * Supplies Hilt wiring for a payment process fragment: on attach it wraps the host context once
 * and injects the concrete fragment through the generated component, whose manager is built lazily
 * on first use and then reused. getContext and the layout inflater hand out component-aware
 * wrappers, and view models are created through Hilt's factory.
 */
package app.payment.ui;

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

/**
 * Base fragment wired into the Hilt component hierarchy for the payment process screen.
 */
public abstract class HiltPaymentChannelPaymentProcessFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  private final Object componentManagerLock = new Object();

  /**
   * Volatile, with the lock in getComponentManager, so createComponentManager runs at most once
   * per instance and other threads see the manager fully built.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Never cleared, so later attaches reuse the first wrapper; onAttach(Activity) checks that it
   * still belongs to the same activity.
   */
  private ContextWrapper componentContext;
  /**
   * Only set by initComponentContext, so before the first attach it is false and getContext
   * returns null while the base context is null.
   */
  private boolean disableGetContextFix;
  private boolean injected = false;

  HiltPaymentChannelPaymentProcessFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the base context once so the component context is available after attach.
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  /**
   * Creates the component manager. Subclasses may override this to supply a different
   * component manager than the default implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached fragments report no context unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the super factory so Hilt can create view models for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the Fragment if it hasn't been injected yet. */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a second onAttach, or both overloads in one attach, inject only
      // once; the unchecked cast assumes this object is a PaymentProcessFragment.
      injected = true;
      ((PaymentProcessFragmentInjector) generatedComponent())
          .injectPaymentChannelPaymentProcessFragment(UnsafeCasts.<PaymentProcessFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper kept from an earlier attach must resolve to this same activity, or checkState
    // throws IllegalStateException with a message from StringDecoder.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        StringDecoder.getDecodedStringCached("45839"));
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
    // Builds a fresh wrapper on every call so views inflated through the clone can reach this
    // fragment's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflate views with the component-aware context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
