/*
 * Gives a WebViewFragment access to a Hilt component and fills its fields on first attach. A
 * FragmentComponentManager is created lazily and shared through generatedComponent(). The
 * fragment's context and layout inflater are wrapped by that manager, so lookups made through them
 * reach the fragment's component. On attach, the wrapper is built once and inject() casts the
 * component to PaylaterFaqWebviewInjector, passing this fragment as a HelpCenterFragment.
 */
package app.paylater.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.ui.webview.WebViewFragment;
import app.strings.StringLookup;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMaucashFaqFragment extends WebViewFragment implements GeneratedComponentManagerHolder{
  private ContextWrapper componentContext;

  /**
   * Volatile so that a manager published by one thread inside the lock is seen fully built by
   * others reading outside it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  HiltMaucashFaqFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Built only once; later calls keep the first wrapper and the flag read with it, even if
   * super.getContext() changes.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once set, and the inner test stops two
    // racing threads from each creating a manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, returns null unless the fix is disabled; the flag is false until
    // ensureComponentContext first runs, so before the first attach this returns null.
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
    // Both onAttach overloads call inject(), and the flag makes only the first of those calls
    // perform the injection.
    if (!injected) {
      injected = true;
      ((PaylaterFaqWebviewInjector) generatedComponent()).injectPaylaterMaucashFaqWebviewFragment((HelpCenterFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, so a reused fragment cannot keep
    // a component from its old host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringLookup.getDecodedStringCached("42291"));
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
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that resolves to this fragment's component rather than only the
    // activity's.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
