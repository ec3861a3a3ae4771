/*
 * Gives a fragment component-based dependency injection. It wraps the host context in a
 * ContextWrapper bound to this fragment, lazily builds one FragmentComponentManager, and injects
 * members once on attach. Both onAttach overloads create the wrapper before calling inject, which
 * casts the generated component to BillerConfirmationFifComponent and passes this fragment as
 * InstallmentFifConfirmationFragment. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default view-model factory is routed through DefaultViewModelFactories.
 */
package app.biller.confirmation.navigation;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.BaseFragment;

public abstract class BaseInjectedFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first non-null host context and kept for later calls; a later attach does
   * not rebuild it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads may run for a single attach, so this flag keeps the members from being
   * injected twice.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  BaseInjectedFragment(int contentLayoutId) {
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the host context is null. With the fix enabled this returns null; with it
    // disabled the cached wrapper is still handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The fragment must not be attached to a different activity than its wrapped context.
    boolean hasWrappedContext = wrappedContext == null ||
          FragmentComponentManager.findActivity(wrappedContext) == activity;
    // Passes only if no wrapper exists yet or the wrapper was built for this same activity;
    // otherwise checkState throws.
    Preconditions.checkState(hasWrappedContext, StringLookup.decode("21420"));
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
    // Cloning the inflater in a wrapped context lets inflated views reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // Set before the injection call, so a failing injection is not retried on the next attach.
      injected = true;
      ((BillerConfirmationFifComponent) this.generatedComponent()).injectBillerConfirmationFifFragment(UnsafeCasts.<InstallmentFifConfirmationFragment>unsafeCast(this));
    }
  }
}
