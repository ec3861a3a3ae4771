package app.ui.installment.acc;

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

/**
 * Hilt base for InstallmentAccFragment. It owns the fragment's component, its wrapped context,
 * and the one-time injection.
 */
public abstract class BaseInstallmentAccFragment extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * The field is volatile so that double-checked locking in fragmentComponentManager() publishes a
   * fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  BaseInstallmentAccFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is built only once per instance. A later attach keeps the first wrapper, which is
   * why onAttach(Activity) checks it.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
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
    return this.fragmentComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.fragmentComponentManager().generatedComponent();
  }

  /**
   * Returns null while the fragment is detached. If the fix is disabled, a wrapper built earlier
   * is still returned after detach.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both onAttach overloads can run for a single attach. The flag keeps injection to one pass, and
   * it is set before injecting, so a failed injection is not retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      InstallmentAccFragment_GeneratedInjector injector = ((InstallmentAccFragment_GeneratedInjector) generatedComponent());
      // The cast assumes this class is only ever extended by InstallmentAccFragment.
      InstallmentAccFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectInstallmentAccFragment(fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure the ContextWrapper is not keeping an old Activity.
    ContextWrapper wrappedContext = componentContext;
    // A null wrapper means nothing has been built yet. Any existing wrapper must belong to the
    // Activity being attached.
    boolean componentContextIsValid = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(componentContextIsValid, StringLookup.getDecodedStringCached("26281"));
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
    // Views inflated through this inflater see the Hilt-wrapped context rather than the bare
    // Activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
