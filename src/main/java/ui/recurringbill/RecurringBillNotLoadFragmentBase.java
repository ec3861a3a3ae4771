/*
 * Base whose inject treats this fragment as a BillerRecurringFailedFragment and gives it a
 * component manager built on first use, a fragment-scoped context wrapper, and injection that runs
 * at most once. Both onAttach overloads build the wrapper before calling inject, which casts the
 * generated component to RecurringBillNotLoadFragmentInjector. The wrapper and the context-fix
 * flag are set together, once, and getContext then uses them.
 */
package ui.recurringbill;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.di.BaseFragment;

public abstract class RecurringBillNotLoadFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  RecurringBillNotLoadFragmentBase(int layoutRes) {
    super(layoutRes);
  }

  private void initComponentContext() {
      // The body runs only once, so later attaches keep the first wrapper even if the host context
      // changes; onAttach(Activity) checks the activity for that reason.
      if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the outer test skips the lock once the manager exists, and the
    // inner test stops two threads that both saw null from each making a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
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
      // The flag is set before the component call, so the guard holds for the rest of the
      // fragment's life.
      injected = true;
      ((RecurringBillNotLoadFragmentInjector)generatedComponent()).injectRecurringBillNotLoadFragment(UnsafeCasts.<BillerRecurringFailedFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringDecoder.getDecodedStringCached("27487"));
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
    LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around itself, so views it inflates get a context tied
    // to this fragment.
    return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
  }
}
