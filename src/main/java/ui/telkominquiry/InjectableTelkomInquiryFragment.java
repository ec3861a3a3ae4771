/*
 * Base fragment for TelkomBillerFragment that hooks Hilt injection into the attach lifecycle. On
 * attach it builds a context wrapper around the host context, records whether the get-context fix
 * is disabled, and injects once through TelkomInquiryComponent. getContext returns that wrapper,
 * and the layout inflater is cloned onto a wrapper too, so views inflated by the fragment resolve
 * against the fragment's component. The component manager is created lazily with double-checked
 * locking on a volatile field.
 */
package ui.telkominquiry;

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

import contactpicker.ui.BaseContactPickerFragment;

public abstract class InjectableTelkomInquiryFragment extends BaseContactPickerFragment implements
    GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Declared volatile so the unlocked first read in getComponentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private boolean injected = false;

  InjectableTelkomInquiryFragment(int resId) {
    super(resId);
  }

  private void setupComponentContext() {
    if (componentContext == null) {
      // Built only once. Later attaches reuse it, which is why onAttach(Activity) checks that the
      // wrapper still belongs to the same activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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
    // While detached the base context is null and null is returned, unless the fix was turned off,
    // in which case the method falls through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    setupComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TelkomInquiryComponent) generatedComponent()).injectTelkomInquiryFragment((TelkomBillerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if a wrapper already exists for a different activity, that is, if the fragment was
    // reattached to another host.
    Preconditions.checkState(wrappedContext == null ||
     FragmentComponentManager.findActivity(componentContext) == activity, StringDecoder.getDecodedStringCached("29065"));
    setupComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    setupComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
