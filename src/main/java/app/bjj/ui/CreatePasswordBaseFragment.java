/*
 * Adds dependency injection to a WebViewFragment subclass. On attach it wraps the host context
 * once, lazily builds one component manager per instance, and has the generated component inject
 * this fragment as a CreatePasswordFragment. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views resolve through this fragment's component. The default
 * ViewModel factory is routed through the fragment factory. componentContext, disableGetContextFix
 * and injected are fixed by the first attach and kept afterwards.
 */
package app.bjj.ui;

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

import com.app.ui.webview.WebViewFragment;

public abstract class CreatePasswordBaseFragment extends WebViewFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context in the same step that builds componentContext. When true,
   * getContext keeps returning the wrapper even after the fragment's own context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  CreatePasswordBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs only while componentContext is null, so the first attach fixes both the wrapper and the
   * flag. A later attach reuses them, which is why the Activity overload of onAttach checks the
   * host.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked creation: the volatile field makes the unlocked first read see a fully built
   * manager, and the lock keeps createComponentManager from running twice when threads race.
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
    // Example: before any attach, super.getContext() is null and the flag is still false, so null
    // is returned instead of wrapping a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called from both onAttach overloads. injected is set before the call, so any later attach
   * skips injection. The cast assumes the runtime class is CreatePasswordFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreatePasswordFragmentComponent) generatedComponent()).injectCreatePasswordFragment(
                  UnsafeCasts.<CreatePasswordFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // If a wrapper exists from an earlier attach, it must wrap the activity now attaching;
    // otherwise checkState throws with the decoded message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,StringDecoder.getDecodedStringCached("33490"));
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of itself, so views inflated for this fragment see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
