/*
 * Base for a Hilt-injected fragment. On attach it wraps the host context with the fragment
 * component, then injects the fragment once through ProductFragmentComponent, treating itself as a
 * ProductDetailFragment. The FragmentComponentManager is created lazily under a lock and backs
 * generatedComponent(), componentManager() and inject(). getContext() and onGetLayoutInflater()
 * hand out wrapped contexts, so context lookups and inflated views can reach the component. Both
 * onAttach overloads build the wrapper before injecting.
 */
package app.ui.promotion;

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
 * Hilt base fragment that wraps its context with the fragment component and injects
 * the fragment when it is attached.
 */
public abstract class HiltProductFragmentBase
    extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Built once from the host context and then reused; it is never cleared, so a later attach keeps
   * the first wrapper.
   */
  private ContextWrapper componentContext;
  /**
   * False until the wrapper is built, so before attach getContext() returns null when there is no
   * host context.
   */
  private boolean disableGetContextFix;
  /**
   * volatile so the unlocked null check in fragmentComponentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  HiltProductFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: only callers that find null take the lock, and the second check stops
   * two such threads from each creating a manager.
   */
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
    return fragmentComponentManager();
  }

  /**
   * Creates the component manager. <br /><br />
   * Override this method if you want to provide a custom implementation for
   * {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment through the generated component, only once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an injection that throws is not retried; the cast
      // assumes the runtime object is a ProductDetailFragment.
      injected = true;
      ((ProductFragmentComponent) generatedComponent())
          .injectHomeAllProductFragment((ProductDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to this same activity, because
    // ensureComponentContext() will not rebuild it.
    ContextWrapper wrappedActivityContext = componentContext;
    Preconditions.checkState(
        wrappedActivityContext == null
            || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        StringLookup.getDecodedStringCached("48372"));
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
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
