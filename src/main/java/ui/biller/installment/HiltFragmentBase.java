/*
 * Sets up Hilt injection for the installment fragment. A lazily built FragmentComponentManager
 * supplies the component, and a context wrapper tied to this fragment is returned by getContext
 * and used by layout inflaters. Each attach callback builds the wrapper before injecting, and
 * injection runs only once.
 */
package ui.biller.installment;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import contactpicker.ui.BillerInquiryBaseFragment;

public abstract class HiltFragmentBase extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach, or on the first getContext call while a host context exists, and kept
   * afterwards; it wraps the host context so lookups reach this fragment's component.
   */
  private ContextWrapper componentContext;
  /**
   * Read at the same time the wrapper is built. While it is false, getContext returns null
   * whenever the host context is null, for example before attach.
   */
  private boolean disableGetContextFix;
  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;
  private boolean injected = false;

  HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field is read once without the lock, and the second
    // check inside the lock stops two threads from each building a manager.
    if (this.componentManager == null) {
      synchronized(this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }

    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public Context getContext() {
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    } else {
      this.ensureComponentContext();
      return this.componentContext;
    }
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overrides reach this method, and AndroidX's onAttach(Context) also calls
    // onAttach(Activity), so the flag keeps injection to one run.
    if (!this.injected) {
      this.injected = true;
      ((InstallmentTafComponent)this.generatedComponent()).injectInstallmentTafFragment((InstallmentTafFragment)UnsafeCasts.unsafeCast(this));
    }

  }

  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity;
    // checkState rejects the attach when an existing wrapper belongs to a different activity; on
    // the first attach the wrapper is null, so the check passes.
    if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
      sameActivity = false;
    } else {
      sameActivity = true;
    }

    Preconditions.checkState(sameActivity, StringDecoder.getDecodedStringCached("25488"));
    this.ensureComponentContext();
    this.inject();
  }

  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureComponentContext();
    this.inject();
  }

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper around the inflater makes views inflated here resolve to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
