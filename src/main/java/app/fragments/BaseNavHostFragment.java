/*
 * Gives a navigation host fragment Hilt dependency injection. On attach it wraps the host context
 * in a component context and injects the fragment once through its generated component. getContext
 * and the layout inflater then hand out that wrapped context, so views and lookups resolve against
 * the fragment's component. The component manager is created lazily under a lock and backs both
 * generatedComponent and componentManager.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for the main nav host fragment. It wraps the fragment context with the
 * component manager and injects the fragment when it is attached.
 */
public abstract class BaseNavHostFragment extends NavHostFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /** Whether to disable the {@link #getContext()} fix. */
  private boolean disableGetContextFix;
  private final Object componentManagerLock = new Object();
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully published
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Set before injection, so repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects attaching to a different activity: an existing component context must belong to the
    // activity now being attached, otherwise checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            StringLookup.getDecodedStringCached("51573"));
    initComponentContext();
    inject();
  }

  @NonNull
  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into the component context gives views inflated by this fragment the
    // Hilt-aware context.
    return
        inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @Nullable
  public Context getContext() {
    // An unattached fragment reports no context unless the fix flag disables this check; otherwise
    // the wrapped context is created on demand and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt's helper, which returns the factory used to create this
    // fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // The fix flag is read from the same host context, only once, together with creating the
      // wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Returns the {@link FragmentComponentManager} reference for this Fragment subclass.
   *
   * <p>Note: do not override this method.
   *
   * @return The FragmentComponentManager object reference
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the second check, made under the lock, keeps two threads from both
    // creating a manager.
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
   * Simply returns the FragmentComponentManager that will be used by this Fragment subclass.
   *
   * @return The FragmentComponentManager object reference
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      NavHostMainFragmentComponent component = (NavHostMainFragmentComponent) generatedComponent();
      // The component is cast to the fragment-specific interface and receives this fragment as an
      // EntryPointFragment.
      component.injectNavHostMainFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
