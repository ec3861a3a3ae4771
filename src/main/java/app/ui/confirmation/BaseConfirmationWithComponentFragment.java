/*
 * Attaches an injection component to the confirmation-with-component fragment. During attach it
 * builds a component-aware wrapper around the host context and injects the concrete
 * ConfirmationWithComponentFragment through ConfirmationWithComponentFragmentComponent, once per
 * instance. A lazily created component manager, shared across threads, backs generatedComponent,
 * componentManager and inject. getContext returns the same wrapper, layout inflaters are cloned
 * onto a component wrapper, and the view-model factory is combined with the component's.
 * getContext yields null until the first attach.
 */
package app.ui.confirmation;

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

public abstract class BaseConfirmationWithComponentFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or the first getContext after it, and reused from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Captured alongside the wrapper; when true, getContext keeps returning the old wrapper once the
   * host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile publication lets the lock-free read in componentManager_2 see a completely
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject; it stays true for the rest of the instance's life.
   */
  private boolean injected = false;

  BaseConfirmationWithComponentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Only the first caller to find null inside the lock creates the manager; every other caller
   * returns that one instance.
   */
  public final FragmentComponentManager componentManager_2() {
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
    return componentManager_2();
  }

  /**
   * Subclasses may override this to supply another manager; it is called no more than once per
   * instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Not attached yet: behave like a plain fragment unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // The flag starts false and only ensureComponentContext sets it, so every call before the
      // first attach takes this branch.
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the fallback for the component-aware factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Requires the component to implement ConfirmationWithComponentFragmentComponent and this object
   * to be a ConfirmationWithComponentFragment.
   */
  protected void inject() {
    if (!injected) {
      // Setting the flag first means the later of the two onAttach overloads skips injection.
      injected = true;
      ((ConfirmationWithComponentFragmentComponent) generatedComponent()).injectConfirmationWithComponentFragment(UnsafeCasts.<ConfirmationWithComponentFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper from a previous attach must belong to this same activity, otherwise the state
    // check fails with a message looked up through StringLookup.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringLookup.getDecodedStringCached("20678"));
    // Runs after the check so the check sees the wrapper as it was before this attach.
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The AndroidX superclass forwards to onAttach(Activity) when an activity is the host, so by
    // this point the two calls below are usually no-ops.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views it inflates get a context that can
    // reach this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
