/*
 * A base fragment that injects PrepaidBillerFragment's members one time, through
 * PrePaidPulsaComponent, when it attaches. Both onAttach overloads wrap the host context before
 * calling inject(). inject() obtains the generated component from a FragmentComponentManager that
 * is created lazily under a lock. The same wrapper backs getContext(), and onGetLayoutInflater()
 * clones the inflater onto a wrapped context. The default ViewModel factory is delegated to Hilt's
 * fragment factories.
 */
package app.ui.prepaid.pulsa;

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

import contactpicker.ui.BillerInquiryBaseFragment;

public abstract class PrePaidPulsaFragmentBase extends BillerInquiryBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile, which the double-checked creation in getOrCreateComponentManager relies on to
   * publish a complete manager across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-way flag: once set, later attaches skip injection.
   */
  private boolean injected = false;

  /**
   * Read once, alongside wrapper creation. It decides whether getContext() may return the cached
   * wrapper after the base context is gone.
   */
  private boolean disableGetContextFix;

  PrePaidPulsaFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call creates the wrapper and reads the flag. Every later call is a no-op.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: there is no lock once the manager exists, and the re-check under the
   * lock prevents a second manager when two threads race past the first null check.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the default false flag, a fragment that has no base context reports null rather than a
    // wrapper built earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects this fragment's members through the generated component, only once. */
  protected void inject() {
    if (!injected) {
      // Setting the flag first makes any repeated or nested call return without injecting again.
      injected = true;
      ((PrePaidPulsaComponent) generatedComponent()).injectPrePaidPulsaFragment(UnsafeCasts.<PrepaidBillerFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach must belong to the activity now attaching, or
    // checkState throws with the looked-up message. A null wrapper passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringLookup.getDecodedStringCached("28055"));
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned clone get a fragment-wrapped context rather than the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
