/*
 * Base for the pay-later confirmation fragment that ties it to a Hilt fragment component. On
 * attach, setUpComponentContext wraps the host context once, then inject() casts the component to
 * PaylaterConfirmationInjector and hands it this fragment as a PayLaterConfirmationFragment, at
 * most once per instance. The component manager is built lazily under double-checked locking, and
 * getContext and onGetLayoutInflater return component-aware wrappers so lookups and inflated views
 * go through this fragment's component. Subclasses in this package pass their layout id through
 * the constructor to BaseFragment.
 */
package app.paylater.ui.confirmation;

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

/**
 * A base class of {@link androidx.fragment.app.Fragment} that will need to be injected with Hilt.
 */
public abstract class ConfirmationFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * This component holder will be initialized in {@link #onAttach(Context)} method.
   */
  private ContextWrapper componentContext;

  /**
   * Whether to disable fixing {@link #getContext()} to return the {@link #componentContext} when it
   * is {@code null}. Defaults to {@code false}.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked read in getFragmentComponentManager sees a fully built manager once
   * another thread has published it.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private monitor used only to create componentManager, so outside code locking on the fragment
   * itself cannot block creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call and never reset, so a second onAttach callback does not inject
   * again.
   */
  private boolean injected = false;

  ConfirmationFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Acts only while componentContext is null, so the wrapper and the fix flag are taken from the
   * first host context and kept afterwards.
   */
  private void setUpComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The outer check keeps later calls lock-free; the inner check stops two threads that both
   * passed the outer one from creating two managers.
   */
  public final FragmentComponentManager getFragmentComponentManager() {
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

  /**
   * Overridable hook; called at most once per instance, from inside the lock in
   * getFragmentComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  /**
   * With no host context and the fix flag false, this returns null; otherwise it builds the
   * wrapper if needed and returns it in place of the raw host context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    setUpComponentContext();
    return componentContext;
  }

  /**
   * Routes default ViewModel creation through Hilt's fragment factory, passing the superclass
   * factory in as the delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** This is a no-op if called more than once. */
  protected void inject() {
    // Checked and set before the cast and injector call, so either onAttach overload may run first
    // and injection still happens once.
    if (!injected) {
      injected = true;
      ((PaylaterConfirmationInjector) generatedComponent()).injectPaylaterPaymentConfirmationFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; attaching to a
    // different one fails the state check instead of reusing the old component context.
    Preconditions.checkState(
            wrapper == null
                    || FragmentComponentManager.findActivity(wrapper) == activity,
            StringDecoder.decode("42847"));
    setUpComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same setup and injection as the Activity overload, without the same-activity check.
    setUpComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component-aware wrapper, so views inflated for this fragment see
    // its component context rather than the plain host one.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
