/*
 * Attaches Hilt field injection to a fragment. When attached it wraps the host context, reaches
 * the fragment's component through a FragmentComponentManager created on first use, and injects a
 * SelfiePhotoResultFragment no more than once. getContext, inflated views and the default view
 * model factory are all resolved through that component.
 */
package app.di.feature.kyc.ui.autopreferred;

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

public abstract class SelfiePhotoResultBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread skipping the lock in fragmentComponentManager never sees a
   * half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Needed because super.onAttach(Context) also reaches the onAttach(Activity) overload when a
   * host activity exists. Both overloads call inject(), and this flag makes the second call a
   * no-op.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  SelfiePhotoResultBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Built only once, from the first attached context. Later attaches reuse this wrapper and
      // the flag read alongside it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Rechecked under the lock so that concurrent first calls create a single manager.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment = */ this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, null is returned unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting. The cast holds only if the concrete fragment is a
      // SelfiePhotoResultFragment and the component implements PhotoResultFragmentComponent.
      injected = true;
      ((PhotoResultFragmentComponent) generatedComponent()).injectKycAutoPreferredSelfiePhotoResultFragment(UnsafeCasts.<SelfiePhotoResultFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must wrap this same activity; a reattach to a different activity makes
    // checkState throw with the decoded message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringDecoder.decode("36774"));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }
}
