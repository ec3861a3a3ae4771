/*
 * Hilt-style base for the KYC landing page fragment: it wraps the fragment's context so lookups
 * resolve against its component, creates the component manager lazily, and injects the fragment
 * once when it attaches. Both onAttach overloads build the context wrapper and then call inject(),
 * which casts the generated component to LandingPageInjector. The layout inflater is cloned with
 * the same kind of wrapper, and the default view model factory is routed through
 * DefaultViewModelFactories.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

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

public abstract class KycLandingPageFragmentBase extends BaseFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Created lazily from the base context and reused for the life of the fragment instance.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the base context at the same moment the wrapper is built.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unsynchronized first null check in getComponentManager sees a fully created
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if both onAttach overloads run for one attachment.
   */
  private boolean injected = false;

  KycLandingPageFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call with a null wrapper does any work, so calling it from both onAttach and
   * getContext is harmless.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component manager that manages components/dependencies and provides access to them on
   * the fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: only the first caller pays for the lock, and the inner check stops
    // two threads from both creating a manager.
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
    // If getContext() is null and disableGetContextFix is false, return null.
    if (super.getContext() == null && !disableGetContextFix) {
      // Keeps a detached fragment reporting no context instead of building a wrapper around null.
      return null;
    }
    // Otherwise the wrapped context is returned, created on demand.
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting, so a re-entrant call during injection does nothing.
    if (!injected) {
      injected = true;
      ((LandingPageInjector) generatedComponent()).injectKycLandingPageFragment((KycLandingPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a repeat attach, an existing wrapper must belong to the same activity; attaching to a
    // different activity fails this state check.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        StringDecoder.decode("37448"));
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
    // Views inflated by this fragment get a context wrapper tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
