/*
 * Gives BuyVoucherFragment a Dagger component context and injects its fields once on attach.
 * Attaching wraps the host context with FragmentComponentManager, then inject() casts the lazily
 * built component to BuyVoucherFragmentInjector and passes this fragment in as a
 * BuyVoucherFragment. The wrapped context is then what getContext() returns and what the cloned
 * layout inflater uses. ViewModels come from a factory that DefaultViewModelFactories builds
 * around the default one.
 */
package app.ui.voucher;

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

public abstract class BuyVoucherBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until initComponentContext first runs. After that it stays fixed for the fragment's life,
   * including across detach.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with componentContext. While false, getContext() reports null whenever the
   * fragment has no base context, even if a wrapper is stored.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so the unlocked first check in lazyComponentManager never sees a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag keeps field injection to a single run per
   * fragment instance.
   */
  private boolean injected = false;

  BuyVoucherBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Guarded by the null check, so the wrapper and the flag are taken from the base context seen on
   * the first call only.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Uses double-checked locking. The lock is taken only while the manager is unset, and the inner
   * null check stops two racing threads from each creating one.
   */
  public final FragmentComponentManager lazyComponentManager() {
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
    return lazyComponentManager();
  }

  /**
   * Subclasses can override this to supply another manager. lazyComponentManager calls it at most
   * once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fix is not disabled, a fragment with no base context returns null here instead of
    // the wrapper left from an earlier attach.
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
      // Set before the injector call, so a repeated or re-entrant attach cannot inject a second
      // time.
      injected = true;
      ((BuyVoucherFragmentInjector) generatedComponent()).injectMitalorHomeBuyVoucherFragment(UnsafeCasts.<BuyVoucherFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper kept from an earlier attach must resolve to this same activity. Attaching to a
    // different activity fails this check before anything is re-injected.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, StringDecoder.getDecodedStringCached("40286"));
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
    // Clones the inflater with a component-wrapped context, so views inflated for this fragment
    // see the same injection scope.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
