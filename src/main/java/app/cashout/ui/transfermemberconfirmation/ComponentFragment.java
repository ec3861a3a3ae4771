/*
 * Attaches a dependency-injection component to a fragment. The component manager is built lazily
 * under a lock. The fragment's context and layout inflater are wrapped so that lookups go through
 * that component. Injection into the concrete CashoutTransferMemberFragment runs when the fragment
 * is attached. Both onAttach overloads call ensureComponentContext before inject, so the wrapper
 * and its flag exist before injection, and the injected flag stops a second attach callback from
 * injecting twice.
 */
package app.cashout.ui.transfermemberconfirmation;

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
 * A BaseFragment that holds a manager for a generated component and injects
 * the fragment when it is attached.
 */
public abstract class ComponentFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the base context, created once by ensureComponentContext and returned from
   * getContext. The flag beside it is read from the same base context at that moment and decides
   * whether getContext may return null while detached.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Guards inject so that only the first attach callback injects. Later calls, for example from
   * the other onAttach overload, do nothing.
   */
  private boolean injected = false;

  /**
   * Constructs a {@link ComponentFragment} with the given content layout id.
   */
  ComponentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    // Only the first call creates the wrapper and reads the flag. Later calls keep both, even if
    // the base context changes afterwards.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the fragment-level component manager. */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the common path reads the volatile field without taking the lock,
    // and the second check under the lock stops two threads from each creating a manager.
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
   * Creates an Android component manager. Override this method to supply a custom component
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the generated injector. This is the actual instance used to inject this Fragment.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null and null is returned unless the flag turns this
    // off. Otherwise the cached wrapper is returned, and it is created first if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the framework's default factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        /* defaultFactory= */ super.getDefaultViewModelProviderFactory()
    );
  }

  protected void inject() {
    // The flag is set before the cast and the injection call, so if either throws, a later call
    // does not try again.
    if (!injected) {
      injected = true;
      ((MainFragmentInjector) generatedComponent()).injectTransferMemberMainFragment(UnsafeCasts.<CashoutTransferMemberFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureComponentContext so that the check sees any wrapper left from an earlier
    // attach. A fragment re-attached to a different activity fails the state check with the
    // looked-up message.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        StringLookup.get("36276"));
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
    // The inflater is cloned with a wrapper around the inflater itself, so views inflated for this
    // fragment resolve through the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
