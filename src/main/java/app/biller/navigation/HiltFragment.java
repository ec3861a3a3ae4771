/*
 * Base fragment that wires a BpjsTkRegistrationStatusFragment into its Hilt component. On attach
 * it builds a component-aware context wrapper, then injects the fragment once through
 * BpjsTkRegistrationStatusComponent. The lazily created component manager backs
 * generatedComponent, componentManager and getComponentManager. getContext, the layout inflater
 * and the default view model factory are routed through Hilt.
 */
package app.biller.navigation;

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

public abstract class HiltFragment extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads. componentManagerLock guards the one-time creation.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call, so calling inject from both onAttach overloads injects only
   * once.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  HiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null componentContext means this is the first attach. Otherwise the stored wrapper must
    // resolve to the same activity, and checkState fails with the looked-up message when it does
    // not.
    boolean matchingComponentParent = (componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity);
    String decodedStringCached = StringLookup.getDecodedStringCached("26752");
    Preconditions.checkState(matchingComponentParent, decodedStringCached);
    ensureComponentContext();
    inject();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, super.getContext() is null, and unless disableGetContextFix
    // is set, null is returned instead of the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      BpjsTkRegistrationStatusComponent generatedComponent = (BpjsTkRegistrationStatusComponent) generatedComponent();
      // The cast is unchecked, so injection only works when the runtime object is a
      // BpjsTkRegistrationStatusFragment.
      BpjsTkRegistrationStatusFragment unsafeCast = UnsafeCasts.unsafeCast(this);
      generatedComponent.injectBpjsTkRegistrationStatusFragment(unsafeCast);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component context, so views inflated by this fragment can reach
    // its Hilt component.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }
}
