/*
 * Hilt base fragment that wraps its host context in a component-aware ContextWrapper and injects
 * CashoutStarterFragment fields when attached. componentManager lazily creates a single
 * FragmentComponentManager under a lock, and generatedComponent reads from it. getContext and both
 * onAttach overloads go through initializeContext, which builds the wrapper only once. onAttach
 * then calls inject, which runs only the first time and reaches the fields through the generated
 * component cast to CashoutStarterInjector. onGetLayoutInflater hands out an inflater bound to the
 * same component.
 */
package app.cashout.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ComponentFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Component-aware wrapper around the host context. It is built once by initializeContext and
   * then reused by getContext.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built. Until then it stays false.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile, so the double-checked lazy creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  ComponentFragment() {
    super();
  }

  ComponentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Guards inject() so that fields are set only once per fragment instance.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once a manager exists. The inner check stops a thread that
    // waited on the lock from replacing the manager created by another thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per fragment, from componentManager. Subclasses may override it to supply
   * a different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // Before initializeContext has run, the flag is still false, so a fragment whose host
      // context is null gets null here.
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory takes the platform default as its delegate, so view models that Hilt
    // does not handle still resolve.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both onAttach overloads call this, and the platform's onAttach(Context) may itself invoke
   * onAttach(Activity). The flag is set before injecting so that injection happens only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CashoutStarterInjector) generatedComponent()).injectCashoutStarterFragment(UnsafeCasts.<CashoutStarterFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must belong to the activity now attaching. A fragment reattached to a
    // different activity fails this state check.
    Preconditions.checkState(
            wrappedContext == null
                    || FragmentComponentManager.findActivity(wrappedContext)
                    == activity,StringDecoder.getDecodedStringCached("36202"));
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context makes views inflated for this fragment resolve
    // the same component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
