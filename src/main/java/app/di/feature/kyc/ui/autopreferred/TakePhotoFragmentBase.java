/*
 * Hilt base for a BaseTakePhotoFragment subclass. It supplies a component-aware context, a lazily
 * built component manager and single member injection. Both onAttach overloads wrap the host
 * context first and then inject, casting the generated component to TakePhotoComponent and this
 * fragment to SelfieCaptureFragment. The wrapper is returned from getContext and also backs the
 * cloned layout inflater. View models are routed through Hilt's default factory.
 */
package app.di.feature.kyc.ui.autopreferred;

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

import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.BaseTakePhotoFragment;

public abstract class TakePhotoFragmentBase extends BaseTakePhotoFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until a host context is first wrapped, then is kept for later calls.
   */
  private ContextWrapper componentContext;

  /**
   * Assigned only when the wrapper is created, so it reads false before then.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking. The volatile read skips the lock once a manager exists, and the
   * synchronized recheck keeps creation to a single instance.
   */
  public final FragmentComponentManager getComponentManager() {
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While the fix applies (flag false), a detached fragment returns null rather than its old
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Guards against injecting twice when the attach callbacks run more than once.
    if (!injected) {
      injected = true;
      ((TakePhotoComponent) generatedComponent()).injectKycAutoPreferredSelfieTakePhotoFragment(UnsafeCasts.<SelfieCaptureFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // If a wrapper already exists, it must come from the activity now attaching, otherwise
    // checkState fails with the looked-up message.
    boolean sameActivity = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    String message = StringLookup.getDecodedStringCached("36819");
    Preconditions.checkState(sameActivity, message);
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
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflated views get a wrapper around the inflater so they can reach this fragment's
    // component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
