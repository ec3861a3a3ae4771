/*
 * Wires a Hilt-managed fragment. On attach it wraps the host context, then injects the fragment
 * once through the generated component, which it casts to ChangePasswordComponent. The component
 * manager is built lazily and shared by generatedComponent and componentManager. getContext and
 * the layout inflater both use the wrapped context.
 */
package app.ui.auth;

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

public abstract class ChangePasswordFragmentBase extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Lock used only around the first creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that a thread seeing it non-null in the unlocked check also sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  /**
   * Stays false until initComponentContext runs, so before attach getContext returns null whenever
   * the superclass has no context.
   */
  private boolean disableGetContextFix;

  ChangePasswordFragmentBase(int layoutId) {
    super(layoutId);
  }

  /**
   * Only the first call has any effect: the wrapper and the flag are both read from the superclass
   * context at that moment and then kept.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check stops a thread that waited on the lock from building another manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  protected void inject() {
    // Both onAttach overloads call this, so the flag limits injection to one run per instance.
    if (!injected) {
      injected = true;
      ((ChangePasswordComponent) generatedComponent()).injectChangePasswordFragment(UnsafeCasts.<ChangePinFragment>unsafeCast(this)
          );
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, when componentContext is still null. Later it fails if the fragment
    // is attached to an activity other than the one its wrapper was built from.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(
                componentContext) == activity,
            StringLookup.get("47277"));initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a component wrapper gives views inflated by this fragment the
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private boolean injected = false;
}
