/*
 * Base for RegisterFormFragment that attaches it to Dagger Hilt. A FragmentComponentManager is
 * created on first use and kept. The host context is wrapped exactly once so lookups can reach the
 * fragment component. Each onAttach overload settles that wrapper before inject(). inject() casts
 * the component to RegisterFormFragmentInjector and injects this fragment a single time. The
 * overridden getContext, inflater and ViewModel factory route through the wrapper or component so
 * that everything the fragment creates resolves from it.
 */
package app.ui.auth;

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

public abstract class RegisterFormFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile pairs with the locked re-check in getComponentManager so readers never see a
   * half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Needed because onAttach(Context) and onAttach(Activity) can both run for one attach, and
   * injection must happen once.
   */
  private boolean injected = false;

  /**
   * Captured together with the wrapper. When true, the detached fragment still answers getContext
   * with the old wrapper instead of null.
   */
  private boolean disableGetContextFix;

  RegisterFormFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Lock only while the manager is still missing. The second null check inside prevents a
      // duplicate created by a racing thread.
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
   * Subclasses may override this. It is invoked no more than once per fragment instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initComponentContext() {
    // Builds the wrapper from the current host only the first time. Every later call is a no-op.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A missing host gives null unless the fix is disabled, in which case the stored wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // In case getContext was previously called, and wrapped a Activity context for Hilt, the new
    // initComponentContext call should be a no-op as we are only holding on a single
    // ContextWrapper per fragment instance.
    boolean parentActivity = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    // Rejects attaching to a different activity than the one the existing wrapper was built for.
    // The message text is fetched from StringDecoder by key.
    Preconditions.checkState(parentActivity,
        StringDecoder.getDecodedStringCached("46675"));
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The default factory stays as the delegate inside Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  protected void inject() {
    if (!injected) {
      // Set first so nested calls skip injection. The cast relies on RegisterFormFragment being
      // the concrete subclass.
      injected = true;
      ((RegisterFormFragmentInjector) generatedComponent()).injectRegisterFormFragment(
          UnsafeCasts.<RegisterFormFragment>unsafeCast(this));
    }
  }
}
