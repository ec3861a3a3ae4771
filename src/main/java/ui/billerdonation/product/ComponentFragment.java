/*
 * Base fragment that ties a Hilt component to the fragment. It lazily creates a
 * FragmentComponentManager, wraps the host context so that getContext() and the layout inflater
 * resolve dependencies through that component, and injects the subclass once on attach. Both
 * onAttach overloads go through setupContextWrapper before inject(). inject() casts the generated
 * component to ZakatFitrahInquiryFragmentComponent to fill a BillerDonationProductFragment.
 */
package ui.billerdonation.product;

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

import contactpicker.ui.BillerInquiryBaseFragment;

public abstract class ComponentFragment extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Built on the first attach or getContext call and then reused; it stays null until the fragment
   * has a host context.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so the double-checked creation in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  ComponentFragment(int layoutId) {
    super(layoutId);
  }

  private void setupContextWrapper() {
    // Only the first call builds the wrapper, and later attaches keep it. This is why
    // onAttach(Activity) first checks that any existing wrapper still belongs to the same
    // activity.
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

  /** 
   * Creates a new component manager that resolve the component.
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
    // When the base context is null, for example before attach, this returns null rather than a
    // wrapper built earlier, unless the fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    setupContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** 
   * Perform injection of the Fragment.
   * <p>
   * Calling this multiple times have no effect.
   */
  protected void inject() {
    // The flag makes repeated attaches a no-op, so fields set by the first injection are not
    // replaced.
    if (!injected) {
      injected = true;
      ((ZakatFitrahInquiryFragmentComponent) generatedComponent())
          .injectZakatFitrahInquiryFragment((BillerDonationProductFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper context and the activity match.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringDecoder.decode("23496"));
    setupContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets the views it inflates reach the fragment's
    // component.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
