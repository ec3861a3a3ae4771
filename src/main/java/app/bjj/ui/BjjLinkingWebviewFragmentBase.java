/*
 * Ties a web-view fragment to its Hilt component: it lazily creates one FragmentComponentManager,
 * wraps the host context so lookups reach the component, and injects the fragment once on attach.
 * On attach, the fragment first checks that any wrapper kept from an earlier attach belongs to the
 * same activity. It then builds the wrapper if needed and runs injection. getContext, the layout
 * inflater and the default view-model factory all go through the wrapper or the Hilt factory, so
 * code using them sees the component's bindings.
 */
package app.bjj.ui;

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

import com.app.ui.webview.WebViewFragment;

/**
 * Base that connects the fragment to its Hilt component, wraps its context and injects it when attached.
 */
public abstract class BjjLinkingWebviewFragmentBase extends WebViewFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureComponentContext and then kept; it stays null until the fragment has a
   * host context and is attached or queried.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that the double-checked lock in getComponentManager makes a fully built manager
   * visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is first built; before that it is false.
   */
  private boolean disableGetContextFix;

  protected BjjLinkingWebviewFragmentBase(int layoutId) {
    super(layoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) ;
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The first null check skips locking once the manager exists; the second, inside the lock, stops
   * two threads that both saw null from each creating a manager.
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

  @Override public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Called under the lock from getComponentManager; a subclass may override it to return a
   * different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the host context is null and the flag is still false, so null is returned.
    // Once the flag has been read as true, the stored wrapper keeps being returned even after the
    // host context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models are created through Hilt's fragment factory,
    // which falls back to the default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag keeps injection to one run. Both onAttach overloads call this, and the framework's
   * onAttach(Context) can also dispatch to onAttach(Activity).
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BjjLinkingWebviewInjector) generatedComponent()).injectBjjLinkingWebviewFragment(UnsafeCasts.<BjjLinkingWebviewFragment>unsafeCast(this));
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureComponentContext, so the check below sees only a wrapper left from an
    // earlier attach, not one made now.
    ContextWrapper wrappedContext = componentContext;
    // An already wrapped context must belong to the activity being attached to.
    boolean sameActivity = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    // Throws IllegalStateException with the looked-up message when the fragment is reattached to a
    // different activity than its kept wrapper.
    Preconditions.checkState(sameActivity, StringLookup.getDecodedStringCached("32812"));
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
    // Clones the inflater with a component wrapper, so views inflated for this fragment resolve
    // the same Hilt bindings.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
