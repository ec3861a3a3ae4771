/*
 * Sets the dlgWait field of a BillerProductCategoryListView to a WaitDialog taken from a provider.
 * injectMembers fetches a dialog and passes it to the static injectDlgWait, which writes the field
 * directly.
 */
package com.app.modules.biller.ui.billerproduct.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.dialog.WaitDialog;

public final class BillerProductCategoryListViewMembersInjector implements MembersInjector<BillerProductCategoryListView> {
  private final Provider<WaitDialog> dlgWaitProvider;

  public BillerProductCategoryListViewMembersInjector(Provider<WaitDialog> dlgWaitProvider) {
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<BillerProductCategoryListView> create(
      Provider<WaitDialog> dlgWaitProvider) {
    return new BillerProductCategoryListViewMembersInjector(dlgWaitProvider);
  }

  @Override
  public void injectMembers(BillerProductCategoryListView instance) {
    // Calls get() once per injection. Whether each view gets a new dialog or a shared one depends
    // on the provider's scope.
    injectDlgWait(instance, dlgWaitProvider.get());
  }

  public static void injectDlgWait(BillerProductCategoryListView instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
