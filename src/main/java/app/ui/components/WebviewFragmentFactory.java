/*
 * Builds PinDialog objects. get constructs one from a provided Context through newInstance, then
 * fills its activityHolder and dlgWait fields using WebviewFragmentInjector's static setters, so
 * construction and field injection happen in one step.
 */
package app.ui.components;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ui.dialog.WaitDialog;

public final class WebviewFragmentFactory implements Factory<PinDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public WebviewFragmentFactory(Provider<Context> contextProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<WaitDialog> dlgWaitProvider) {
    this.contextProvider = contextProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static WebviewFragmentFactory create(Provider<Context> contextProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<WaitDialog> dlgWaitProvider) {
    return new WebviewFragmentFactory(contextProvider, activityHolderProvider, dlgWaitProvider);
  }

  public static PinDialog newInstance(Context context) {
    return new PinDialog(context);
  }

  @Override
  public PinDialog get() {
    // The dialog has both injected fields unassigned until the two setter calls below run. Code
    // that calls newInstance alone must fill those fields itself, for example through
    // WebviewFragmentInjector.injectMembers.
    PinDialog instance = newInstance(contextProvider.get());
    WebviewFragmentInjector.injectActivityHolder(instance, activityHolderProvider.get());
    WebviewFragmentInjector.injectDlgWait(instance, dlgWaitProvider.get());
    return instance;
  }
}
