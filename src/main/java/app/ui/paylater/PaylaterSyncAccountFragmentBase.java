/*
 * Base for a fragment whose fields are filled from a Hilt fragment component. On attach it wraps
 * the host context once and then injects itself, as an AccountSyncFragment, through
 * PaylaterSyncAccountFragmentInjector. getContext, the layout inflater and the default ViewModel
 * factory all hand out that wrapped context or Hilt-backed equivalents. The component manager is
 * created lazily under a lock, and injection runs at most once per instance.
 */
package app.ui.paylater;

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

public abstract class PaylaterSyncAccountFragmentBase
    extends BaseFragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing component context must belong to the activity being attached.
    Preconditions.checkState(
        this.componentContext == null
            || FragmentComponentManager.findActivity(this.componentContext) == activity,
        
            StringLookup.getDecodedStringCached("44128") );
    // This runs after the check, so a fragment re-attached to a different activity fails before
    // any field is injected.
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads lead here, and the injected flag in inject() makes a second call
    // inject nothing.
    injectIfNecessary();
  }

  private void injectIfNecessary() {
    ensureComponentContext();
    inject();

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper ties the views this fragment inflates to its component context
    // instead of the bare activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before attach, the super context is null and disableGetContextFix is still false, so null is
    // returned instead of a wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // When the fix is disabled, the cached wrapper is still returned after detach, even though the
    // super context is null again.
    ensureComponentContext();
    return componentContext;
  }

  PaylaterSyncAccountFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    // The wrapper is built only once and reused on later attaches, which is why onAttach(Activity)
    // checks that it still belongs to the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager of this fragment, creating it on first use.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // The volatile field lets the fast path skip the lock, and the second check keeps two threads
    // from both creating a manager.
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
   * Creates a new component manager ({@link FragmentComponentManager}) for use in {@link
   * #fragmentComponentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the generated component held by the {@link FragmentComponentManager}.
   */
  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before injecting, so later attaches never inject again, even if this call
    // throws. The cast requires this instance to be an AccountSyncFragment.
    if (!injected) {
      injected = true;
      ((PaylaterSyncAccountFragmentInjector) generatedComponent())
          .injectPaylaterSyncAccountFragment(
                UnsafeCasts.<AccountSyncFragment>unsafeCast(this));
    }
  }

  
}
