/*
 * Gives the confirmation fragment its Hilt component and injects it on attach. The first attach
 * builds a context wrapper. inject then casts the generated component to
 * RecurringBillConfirmationInjector and passes this instance cast to
 * RecurringBillConfirmationFragment, so the concrete class must be that type. getContext, the
 * layout inflater and the default view-model factory all share that wrapper and one lazily created
 * component manager, both kept for the fragment's life.
 */
package ui.recurringbill;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class RecurringBillConfirmationFragmentBase extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that skips the lock in getComponentManager still sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Stays null until the first ensureComponentContext call and is never cleared, which ties the
   * fragment to the first activity it attaches to.
   */
  private ContextWrapper componentContext;

  /**
   * False until the wrapper is created, so getContext returns null before attach regardless of the
   * flag's eventual value.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock;

  private boolean injected;

  RecurringBillConfirmationFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
    componentManagerLock = new Object();
    injected = false;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager exactly once.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The recheck under the lock keeps two threads that both saw null from each creating a
      // manager.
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
   * Creates the component manager. This can be overridden to return a custom
   * component manager. The default implementation creates an instance of
   * {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null until attached, unless the get-context fix is disabled.
    if (!(super.getContext() == null && !disableGetContextFix)) {
      ensureComponentContext();
      return componentContext;
    } else {
      return null;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** This method will be invoked in onAttach to inject the fragment. */
  protected void inject() {
    if (!injected) {
      // The flag is raised before the injector call, so a second onAttach overload on the same
      // attach, or a later reattach, does not inject again.
      injected = true;
      ((RecurringBillConfirmationInjector) generatedComponent()).injectRecurringBillConfirmationFragment(UnsafeCasts.<RecurringBillConfirmationFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A component context that is already set must belong to this same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        StringLookup.getDecodedStringCached("29563"));
    // Runs after the activity check, so an existing wrapper built for another activity fails the
    // check with an IllegalStateException before it is reused.
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A no-op when the onAttach(Activity) path already built the wrapper and injected.
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater wraps the original's context with this fragment, so layouts inflated
    // here resolve against the fragment's component.
    LayoutInflater cloned = inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
    return cloned;
  }
}
