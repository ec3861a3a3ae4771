/*
 * Sets the dlgWait field of a RedeemableView from a WaitDialog provider. injectDlgWait is static,
 * so other code can set the field without an injector object; injectMembers fetches a dialog on
 * each call and delegates to it.
 */
package app.ui.components;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.dialog.WaitDialog;

public final class DlgWaitFragmentInjector implements MembersInjector<RedeemableView> {
  private final Provider<WaitDialog> dlgWaitProvider;

  public DlgWaitFragmentInjector(Provider<WaitDialog> dlgWaitProvider) {
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<RedeemableView> create(Provider<WaitDialog> dlgWaitProvider) {
    return new DlgWaitFragmentInjector(dlgWaitProvider);
  }

  public static void injectDlgWait(RedeemableView instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(RedeemableView instance) {
    injectDlgWait(instance, dlgWaitProvider.get());
  }
}
