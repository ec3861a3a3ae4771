/*
 * Gives KycUpgradeRejectedFragment its own Dagger Hilt component, wraps its context around that
 * component and injects the fragment on attach. The component manager is created lazily under a
 * lock and shared by generatedComponent() and componentManager(). Each onAttach overload first
 * builds the wrapped context once from the host context and then calls inject(). inject() runs a
 * single time, casting this fragment and passing it to the component.
 * getDefaultViewModelProviderFactory and onGetLayoutInflater send view-model creation and inflated
 * views through the same component.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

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
 * Base for {@link KycUpgradeRejectedFragment} that implements
 * GeneratedComponentManagerHolder, manages the per-fragment component and installs
 * the per-fragment Hilt view-model factory.
 */
public abstract class KycUpgradeRejectedBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, then reused by getContext and compared by onAttach(Activity).
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the unlocked read in resolveComponentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Stops a second injection when both onAttach overloads fire for one attach.
   */
  private boolean injected = false;

  /**
   * Read with the wrapper. When true, getContext skips its guard against a missing host context.
   */
  private boolean disableGetContextFix;

  KycUpgradeRejectedBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    // Only the first call creates the wrapper, and later host contexts are ignored.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager resolveComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: at most one manager is created, and the lock is held only while
      // none exists.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return resolveComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return resolveComponentManager();
  }

  /**
   * An overridable factory method, called at most once per instance through
   * resolveComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Avoid creating the component context before the fragment is attached, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate for view models this component does not provide.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment once through the generated component.
   */
  protected void inject() {
    if (!injected) {
      // Set first, so a reentrant or repeated call never reaches the injector again.
      injected = true;
      ((UpgradeRejectedFragmentComponent) generatedComponent()).injectKycUpgradeRejectedFragment(
          UnsafeCasts.<KycUpgradeRejectedFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureComponentContext, so a first attach compares null and passes.
    ContextWrapper wrappedActivity = componentContext;
    // Rejects attaching to a different activity than the one the existing wrapper was built for.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        StringLookup.getDecodedStringCached("37614"));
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
    // Clones the inflater over a wrapper of this fragment, so inflated views can reach its
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
