/*
 * Base fragment that gives component-based injection to BillerPaymentMethodFragment. It wraps the
 * host context so lookups reach the fragment's component and lazily builds one
 * FragmentComponentManager per instance. On first attach it injects itself through
 * PaymentMethodComponent. The context wrapper made on attach is reused by getContext, while the
 * layout inflater is cloned onto a fresh wrapper each time.
 */
package app.ui.payment.shared.paymentmethod;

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

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  InjectableFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper only once. The fix flag is read at that same moment, so until the first
   * wrap it keeps its default of false.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked lazy creation: the volatile field lets later callers skip the lock, and the
   * second null test inside the lock stops two threads from each creating a manager.
   */
  public final FragmentComponentManager fragmentComponentManager() {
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
    return fragmentComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fragment is not attached and the fix is enabled, this returns null, as a detached
    // fragment would. Otherwise it returns the cached wrapper, creating it here if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity being attached to
    ContextWrapper wrappedActivity = this.componentContext;
    // Example: after attaching to activity A and later to activity B with the old wrapper still
    // kept, findActivity returns A and checkState throws.
    boolean rebuiltContext = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(rebuiltContext, StringDecoder.getDecodedStringCached("22023"));
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    // inject can be reached from both onAttach overloads and from later reattachments; the flag
    // limits injection to once per instance.
    if (!injected) {
      injected = true;
      PaymentMethodComponent injectable = ((PaymentMethodComponent) generatedComponent());
      // This instance must really be a BillerPaymentMethodFragment. The unchecked cast only fails
      // when the injection call uses it.
      injectable.injectPaymentMethodFragment(UnsafeCasts.<BillerPaymentMethodFragment>unsafeCast(this));
    }
  }
}
