package app.ui.components;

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

import com.app.ui.webview.WebViewFragment;

/**
 * Gives the WebViewFragment a component through a lazy component manager, a wrapped context and
 * one-time members injection on attach.
 */
public abstract class ComponentFragment extends WebViewFragment implements GeneratedComponentManagerHolder {
  // Lazily created component manager.
  private volatile FragmentComponentManager componentManager;

  // Used for obtaining the component manager.
  private final Object componentManagerLock = new Object();

  // This context wrapper is persisted across both onAttach(Context) and onAttach(Activity).
  private ContextWrapper componentContext;

  // Whether Hilt's getContext() fix is disabled for this fragment.
  private boolean disableGetContextFix;

  // Whether members injection has already run; see inject().
  private boolean injected = false;

  ComponentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The field must stay volatile so another thread never sees a
    // half-built manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Returns a new {@link FragmentComponentManager}. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Return null if super.getContext() is null, unless the context fix is disabled.
    Context superContext = super.getContext();
    // With the fix on, a detached fragment reports null instead of the cached wrapper.
    // disableGetContextFix is only known after the wrapper is first built.
    if (superContext == null && !disableGetContextFix) {
      return null;
    }

    setupComponentContext();
    return componentContext;
  }

  // Creates the component context wrapper once and caches it.
  private void setupComponentContext() {
    // The wrapper and flag are set once and never cleared here, so they survive detach and
    // reattach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects this fragment's members once through the generated component.
   */
  protected void inject() {
    // The flag is set before the call, so injection still runs only once when both onAttach
    // overloads run.
    if (!injected) {
      injected = true;
      ((GeneralWebviewComponent) generatedComponent()).injectGeneralWebviewFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cached component context must belong to the activity being attached.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        StringDecoder.getDecodedStringCached("50966"));
    // This runs only after the check, so a wrapper cached for a different activity fails with
    // IllegalStateException instead of being reused.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper lets views inflated by this fragment reach its component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
