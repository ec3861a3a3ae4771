/*
 * Base for the recurring-bill editor fragment that gives it a lazily built component manager, a
 * context wrapped for that component, and field injection that runs once. On attach, the wrapper
 * is made first, and then inject casts the generated component to RecurringBillEditorComponent and
 * passes this fragment in. getContext and onGetLayoutInflater hand out the wrapped context, so
 * code using either one sees the wrapper rather than the plain host context.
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

public abstract class RecurringBillEditorFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * componentManager reads this field without holding the lock, so it is volatile to let that
   * unlocked read see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true it stays true for the instance's lifetime, so a second attach does not inject again.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  RecurringBillEditorFragmentBase(int layoutRes) {
    super(layoutRes);
  }

  private void initComponentContext() {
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
    // Before any attach, disableGetContextFix is still false, so a detached fragment returns null
    // here. Once the flag has been set true, a later detached call still returns the earlier
    // wrapper.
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
      injected = true;
      ((RecurringBillEditorComponent)generatedComponent()).injectRecurringBillEditorFragment(UnsafeCasts.<RecurringBillEditorFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // If a wrapper already exists from an earlier attach, the activity it wraps must be the one
    // now attaching; otherwise checkState throws with the decoded message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringDecoder.getDecodedStringCached("29593"));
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
    return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
  }
}
