/*
 * Connects the additional-photo capture fragment to Hilt. On attach, it wraps the host context in
 * a component context and then injects the fragment's members once through
 * KycAdditionalTakePhotoComponent. The component manager is created lazily and is shared by
 * generatedComponent, componentManager and inject. getContext and onGetLayoutInflater hand out the
 * wrapped context, so views and view models resolve through the same component.
 * initComponentContext must run after super.onAttach, because it reads the base context.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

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

// Hilt base class that supplies the component context and injects the additional photo fragment.
public abstract class BaseAdditionalTakePhotoFragment extends BaseTakePhotoFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once from the base context and never cleared in this class, so getContext can keep
   * returning it after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread which sees it non-null also sees a fully built manager from the
   * double-checked lock below.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject do nothing after its first run, even if both onAttach overloads reach it.
   */
  private boolean injected = false;

  /**
   * Read only when the component context is created; until then it keeps its default of false.
   */
  private boolean disableGetContextFix;

  private void initComponentContext() {
    // Runs only the first time, so later attaches reuse the existing wrapper rather than building
    // a new one.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The unlocked read skips the lock once the manager exists, and the locked re-read stops two
    // threads from each creating one.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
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
    // Before the first attach the flag is still false, so a fragment without a base context
    // returns null. Once the flag has been read as true, the stored wrapper is returned even with
    // no base context.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The runtime object must be an AdditionalPhotoCaptureFragment, or the checked cast in the
    // call throws ClassCastException.
    if (!this.injected) {
      // Set before the call, so an injection that throws is not retried on a later attach.
      this.injected = true;
      ((KycAdditionalTakePhotoComponent) generatedComponent()).injectKycAdditionalTakePhotoFragment((AdditionalPhotoCaptureFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity = true;
    // The check fails when a wrapper already exists for a different activity, for example when the
    // fragment was first attached to one activity and then to another.
    if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
      sameActivity = false;
    }
    Preconditions.checkState(sameActivity, StringDecoder.getDecodedStringCached("37201"));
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
    // The clone uses a wrapper context so that views inflated for this fragment resolve through
    // its component.
    LayoutInflater inflate = super.onGetLayoutInflater(savedInstanceState);
    return inflate.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflate, this));
  }
}
