/*
 * Gives a BaseFragment subclass a lazily built component context and component manager, then
 * injects it once it is attached. onAttach builds the context wrapper and calls inject, which
 * fetches the component through the manager and passes this fragment to FragmentInjector as a
 * PaylaterStarterFragment. getContext and onGetLayoutInflater hand out that wrapper. The manager
 * is created at most once, under a lock.
 */
package app.navigation.ui;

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

/**
 * A fragment that is injected.
 *
 */
public abstract class InjectableFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * Volatile so the double-checked read in getComponentManager sees a fully built manager written
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix;
  private final Object componentManagerLock = new Object();
  /**
   * Guards inject because in androidx, onAttach(Context) can also call onAttach(Activity), so both
   * overrides may run for one attach.
   */
  private boolean injected = false;

  /**
   * @param contentLayoutId layout resource passed on to the base fragment
   */
  InjectableFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** Creates the component context wrapper once. */
  private void ensureComponentContext() {
    // If we have a component context that's attached already, not much to be done
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read at the same moment the wrapper is built, so it stays false until the first attach,
      // and getContext returns null before then.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** @return the componentManager **/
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
  public GeneratedComponentManager componentManager(){
    return getComponentManager();
  }

  /** Creates a new component manager. **/
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the Fragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      FragmentInjector comp = ((FragmentInjector) generatedComponent());
      // Because of the unchecked cast, the concrete fragment must be a PaylaterStarterFragment for
      // this injector call to succeed.
      comp.injectPaylaterStarterFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True when no wrapper exists yet or when the existing wrapper belongs to this same activity;
    // reattaching to a different activity fails the check below.
    boolean activityChanged =
        componentContext == null || FragmentComponentManager.findActivity(
            componentContext) == activity;
    Preconditions.checkState(
        activityChanged,
        StringLookup.lookup("42160"));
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
    // Cloning the inflater with the component wrapper gives views inflated by this fragment that
    // wrapper as their context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
