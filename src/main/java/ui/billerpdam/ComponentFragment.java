/*
 * Hilt layer under the PDAM payment fragment. It wraps the host context in a component-aware
 * ContextWrapper, lazily builds a FragmentComponentManager, and on attach injects fields once
 * through the PdamInquiryFragmentInjector interface that the generated component is cast to.
 * getContext, the layout inflater and the default ViewModel factory are all routed through Hilt
 * helpers, so anything created from them can reach the fragment's component. The wrapper can only
 * be built after super.onAttach, because it needs the host context.
 */
package ui.billerpdam;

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

public abstract class ComponentFragment extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Built once by initComponentContext and reused afterwards; it stays null until a host context
   * exists.
   */
  private ContextWrapper componentContext;
  /**
   * Set together with componentContext; when true, getContext keeps returning the wrapper even
   * after the host context is gone.
   */
  private boolean disableGetContextFix;
  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;
  /**
   * Guards inject() so that both onAttach overloads, or a later re-attach, inject at most once.
   */
  private boolean injected = false;

  ComponentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager obtainComponentManager() {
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
    return obtainComponentManager();
  }

  /**
   * Overridable hook; obtainComponentManager calls it under the lock only while no manager exists.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment has no host context, so unless the fix is disabled this reports null
    // instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models requested through this fragment go through
    // Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The generated component is cast to the injector interface, and this is cast unchecked to
      // PdamPaymentFragment, so a subclass of another type fails at runtime.
      injected = true;
      ((PdamInquiryFragmentInjector) generatedComponent()).injectPdamInquiryFragment(UnsafeCasts.<PdamPaymentFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The wrapped context must belong to the activity being attached.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        StringLookup.getDecodedStringCached("27485"));
    // Runs after super.onAttach so that super.getContext() is non-null when the wrapper is built.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a Hilt wrapper lets views inflated for this fragment reach its
    // component.
    LayoutInflater cloned =
      inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(
          inflater, this));
    return cloned;
  }
}
