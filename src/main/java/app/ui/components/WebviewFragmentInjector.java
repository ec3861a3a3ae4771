/*
 * Assigns the activityHolder and dlgWait fields of an existing PinDialog. WebviewFragmentFactory
 * reuses the static setters after it constructs a dialog, while injectMembers serves dialogs built
 * elsewhere, taking one value from each provider per call.
 */
package app.ui.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.dialog.WaitDialog;

public final class WebviewFragmentInjector implements MembersInjector<PinDialog> {
  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public WebviewFragmentInjector(Provider<HolderProvider> activityHolderProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    this.activityHolderProvider = activityHolderProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<PinDialog> create(Provider<HolderProvider> activityHolderProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    return new WebviewFragmentInjector(activityHolderProvider, dlgWaitProvider);
  }

  /**
   * Direct field write: a repeated call overwrites the earlier holder, and a null argument is
   * stored as is.
   */
  public static void injectActivityHolder(PinDialog instance, HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectDlgWait(PinDialog instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(PinDialog instance) {
    injectActivityHolder(instance, activityHolderProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }
}
