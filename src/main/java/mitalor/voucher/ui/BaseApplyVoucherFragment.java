/*
 * Base for a fragment that Hilt injects when it attaches to its host. The first attach builds a
 * context wrapper over the host context and injects through the component of a
 * FragmentComponentManager created on first need. getContext and the layout inflater return that
 * wrapper rather than the host context, and view model creation goes through Hilt's fragment
 * factory.
 */
package mitalor.voucher.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplyVoucherFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  BaseApplyVoucherFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // An existing component context must belong to the activity being attached.
    Preconditions.checkState(componentContext == null ||
          FragmentComponentManager.findActivity(componentContext) == activity, StringLookup.getDecodedStringCached("40696"));
      initComponentContext();
      inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // If the framework's onAttach(Context) also calls the Activity overload, the second
    // initComponentContext and inject calls are no-ops, because the null check and the injected
    // flag both stop repeats.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built and false before that, so getContext returns
      // null until the first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The volatile read outside the lock lets later callers skip locking. The second null check
      // inside stops two racing threads from each creating a manager.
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
    // With no framework context, as before attach or after detach, the method returns null. It
    // returns the earlier wrapper only when the fix flag was read as disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set first, so a repeat attach skips injection and a throwing injection is not retried. The
      // fragment is handed on typed as ApplyVoucherFragment without a checked cast.
      injected = true;
      ((ApplyVoucherComponent) generatedComponent()).injectMitalorApplyVoucherFragment(
        UnsafeCasts.<ApplyVoucherFragment>unsafeCast(this));
    }
  }
}
