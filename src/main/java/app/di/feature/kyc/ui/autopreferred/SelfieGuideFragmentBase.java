/*
 * Hilt base fragment that gives its subclass a component-aware context, a lazily built component
 * manager and one-time member injection. On attach it wraps the host context with
 * FragmentComponentManager. It then casts the generated component to SelfieGuideComponent and
 * injects this fragment as a KycSelfieGuideFragment. getContext and onGetLayoutInflater both hand
 * out that wrapper, so lookups and inflated views reach the component. View models go through
 * Hilt's default factory.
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

import app.di.BaseFragment;

public abstract class SelfieGuideFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureComponentContext first runs with a host context, then reused for the
   * fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * Set only together with componentContext, so it stays false until the wrapper exists.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  SelfieGuideFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking. The volatile field makes the unlocked read see a fully built manager,
   * and the lock allows only one to be created.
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
    // With the fix active (flag false), a detached fragment reports no context instead of a stale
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

  /**
   * The flag makes repeated attach callbacks inject only once per instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelfieGuideComponent) generatedComponent()).injectKycAutoPreferredSelfieGuideFragment(UnsafeCasts.<KycSelfieGuideFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity, otherwise
    // checkState throws with the looked-up message.
    boolean sameActivity = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    String message = StringLookup.getDecodedStringCached("36699");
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
    // The inflater is cloned onto a component wrapper so views it inflates can resolve the
    // fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
