/*
 * Gives a fragment a component-aware context and injects it once when it is attached. Either
 * onAttach overload wraps the host context through FragmentComponentManager and caches the
 * wrapper. It then casts the lazily created component to BjjFragmentInjector and injects this
 * instance. getContext and onGetLayoutInflater hand out wrapped contexts instead of the plain host
 * context. The view model factory is routed through DefaultViewModelFactories.
 */
package app.bjj.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.BaseFragment;

public abstract class FragmentComponentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for this Fragment, set by {@link #initComponentContext()}.
   */
  private ContextWrapper componentContext;

  /**
   * The cached component manager returned by {@link #componentManager()}.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock guarding the lazy creation of {@link #componentManager}.
   */
  private final Object componentManagerLock = new Object();

  /**
   * When set, {@link #getContext()} returns the component context even if the Fragment has no
   * context of its own.
   */
  private boolean disableGetContextFix;

  /**
   * Set on the first inject() and never cleared, so a later attach keeps the fields from the first
   * injection.
   */
  private boolean injected = false;

  FragmentComponentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The body runs only while no wrapper exists, so the wrapper and the fix flag come from the
   * first host context seen and are kept afterwards.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking. The volatile read skips the lock once the manager exists, and the
   * second check inside the lock stops two threads from each creating one.
   */
  public final FragmentComponentManager getOrCreateComponentManager() {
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
    return getOrCreateComponentManager();
  }

  /**
   * @return a new component manager
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context this reports null, like a detached fragment, unless the fix is
    // disabled. In that case it falls through and returns the wrapper, creating it if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injection call, so a second call from the other onAttach
    // overload, or a later attach, does nothing.
    if (!injected) {
      injected = true;
      ((BjjFragmentInjector) generatedComponent()).injectBjjStatusPendingFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The component context, if already created, must belong to this activity.
    boolean isSameActivity = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(
        isSameActivity, StringDecoder.getDecodedStringCached("32944"));
    // Runs after the check, so a wrapper left over from another activity fails the check rather
    // than being kept.
    initComponentContext();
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
    // Views inflated by this fragment get a wrapped context. The wrapper is built fresh from the
    // inflater on each call rather than reusing componentContext.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
