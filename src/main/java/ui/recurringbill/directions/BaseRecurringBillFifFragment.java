/*
 * Base fragment that connects RecurringBillFifFragment to a Hilt fragment component. On attach, it
 * wraps the host context in a component-aware ContextWrapper and injects fields once through
 * RecurringBillFifFragmentInjector. The component manager is built lazily and shared across
 * threads under a lock. getContext, the default ViewModel factory and the layout inflater all go
 * through that wrapper or component, so later lookups see this fragment's bindings.
 */
package ui.recurringbill.directions;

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

import contactpicker.ui.BillerInquiryBaseFragment;

public abstract class BaseRecurringBillFifFragment extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the first host context and kept across reattach. onAttach(Activity) checks that any
   * later host is the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the unlocked first check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context in ensureComponentContext, and stays false until the wrapper has
   * been made.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject() so that a second onAttach call does not inject the fields again.
   */
  private boolean injected = false;

  BaseRecurringBillFifFragment(int layoutResId) {
    super(layoutResId);
  }

  /**
   * Runs only once per fragment instance; later calls keep the first wrapper and flag even if the
   * host context changes.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
        componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager using double-checked locking.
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
    // While the flag is false, a missing host context yields null. When the flag is true, the
    // cached wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so that Hilt view models can be created from this fragment's
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the component call, so a re-entrant inject() does nothing.
      injected = true;
      ((RecurringBillFifFragmentInjector) generatedComponent()).injectRecurringBillFifFragment(UnsafeCasts.<RecurringBillFifFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails with a looked-up message if a wrapper already exists for a different activity, because
    // the wrapper and the injected fields were built from the first activity's context.
    Preconditions.checkState(
          wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          StringLookup.getDecodedStringCached("29604"));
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
    // Clones the inflater with a component-aware wrapper, so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
