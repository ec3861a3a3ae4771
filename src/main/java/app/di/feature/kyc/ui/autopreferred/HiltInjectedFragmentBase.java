package app.di.feature.kyc.ui.autopreferred;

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
 * Hilt base of the not-consent fragment: sets up the component context and injects the fragment on attach.
 */
public abstract class HiltInjectedFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach or getContext and never replaced, so onAttach(Activity) can detect
   * a reattach to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * A dedicated lock, so creating the component manager never synchronizes on the fragment itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * volatile so the unlocked read in getComponentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read only when componentContext is first built. When true, getContext returns the wrapper even
   * while the host context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads may run for one attach, so this keeps injection to a single pass.
   */
  private boolean injected = false;

  HiltInjectedFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both fields are set only on the first call, so later calls keep the first host context.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return The component managing this Fragment's injection.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
   * Creates the component manager that manages the component. Subclasses can override to return a
   * different implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns null while the fragment has no context (unless the context fix is disabled),
   * otherwise the component context.
   */
  @Override
  public Context getContext() {
    // Matches the plain fragment: there is no context before attach or after detach, unless the
    // fix flag was read as disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * {@inheritDoc}
   *
   * <p>Overridden to return the {@link ViewModelProvider.Factory} specified by Hilt's default relationship to this fragment's
   * hierarchy.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed in as the delegate, so view models outside Hilt still resolve.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called in {@link #onAttach(Context)} after the {@code component context} has been set up.
   */
  protected void inject() {
    // The flag is set before the call, so a failed injection is not retried on a later attach.
    if (!injected) {
      injected = true;
      ((NotConsentComponent) generatedComponent()).injectKycAutoPreferredNotConsentFragment((KycAutoPreferredNotConsentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if ContextWrapper's Context is passed into in onAttach.
    ContextWrapper wrapperContext = componentContext;
    // An existing wrapper must come from this same activity; otherwise the state check fails with
    // the decoded message.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, StringDecoder.decode("36553"));
    ensureComponentContext();
    // Runs after super.onAttach and ensureComponentContext, because the component is reached
    // through the attached host.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  /**
   * Returns an inflater bound to the component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps this fragment, so inflated views can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
