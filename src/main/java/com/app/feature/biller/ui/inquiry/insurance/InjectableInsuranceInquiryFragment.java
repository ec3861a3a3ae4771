/*
 * Base for the insurance inquiry fragment, layered on BillerInquiryBaseFragment, that pulls the
 * subclass's fields from a dependency-injection component once it first attaches. Attaching wraps
 * the host context and calls inject. inject reads the component from a lazily created
 * FragmentComponentManager and passes the fragment to InsuranceInquiryFragmentInjector. Context
 * lookups, layout inflation and the default ViewModel factory reuse that manager through wrapper
 * objects.
 */
package com.app.feature.biller.ui.inquiry.insurance;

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

public abstract class InjectableInsuranceInquiryFragment extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Taken from the host context when the wrapper is first made; it is false before then.
   */
  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Lock for the slow path of componentManagerInstance; the volatile field lets later calls skip
   * it.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  InjectableInsuranceInquiryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManagerInstance() {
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
    return componentManagerInstance();
  }

  /**
   * Overridable hook; componentManagerInstance calls it under the lock, at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A fragment without a host yields null unless the flag is true, in which case the cached
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for the returned factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting keeps a second onAttach, or a retry after a failure,
      // from injecting again.
      injected = true;
      ((InsuranceInquiryFragmentInjector) generatedComponent()).injectAstralifeInquiryFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    boolean wrappedContextMismatch = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    // Passes when nothing is wrapped yet; attaching to an activity other than the one already
    // wrapped fails this check.
    Preconditions.checkState(wrappedContextMismatch, StringLookup.getDecodedStringCached("27236"));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
